/*
 * Mutable time-stamped float value; CurveFit.setPoint updates existing instances in place through
 * the setters.
 */
package trajectory.filter;

public final class DataPointAtTime {
    private long time;
    private float dataPoint;

    public DataPointAtTime(long time, float dataPoint) {
        this.time = time;
        this.dataPoint = dataPoint;
    }

    public final float getDataPoint() {
        return this.dataPoint;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setDataPoint(float dataPoint) {
        this.dataPoint = dataPoint;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        // Float.compare makes NaN equal to NaN but 0.0f unequal to -0.0f, matching the bit pattern
        // that hashCode uses.
        return this.time == dataPointAtTime.time && Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    public int hashCode() {
        // Both fields feed the hash, so changing either while the object is a key in a hash-based
        // collection loses it there.
        return (Long.hashCode(this.time) * 31) + Float.floatToIntBits(this.dataPoint);
    }

    public String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
    }
}
