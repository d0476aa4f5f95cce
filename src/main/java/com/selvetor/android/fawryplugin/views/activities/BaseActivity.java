/*
 * Provides the shared base layout for the plugin's activities: onCreate inflates it, installs its
 * toolbar as the action bar with the title hidden, and keeps the root view for subclasses to read
 * through getRootView. Subclasses must call super.onCreate before they use the root view or the
 * frame container.
 */
package com.selvetor.android.fawryplugin.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import sdk.payment.plugin.core.Ids;
import sdk.payment.plugin.core.Layouts;
import sdk.payment.plugin.core.utils.ErrorLogger;

/**
 *  Base activity that sets up the toolbar and the root view
 *  of the shared base layout
 */
public class BaseActivity extends AppCompatActivity{

    public static final int frameLayoutId = Ids.frame_layout_container;
    private Toolbar toolbar;
    private View rootView;

    private void initToolbar() {
        try {
            toolbar = findViewById(Ids.toolbar);
            setSupportActionBar(toolbar);
            // setSupportActionBar throws IllegalStateException when the window already has an
            // action bar; that case is logged instead of crashing the activity.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (IllegalStateException e) {
            ErrorLogger.log(e);
        }
    }

    private void initViews() {
        FrameLayout frameLayout = findViewById(Ids.frame_layout_container);
        // Stays null until onCreate has run.
        rootView = findViewById(Ids.base_activity_root_view);
    }

    public View getRootView(){
        return rootView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_base);

        initToolbar();
        initViews();

    }

}
