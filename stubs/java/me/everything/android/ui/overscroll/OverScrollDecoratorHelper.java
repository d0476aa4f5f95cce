package me.everything.android.ui.overscroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for OverScrollDecoratorHelper of the overscroll-decor library
 * (me.everything:overscroll-decor-android), which no registry here serves. The library replaces a
 * list's edge glow with an elastic bounce; this stand-in only turns the glow off.
 */
public final class OverScrollDecoratorHelper {

    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    private OverScrollDecoratorHelper() {
    }

    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
