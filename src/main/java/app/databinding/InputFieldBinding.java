/*
 * Holds an edit field and its label from one layout as final fields that the constructor sets
 * after ViewDataBinding is initialised. No variables are declared, so the input is read or changed
 * through inputEdit directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {

    public final AppCompatEditText inputEdit;

    public final AppCompatTextView labelView;

    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatEditText inputEdit, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.labelView = labelView;
    }

}
