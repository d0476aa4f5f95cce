/*
 * Composite animated drawable whose children come from the subclass's createChildren, called once
 * in the constructor. It registers itself as each child's callback, forwards bounds, color, start
 * and stop to every child, and draws the children after its own drawing. Its own onDraw draws
 * nothing. isRunning reports true while any child or the base animation runs.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.drawable.anim.DrawableAnimationUtil;

public abstract class DrawableGroup extends AnimatedDrawableBase {

    private AnimatedDrawableBase[] children;

    /**
     * Holds the last value passed to setColor, which getColor returns.
     */
    private int alpha;

    public DrawableGroup() {
        // createChildren runs inside this constructor, before a subclass's own field initializers
        // have run, so implementations cannot rely on their instance fields.
        this.children = createChildren();
        attachChildren();
        setChildren(children);
    }

    private void attachChildren() {
        if (children != null) {
            for (AnimatedDrawableBase child : children) {
                // Makes children's invalidation and scheduling requests go to this group.
                child.setCallback(this);
            }
        }
    }

    public abstract AnimatedDrawableBase[] createChildren();

    @Override
    protected void onDraw(Canvas canvas) {
    }

    public void drawChildren(Canvas canvas) {
        if (children != null) {
            for (AnimatedDrawableBase child : children) {
                // Saves and restores around each child so one child's canvas changes do not leak
                // into the next.
                int saveCount = canvas.save();

                child.draw(canvas);

                canvas.restoreToCount(saveCount);
            }
        }
    }

    public AnimatedDrawableBase getChild(int index) {
        return children == null ? null : children[index];
    }

    public int getChildCount() {
        return children == null ? 0 : children.length;
    }

    public void setChildren(AnimatedDrawableBase... children) {}

    @Override
    public int getColor() {
        return alpha;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawChildren(canvas);
    }

    @Override
    public boolean isRunning() {
        return DrawableAnimationUtil.isAnyRunning(children) || super.isRunning();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Gives every child the group's full bounds; subclasses can narrow them after calling
        // super.
        for (AnimatedDrawableBase child : children) {
            child.setBounds(bounds);
        }
    }

    @Override
    public ValueAnimator getAnimator() {
        return null;
    }

    @Override
    public void start() {
        super.start();
        DrawableAnimationUtil.startAll(children);
    }

    @Override
    public void stop() {
        super.stop();
        DrawableAnimationUtil.stopAll(children);
    }

    @Override
    public void setColor(int color) {
        alpha = color;
        // Pushes the same color to every child, so the whole group repaints in one color.
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).setColor(color);
        }
    }
}
