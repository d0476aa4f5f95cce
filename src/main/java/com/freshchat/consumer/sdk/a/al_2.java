/*
 * List adapter that shows calendar time slots as clickable text rows. getView reuses recycled
 * views through a holder kept in the view tag, builds a com.freshchat.consumer.sdk.l.ad_2 from the
 * slot, and lets the holder take its text from that builder and attach an an_2 click listener.
 */
package com.freshchat.consumer.sdk.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.util.w_2;

import java.util.List;

/*
 * Adapter for Calendar's timeslots
 *
 */
public class al_2 extends BaseAdapter {

  private final List<CalendarDay.TimeSlot> kl;
  final a_2 ko;

  public al_2(List<CalendarDay.TimeSlot> timeSlots, a_2 listener) {
    this.kl = timeSlots;
    this.ko = listener;
  }

  public interface a_2 {
    void a(CalendarDay.TimeSlot timeSlot);
  }

  @Override
  public int getCount() {
    // The row count comes from w_2.b(kl).
    return w_2.b(kl);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    b_2 holder;

    if (convertView == null) {
      convertView = LayoutInflater
          .from(parent.getContext())
          .inflate(R.layout.freshchat_calendar_timeslot_view, parent, false);
      holder = new b_2(convertView);
      convertView.setTag(holder);
    } else {
      // The holder was stored in the tag when this view was first inflated, so inflation happens
      // only once per view.
      holder = (b_2) convertView.getTag();
    }

    final CalendarDay.TimeSlot timeSlot = getItem(position);

    if (holder != null && timeSlot != null) {
      com.freshchat.consumer.sdk.l.ad_2 builder = new com.freshchat.consumer.sdk.l.ad_2(parent.getContext());
      builder.c(timeSlot);
      holder.a(builder);
    }

    return convertView;
  }

  @Override
  public CalendarDay.TimeSlot getItem(int position) {
    // Returns null when w_2.e(kl) holds, and getView then leaves the recycled view unchanged.
    if (w_2.e(kl)) {
      return null;
    }

    return kl.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids follow position, so they change whenever the list order changes.
    return position;
  }

  class b_2 {
    private final TextView kq;

    private b_2(final View itemView) {
      // The inflated root itself must be the TextView, since it is cast directly.
      kq = (TextView) itemView;
    }

    private void a(com.freshchat.consumer.sdk.l.ad_2 builder) {
      kq.setText(builder.mw());
      kq.setOnClickListener(new an_2(this, builder));
    }
  }
}
