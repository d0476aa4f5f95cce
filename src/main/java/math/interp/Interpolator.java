/*
 * Float linear interpolation helpers, used through INSTANCE.
 */
package math.interp;

public final class Interpolator {

    public static final Interpolator INSTANCE = new Interpolator();

    private Interpolator() {
        super();
    }

    public final float remap(float start1, float stop1, float start2, float stop2, float amount) {

        // Locates amount within start2..stop2, clamps that fraction to 0..1 and maps it onto
        // start1..stop1: remap(0, 10, 100, 200, 150) is 5, and an amount of 250 clamps to 10.
        float result = lerp(start1, stop1, Math.max(0.0f, Math.min(1.0f, inverseLerp(start2, stop2, amount))));
        return result;
    }

    public final float lerp(float start, float stop, float amount) {

        float result = start + (stop - start) * amount;
        return result;
    }

    public final float inverseLerp(float start, float stop, float value) {

        // Equal endpoints return 0 instead of dividing by zero.
        float result = start != stop ? (value - start) / (stop - start) : 0.0f;
        return result;
    }

}
