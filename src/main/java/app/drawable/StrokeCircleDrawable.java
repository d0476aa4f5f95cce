/*
 * Strokes the largest circle that fits in the shape bounds, centred in them, and draws nothing
 * while the bounds are null.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class StrokeCircleDrawable extends PaintedShapeDrawable {
    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        if (getShapeBounds() == null) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        int radius = Math.min(getShapeBounds().width(), getShapeBounds().height()) / 2;
        // Integer division: a radius of 30 gives a 2-pixel stroke, while radii under 12 give width
        // 0.
        paint.setStrokeWidth(radius / 12);
        canvas.drawCircle(getShapeBounds().centerX(), getShapeBounds().centerY(), radius, paint);
    }
}
