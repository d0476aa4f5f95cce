/*
 * Holds a ConstraintLayout guideline, an icon and a label from one layout, each stored once by the
 * protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineIconBinding extends ViewDataBinding {

    /**
     * A Guideline draws nothing, so this reference is for reading or moving the guide position,
     * not for showing content.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;

    protected GuidelineIconBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, AppCompatImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.icon = icon;
        this.label = label;
    }
}
