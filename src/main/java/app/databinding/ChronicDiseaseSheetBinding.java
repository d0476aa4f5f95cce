/*
 * Binds the chronic disease sheet layout. It has five final view fields set by the constructor and
 * two static inflate methods that build the binding from R.layout.chronic_disease_sheet. Both
 * inflate paths end in the two-argument overload, so callers get a ready binding and then read its
 * view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.com.chefaa.R;

public abstract class ChronicDiseaseSheetBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final androidx.recyclerview.widget.RecyclerView diseaseList;
    public final TextView emptyTextView;
    public final androidx.appcompat.widget.AppCompatImageView closeIconView;
    public final android.view.View dividerView;

    protected ChronicDiseaseSheetBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton saveButton, androidx.recyclerview.widget.RecyclerView diseaseList, TextView emptyTextView, androidx.appcompat.widget.AppCompatImageView closeIconView, android.view.View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.diseaseList = diseaseList;
        this.emptyTextView = emptyTextView;
        this.closeIconView = closeIconView;
        this.dividerView = dividerView;
    }
    /**
     * Single-argument form that forwards a null binding component; the result of the
     * default-component lookup on the next line is not kept.
     */
    public static ChronicDiseaseSheetBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static ChronicDiseaseSheetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself; the result is cast to this type.
        return (ChronicDiseaseSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chronic_disease_sheet, null, false, bindingComponent);
    }
}
