/*
 * Supplies the fast-scroll bubble and handle views and a controller that animates the bubble.
 * createBubbleView and createHandleView store the views in fields that getOffset, getTextView and
 * createVisibilityController read, so those calls must come after the views are created or they
 * dereference null. The handle's size and inset swap with the scroller's orientation.
 */
package fastscroll.bubble;

import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.futuremind.recyclerviewfastscroll.R;
import com.futuremind.recyclerviewfastscroll.Utils;

public class FastScrollBubble extends FastScrollViewProvider {

    private View bubble;
    private View handle;

    @Override
    public int getOffset() {
        // The whole difference is cast to int. Vertical example: handle 40 px high, bubble 60 px
        // gives 20 - 60 = -40; a 41 px handle gives 20.5 - 60 = -39.5, truncated to -39.
        int centeredOffset = getScroller().isVertical() ?
                (int) ((handle.getHeight() / 2f) - bubble.getHeight()) :
                (int) ((handle.getWidth() / 2f) - bubble.getWidth());
        return centeredOffset;
    }

    @Override
    protected BubbleVisibility createVisibilityController() {
        // Pivot (1, 1) puts the bubble's pivot at its bottom-right corner.
        return new AnimatedBubbleVisibility(
                new BubbleAnimator.DefaultBubbleAnimatorBuilder(bubble)
                        .setPivotX(1f)
                        .setPivotY(1f)
                        .build()
        );
    }

    @Override
    public TextView getTextView() {
        // Throws ClassCastException unless the inflated layout's root is a TextView.
        return (TextView) bubble;
    }

    @Override
    public View createBubbleView(ViewGroup parent) {
        bubble = LayoutInflater.from(getContext()).inflate(R.layout.fastscroll__default_bubble, parent, false);
        return bubble;
    }

    @Override
    protected BubbleVisibility createHandleController() {
        return null;
    }

    @Override
    public View createHandleView(ViewGroup parent) {
        handle = new View(getContext());

        // Insets only across the scroll axis: a vertical scroller gets left and right insets, a
        // horizontal one top and bottom, so the drawn handle is narrower than its touch area.
        int top = getScroller().isVertical() ? 0 : getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        int left = getScroller().isVertical() ? getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset) : 0;
        InsetDrawable background = new InsetDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.fastscroll__default_handle),
                left, top, left, top
        );
        Utils.setBackground(handle, background);

        int width = getContext().getResources().getDimensionPixelSize(getScroller().isVertical() ?
                R.dimen.fastscroll__handle_clickable_width :
                R.dimen.fastscroll__handle_height);
        int height = getContext().getResources().getDimensionPixelSize(getScroller().isVertical() ?
                R.dimen.fastscroll__handle_height :
                R.dimen.fastscroll__handle_clickable_width);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        handle.setLayoutParams(layoutParams);

        return handle;
    }
}
