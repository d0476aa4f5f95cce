/*
 * Mutable holder for three entities, a PillEntity, a PillTimeEntity and a PillTakenTimeEntity,
 * each with a plain getter and setter.
 */
package pill.schedule.state;

import androidx.annotation.Nullable;

import com.dorleza.customers.data.db.entities.PillEntity;
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity;
import com.dorleza.customers.data.db.entities.PillTimeEntity;

/**
 * This class used to hold the pill schedule info
 */
public final class PillScheduleHolder {
    /**
     * All three fields start null and the setters accept null, so every getter result may be null
     * and needs a check before use.
     */
    private PillEntity pill;
    private PillTimeEntity pillTime;
    private PillTakenTimeEntity pillTakenTime;

    public final PillEntity getPill() {
        return pill;
    }

    public final PillTimeEntity getPillTime() {
        return pillTime;
    }

    public final PillTakenTimeEntity getPillTakenTime() {
        return pillTakenTime;
    }

    public final void setPill(@Nullable PillEntity pill) {
        this.pill = pill;
    }

    public final void setPillTime(@Nullable PillTimeEntity pillTime) {
        this.pillTime = pillTime;
    }

    public final void setPillTakenTime(@Nullable PillTakenTimeEntity pillTakenTime) {
        this.pillTakenTime = pillTakenTime;
    }
}
