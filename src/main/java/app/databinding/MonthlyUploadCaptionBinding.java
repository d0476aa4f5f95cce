/*
 * Holds a button and a label text for a monthly upload caption layout and declares no bindable
 * variables. A concrete subclass resolves the views and passes them in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MonthlyUploadCaptionBinding extends ViewDataBinding {


    public final MaterialButton actionButton;
    public final AppCompatTextView labelView;
    protected MonthlyUploadCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.labelView = labelView;
    }
}
