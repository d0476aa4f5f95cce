package com.dorleza.customers.ui.features.reminder.appwidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

// Supplies the RemoteViews factory for the reminder app widget.
public class ReminderWidgetService extends RemoteViewsService {

  @Override
  public RemoteViewsFactory onGetViewFactory(Intent intent) {
    // The factory gets the application context, not the service, and receives the widget's intent.
    return new PillReminderRemoteViewsFactory(this.getApplicationContext(), intent);
  }
}
