package app.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class PaintedShapeDrawable extends AnimatedDrawableBase {
    private Paint paint;

    // The color set through setColor()
    private int baseColor;

    // The base color with its alpha scaled by the drawable's alpha
    private int effectiveColor;

    public PaintedShapeDrawable() {
        // Initialize color
        setColor(Color.WHITE);
        // Initialize paint
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(effectiveColor);
    }

    private void recomputeColor() {
        int baseAlpha = Color.alpha(baseColor);
        int alpha = getAlpha();
        // Maps 255 to 256 so that full alpha keeps the base alpha: 255*256>>8 = 255. Alpha 128
        // becomes 129, so 255*129>>8 = 128.
        alpha += alpha >> 7; // alpha 0..255 -> 0..256
        baseAlpha = baseAlpha * alpha >> 8;

        // The shift pair clears the top byte, keeping the base RGB under the scaled alpha.
        effectiveColor = (baseAlpha << 24) | (baseColor << 8 >>> 8);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // The color is applied at draw time because setAlpha and setColor update only
        // effectiveColor, not the paint.
        paint.setColor(effectiveColor);
        drawShape(canvas, paint);

    }

    @Override
    public int getColor() {
        return baseColor;
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        recomputeColor();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter is stored on the paint itself and stays in effect for every later draw.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void setColor(int color) {
        baseColor = color;
        recomputeColor();
    }

    /**
     * Draws the shape into the given {@link Canvas} with the given {@link Paint}.
     *
     * @param canvas the canvas to draw into
     * @param paint  the paint carrying the current color
     */
    public abstract void drawShape(Canvas canvas, Paint paint);
}
