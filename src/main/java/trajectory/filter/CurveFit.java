/*
 * Feeds samples from a z_2 into a VelocityFilter and holds two curve-fitting routines. feed
 * chooses, by the static useIncremental flag, between a replay that threads a running value
 * through the tracker's maxVelocity field and an incremental path that adds samples and resets the
 * tracker after a time gap. robustFit estimates one slope from paired position and time arrays,
 * and polynomialFit solves a least-squares polynomial by Gram-Schmidt QR and back substitution.
 * VelocityFilter's constructor reads the static enabled flag to pick its mode.
 */
package trajectory.filter;

import j2.g_2;

import java.util.List;

import kotlin.collections.ArraysKt;

import v2.e_2;
import v2.p_2;
import v2.z_2;

public abstract class CurveFit {
    /**
     * Both flags are static, so they apply to every tracker in the process; a change to enabled
     * affects only VelocityFilters built afterwards.
     */
    private static boolean useIncremental = true;
    private static boolean enabled = false;

    public static final float fitSlope(float[] pos, float[] time, int n, boolean debt) {
        return robustFit(pos, time, n, debt);
    }

    public static final void addPoint(DataPointAtTime[] dst, int index, long time, float value) {
        setPoint(dst, index, time, value);
    }

    public static final void feed(VelocityFilter tracker, z_2 sample) {
        if (useIncremental) {
            feedIncremental(tracker, sample);
        } else {
            feedFull(tracker, sample);
        }
    }

    private static final void feedFull(VelocityFilter tracker, z_2 s) {
        // When p_2.b(s) holds, the running value is reseeded from s.h() and the filters are
        // cleared before any history is replayed.
        if (p_2.b(s)) {
            tracker.setMaxVelocity(s.h());
            tracker.reset();
        }

        long prevTime = s.k();

        List<e_2> hist = s.e();
        int sz = hist.size();
        for (int i = 0; i < sz; i++) {
            e_2 hp = hist.get(i);

            long dt = g_2.q(hp.b(), prevTime);
            prevTime = hp.b();

            // The field carries a running value: each g_2.r result feeds the next step and is
            // passed along with that sample.
            tracker.setMaxVelocity(g_2.r(tracker.getMaxVelocity(), dt));
            tracker.addSample(hp.c(), tracker.getMaxVelocity());
        }

        // The current sample closes the chain, measured from the last history entry, or from s.k()
        // when the history is empty.
        long dt = g_2.q(s.h(), prevTime);
        tracker.setMaxVelocity(g_2.r(tracker.getMaxVelocity(), dt));
        tracker.addSample(s.o(), tracker.getMaxVelocity());
    }

    private static final void feedIncremental(VelocityFilter tracker, z_2 s) {
        if (p_2.b(s)) {
            tracker.reset();
        }

        // When p_2.d(s) holds, no samples are added for this call; only the gap check below can
        // act.
        if (!p_2.d(s)) {
            List<e_2> hist = s.e();

            int sz = hist.size();
            for (int i = 0; i < sz; i++) {
                e_2 hp = hist.get(i);
                tracker.addSample(hp.c(), hp.a());
            }

            tracker.addSample(s.o(), s.g());
        }

        // A gap above 40 since the last recorded time clears the filters: lastTime 100 and s.o()
        // 150 give 50, so the tracker resets.
        if (p_2.d(s) && (s.o() - tracker.getLastTime()) > 40L) {
            tracker.reset();
        }

        // This runs after any reset, so lastTime ends as s.o() rather than the 0 that reset
        // leaves.
        tracker.setLastTime(s.o());
    }

    private static final float robustFit(float[] pos, float[] time, int n, boolean debt) {
        float variance = 0.0F;

        // time[n - 1] is read before the loop, so n must be at least 1. With n of 1 the loop is
        // skipped and the result is 0. Pairs with equal times are skipped, which avoids dividing
        // by zero.
        float current_pos = time[n - 1];
        int i = n - 1;

        while (i > 0) {
            float prev_pos = time[i - 1];
            if (current_pos != prev_pos) {
                float slope;
                if (debt) {
                    slope = -pos[i - 1];
                } else {
                    slope = (pos[i] - pos[i - 1]);
                }
                slope /= (current_pos - prev_pos);

                variance += (slope - Math.signum(variance) *
                        (float) Math.sqrt(2 * Math.abs(variance))) * Math.abs(slope);
                // The value is halved only after the newest pair, and only if that pair was not
                // skipped. For pos [0, 10] and time [0, 5], the slope is 2, the accumulator
                // becomes 4 and is halved to 2, and the result is sqrt(4) = 2.
                if (i == n - 1) {
                    variance *= 0.5f;
                }
            }

            current_pos = prev_pos;
            i -= 1;
        }

        return (Math.signum(variance) * (float) Math.sqrt(2 * Math.abs(variance)));
    }

    private static final float dot(float[] a, float[] b) {
        float sum = 0.0F;

        int n = a.length;
        for (int i = 0; i < n; i++) sum += a[i] * b[i];

        return sum;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final float[] polynomialFit(float[] x, float[] y, int numPoints, int degree, float[] outputCoefficients) {
        if (degree < 1) {
            y2.a_2.a("The degree must be at positive integer");
        }

        if (numPoints == 0) {
            y2.a_2.a("At least one point must be provided");
        }

        // The number of columns is capped by numPoints: degree 2 with 3 points uses 1, x and x
        // squared, and degree 5 with 3 points is cut to degree 2.
        int lastColumnUnderWeight = 0;
        if (degree >= numPoints) {
            lastColumnUnderWeight = numPoints - 1;
        } else {
            lastColumnUnderWeight = degree;
        }
        int lastColumnIndex = lastColumnUnderWeight;

        int withConstant = lastColumnIndex + 1;

        float[][] a = new float[withConstant][];
        for (int i = 0; i < withConstant; i++) {
            a[i] = new float[numPoints];
        }

        for (int i = 0; i < numPoints; i++) {
            a[0][i] = 1.0f;
            for (int j = 1; j < withConstant; j++) {
                a[j][i] = a[j - 1][i] * x[i];
            }
        }

        float[][] q = new float[withConstant][]; // orthonormal basis vectors, one per row
        for (int i = 0; i < withConstant; i++) {
            q[i] = new float[numPoints];
        }

        float[][] r = new float[withConstant][]; // upper triangular factor of the QR decomposition
        for (int i = 0; i < withConstant; i++) {
            r[i] = new float[withConstant];
        }

        for (int j = 0; j < withConstant; j++) {
            // create a new orthonormal basis vector for each dimension
            // any given input value raised to the j-th power can be expressed as a linear
            // combination of the first (j + 1) vectors
            float[] v = q[j];

            ArraysKt.copyInto(a[j], v, 0, 0, numPoints);

            // orthogonalize
            for (int k = 0; k < j; k++) {
                float[] u = q[k];
                float dotUV = dot(u, v);
                for (int i = 0; i < numPoints; i++) {
                    v[i] -= dotUV * u[i];
                }
            }

            // normalize
            float norm = (float) Math.sqrt(dot(v, v));
            // A column that depends linearly on earlier ones, such as one produced by repeated x
            // values, leaves v near zero. Such a fit has no solution and is rejected.
            if (norm < 1e-6f) {
                y2.a_2.a("Vectors are linearly dependent or zero so no solution");
            }
            float normInv = 1.0f / norm;
            for (int i = 0; i < numPoints; i++) {
                v[i] *= normInv;
            }

            float[] rColumn = r[j];
            // row j of R holds the projections of the power vectors onto this basis vector
            for (int k = 0; k < withConstant; k++) {
                if (k < j) {
                    rColumn[k] = 0.0f;
                } else {
                    rColumn[k] = dot(v, a[k]);
                }
            }
        }

        // solve R * coefficients = Q^T * y by back substitution
        for (int rowI = lastColumnIndex; -1 < rowI; rowI -= 1) {
            // dot runs over q[rowI], which has numPoints entries, so y must hold at least
            // numPoints values.
            float s = dot(q[rowI], y);
            float[] rRow = r[rowI];

            int columnJ = rowI + 1;
            if (columnJ <= lastColumnIndex) {
                for (int i = lastColumnIndex; columnJ != i; i -= 1) {
                    s -= rRow[i] * outputCoefficients[i];
                }
                s -= rRow[columnJ] * outputCoefficients[columnJ];
            }
            // Coefficients come out constant term first: points (0, 1) and (1, 3) at degree 1 give
            // [1, 2], that is y = 1 + 2x.
            outputCoefficients[rowI] = s / rRow[rowI];
        }

        // Only indices 0 to lastColumnIndex are written, and later entries keep their old values;
        // the caller's array itself is returned.
        return outputCoefficients;
    }

    private static final void setPoint(DataPointAtTime[] dst, int index, long time, float value) {
        // An existing slot is overwritten in place, so anyone holding it sees the new values.
        DataPointAtTime dp = dst[index];
        if (dp == null) {
            dst[index] = new DataPointAtTime(time, value);
        } else {
            dp.setTime(time);
            dp.setDataPoint(value);
        }
    }
}
