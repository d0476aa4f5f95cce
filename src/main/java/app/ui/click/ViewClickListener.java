/*
 * Click listener that keeps a fixed position and, on each click, passes it and the clicked view to
 * the callback given at construction.
 */
package app.ui.click;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    final IndexedClickCallback callback;

    /**
     * Set once at construction; it does not follow the item if its place in the list later
     * changes.
     */
    final int position;

    public ViewClickListener(IndexedClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface IndexedClickCallback {
        void onItemClick(int position, View view);
    }
}
