/*
 * Runs two inflated AnimatorSets on one view: one reveals it, the other waits a delay and then
 * animates it out and sets it INVISIBLE. hide() cancels any pending delayed run before revealing.
 * Pivot fractions become pixels from the measured size before each start. Instances come only from
 * a builder subclass, since the constructor is protected.
 */
package fastscroll.bubble;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.R;

public class BubbleAnimator {
    /**
     * Pivot as a fraction of the measured size, 0 to 1 per the builder docs, with no clamping.
     */
    private float pivotX;
    private float pivotY;

    protected final View view;

    protected AnimatorSet showAnimator;
    protected AnimatorSet hideAnimator;

    protected BubbleAnimator(View view, int hideAnimatorRes, int showAnimatorRes, float pivotX, float pivotY, int duration) {
        this.view = view;

        this.pivotX = pivotX;
        this.pivotY = pivotY;

        showAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), showAnimatorRes);
        // The run waits duration ms first (1000 by default from the builder), so a hide() inside
        // that window cancels it before anything moves.
        showAnimator.setStartDelay(duration);
        showAnimator.setTarget(view);

        hideAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), hideAnimatorRes);
        hideAnimator.setTarget(view);

        showAnimator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel, so this flag stops a cancelled
            // run from setting the view INVISIBLE; it is reset at each end so the next run starts
            // clean.
            boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!cancelled) view.setVisibility(View.INVISIBLE);
                cancelled = false;
            }
        });

        // Before the view is measured its measured size is 0, so this first pivot is (0, 0);
        // show() and hide() recompute it.
        updatePivot();
    }

    public void show() {
        updatePivot();
        showAnimator.start();
    }

    public void hide() {
        showAnimator.cancel();
        // Only an INVISIBLE view is revealed, so repeated calls while VISIBLE do not restart the
        // animation, and a GONE view is left alone.
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
            updatePivot();
            hideAnimator.start();
        }
    }

    protected void updatePivot() {
        // Example: measured 200 by 80 with pivot 1, 1 gives pivot (200, 80), the bottom-right
        // corner.
        view.setPivotX(view.getMeasuredWidth() * pivotX);
        view.setPivotY(view.getMeasuredHeight() * pivotY);
    }

    public static abstract class BubbleAnimatorBuilder {
        protected int showAnimatorRes = R.animator.fastscroll__default_show;
        protected int hideAnimatorRes = R.animator.fastscroll__default_hide;
        protected int duration = 1000;

        protected float pivotX = 0.5f;
        protected float pivotY = 0.5f;

        protected final View view;

        public BubbleAnimatorBuilder(View view) {
            this.view = view;
        }

        /**
         * The X point of a coordinate in percentage
         *
         * @param pivotX
         *        0 – 1
         */
        public BubbleAnimatorBuilder setPivotX(float pivotX) {
            this.pivotX = pivotX;
            return this;
        }

        /**
         * The Y point of a coordinate in percentage
         *
         * @param pivotY
         *        0 – 1
         */
        public BubbleAnimatorBuilder setPivotY(float pivotY) {
            this.pivotY = pivotY;
            return this;
        }

        public abstract BubbleAnimator build();
    }

    public static class DefaultBubbleAnimatorBuilder extends BubbleAnimatorBuilder {

        public DefaultBubbleAnimatorBuilder(View view) {
            super(view);
        }

        @Override
        public BubbleAnimator build() {
            return new BubbleAnimator(view, showAnimatorRes, hideAnimatorRes, pivotX, pivotY, duration);
        }
    }
}
