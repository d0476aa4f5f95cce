package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The selectable item view that SingleCustomViewBinding holds; its callers use it only as a view. */
public class SelectableItemView extends FrameLayout {
    public SelectableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
