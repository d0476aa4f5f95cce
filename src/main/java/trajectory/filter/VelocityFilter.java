/*
 * Holds two c_2 instances, xFilter and yFilter, which CurveFit.feed fills through addSample and
 * limitVelocity queries together. maxVelocity and lastTime carry state for CurveFit between calls.
 */
package trajectory.filter;

import j2.g_2;

import v3.a0_2;
import v3.b0_2;

import trajectory.filter.c_2;

public final class VelocityFilter {
    private final c_2.a_2 mode;
    private final c_2 xFilter;
    private final c_2 yFilter;
    private long maxVelocity;
    private long lastTime;

    public VelocityFilter() {
        // The mode is fixed at construction from CurveFit.isEnabled(), so later changes to that
        // flag do not reach existing trackers.
        c_2.a_2 incremental = CurveFit.isEnabled() ? c_2.a_2.Impulse : c_2.a_2.Lsq2;

        this.mode = incremental;
        this.xFilter = new c_2(false, incremental, 1, null);
        this.yFilter = new c_2(false, incremental, 1, null);
        this.maxVelocity = g_2.b.c();
    }

    public final void addSample(long timeMillis, long velocity) {
        float x = g_2.m(velocity);
        // Both instances get the same timeMillis, which keeps the two streams aligned sample for
        // sample.
        this.xFilter.a(timeMillis, x);

        float y = g_2.n(velocity);
        this.yFilter.a(timeMillis, y);
    }

    public final long limitVelocity(long raw) {
        boolean ok = a0_2.h(raw) > 0.0F && a0_2.i(raw) > 0.0F;
        // Both parts of raw must be above zero; otherwise the message below is passed to y2.a_2.b.
        if (!ok) {
            String msg = "maximumVelocity should be a positive value. You specified=" +
                    a0_2.n(raw);
            y2.a_2.b(msg);
        }

        float vx = this.xFilter.d(a0_2.h(raw));
        float vy = this.yFilter.d(a0_2.i(raw));
        return b0_2.a(vx, vy);
    }

    public final long getMaxVelocity() {
        return this.maxVelocity;
    }

    public final long getLastTime() {
        return this.lastTime;
    }

    public final void reset() {
        this.xFilter.e();
        this.yFilter.e();
        // Because lastTime is zeroed here, CurveFit sets lastTime only after any reset.
        this.lastTime = 0L;
    }

    public final void setMaxVelocity(long finalVelocity) {
        this.maxVelocity = finalVelocity;
    }

    public final void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
