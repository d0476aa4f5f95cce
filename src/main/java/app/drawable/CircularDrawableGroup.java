/*
 * Arranges a group's children around the centre of its bounds: each child gets the same slot at
 * the top of the inner bounds, then is drawn with the canvas rotated by an equal share of a full
 * turn.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CircularDrawableGroup extends DrawableGroup {

    @Override
    public void drawChildren(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            AnimatedDrawableBase child = getChild(i);
            int saveCount = canvas.save();

            // Integer arithmetic: with 12 children child i turns i*30 degrees, while with 7
            // children child 1 turns 51 degrees because 360/7 truncates; with no children the loop
            // never runs.
            canvas.rotate(i * 360 / getChildCount(), getBounds().centerX(), getBounds().centerY());
            child.draw(canvas);

            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        Rect innerBounds = getInnerBounds(bounds);
        // Half the slot width, from the inner width and child count: width 360 with 12 children
        // gives π*360/3.6/12 ≈ 26.18, so 26, making a 52-pixel slot.
        int itemSize = (int) (Math.PI * innerBounds.width() / 3.6f / getChildCount());
        int left = innerBounds.centerX() - itemSize;
        int right = innerBounds.centerX() + itemSize;
        for (int i = 0; i < getChildCount(); i++) {
            AnimatedDrawableBase child = getChild(i);
            child.layout(left, innerBounds.top, right, innerBounds.top + itemSize * 2);
        }
    }
}
