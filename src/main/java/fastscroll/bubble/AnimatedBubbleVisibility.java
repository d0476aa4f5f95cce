/*
 * Maps BubbleVisibility onto a BubbleAnimator: show() calls the animator's hide(), which reveals
 * the view, and hide() calls its show(), a delayed fade-out; drag callbacks do nothing.
 */
package fastscroll.bubble;

public class AnimatedBubbleVisibility implements BubbleVisibility {
    private final BubbleAnimator animator;

    public AnimatedBubbleVisibility(BubbleAnimator animator) {
        this.animator = animator;
    }

    @Override public void show() {
        animator.hide();
    }

    @Override
    public void hide() {
        animator.show();
    }

    @Override
    public void onDragStart() {

    }

    @Override
    public void onDragEnd() {

    }
}
