/*
 * Abstract binding for a pill-time row of an icon and a label that also holds a PillTakeTimeModel.
 * getPillTakeTime reads mPillTakeTime, and setPillTakeTime is left abstract for the concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorleza.customers.data.models.remainder.PillTakeTimeModel;

public abstract class PillTimeBinding extends ViewDataBinding {

    /**
     * No code in this class assigns mPillTakeTime, so the getter returns null until a subclass
     * does.
     */
    protected PillTakeTimeModel mPillTakeTime;
    public final AppCompatImageView icon;
    public final TextView label;

    protected PillTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public PillTakeTimeModel getPillTakeTime() {
        return mPillTakeTime;
    }

    public abstract void setPillTakeTime(PillTakeTimeModel pillTakeTime);
}
