/*
 * Fills the largest circle that fits in the shape bounds, centred in them, using the given paint,
 * and draws nothing while the bounds are null.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class FilledCircleDrawable extends PaintedShapeDrawable {
    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        if (getShapeBounds() == null) {
            return;
        }

        int radius = Math.min(getShapeBounds().width(), getShapeBounds().height()) / 2;
        canvas.drawCircle(getShapeBounds().centerX(), getShapeBounds().centerY(), radius, paint);
    }
}
