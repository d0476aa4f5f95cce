/*
 * Turns raw MotionEvents into drag, pinch-scale and fling callbacks on a GestureListener.
 * onTouchEvent feeds each event first to a platform ScaleGestureDetector and then to handleTouch,
 * which follows one active pointer. A drag begins once that pointer has moved at least the touch
 * slop from its last recorded position; after that, each move reports its delta and advances the
 * position. A VelocityTracker obtained on the first down collects drag moves and, on the final up,
 * may produce a fling.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class TouchGestureDetector {
    private static final int INVALID_POINTER_ID = -1;

    private int activePointerId = INVALID_POINTER_ID;
    /**
     * Index of activePointerId in the current event, recomputed at the end of every handleTouch
     * call and read by getPointerX and getPointerY.
     */
    private int activePointerIndex = 0;

    private VelocityTracker velocityTracker;
    private boolean dragging;
    private float lastTouchX;
    private float lastTouchY;
    private final float touchSlop;
    private final float minimumVelocity;
    private GestureListener listener;
    private final ScaleGestureDetector scaleDetector;
    TouchGestureDetector(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Both thresholds come from the platform configuration, scaled to the screen density in
        // pixels.
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener gestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // A NaN or infinite factor returns false so the detector keeps accumulating
                // movement rather than treating the event as handled.
                if (!Float.isNaN(factor) && !Float.isInfinite(factor)) {
                    // Negative factors are not forwarded but still count as handled.
                    if (factor >= 0) {
                        TouchGestureDetector.this.listener.onScale(factor, detector.getFocusX(), detector.getFocusY());
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the scale gesture start, so onScale calls follow.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        };
        scaleDetector = new ScaleGestureDetector(context, gestureListener);
    }

    /**
     * If reading by the stored index throws, this falls back to the event's first pointer.
     */
    private float getPointerX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception ex) {
            return ev.getX();
        }
    }

    private float getPointerY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception ex) {
            return ev.getY();
        }
    }

    private boolean handleTouch(MotionEvent event) {
        float x, y;
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The first finger becomes the active pointer, and each gesture gets a fresh
                // tracker.
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                lastTouchX = getPointerX(event);
                lastTouchY = getPointerY(event);
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                x = getPointerX(event);
                y = getPointerY(event);
                final float dx = x - lastTouchX, dy = y - lastTouchY;
                // The slop check only runs until dragging turns true, measuring from the down
                // point because lastTouch is not advanced before that; with touchSlop 8, dx 6 and
                // dy 6 give about 8.49, so dragging starts.
                if (!dragging) { dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop; }
                if (dragging) {
                    listener.onMove(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;
                    // Only drag moves are recorded, so the fling velocity ignores the movement
                    // inside the slop.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = event.getActionIndex();
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // The active pointer went up; continue tracking the other one.
                    int newIndex;
                    // The pointer at index 1 takes over if index 0 lifted, otherwise index 0 does;
                    // lastTouch is reset so the next move does not jump by the distance between
                    // fingers.
                    if (pointerIndex == 0) {
                        newIndex = 1;
                    } else {
                        newIndex = 0;
                    }

                    activePointerId = event.getPointerId(newIndex);
                    lastTouchX = event.getX(newIndex);
                    lastTouchY = event.getY(newIndex);
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                if (dragging && velocityTracker != null) {
                    // The up event's position becomes the fling origin passed to the listener.
                    lastTouchX = getPointerX(event);
                    lastTouchY = getPointerY(event);
                    velocityTracker.addMovement(event);
                    // A unit of 1000 makes the velocities pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();
                    // A fling needs only one axis to reach the threshold: with a minimum of 50, vX
                    // -120 and vY 30 give 120, so onFling receives 120 and -30 after negation.
                    if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minimumVelocity) ) {
                        listener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                    }
                }
                // The tracker is released on every up, whether or not a fling fired.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                activePointerId = INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        // This runs after every action, so the coordinate helpers read the right pointer on the
        // next event.
        activePointerIndex = event.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }

    /**
     * Stays true after the gesture ends until the next down resets it.
     */
    public boolean isDragging() { return dragging; }
    public boolean isScaling() { return scaleDetector.isInProgress(); }

    /**
     * Every event reaches the scale detector before the drag logic. An IllegalArgumentException
     * from either is swallowed, and the event is still reported as consumed.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            scaleDetector.onTouchEvent(ev);
            return handleTouch(ev);
        } catch (IllegalArgumentException ex) {
            return true;
        }
    }
}
