/*
 * Binds the prescription upload screen, which has no variables. The root NestedScrollView and
 * thirteen views registered by id are mapped and handed to SearchResultsBinding. Bind passes set
 * no content, and the dirty flag only records whether the first pass, requested by the
 * constructor's invalidateAll, has run.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

public class UploadPrescriptionBinding extends SearchResultsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids take slots 1 to 13 in this order, and slot 0 is the root scroll view. This map
        // must stay in step with the casts in the private constructor.
        sViewsWithIds.put(R.id.containerLayout, 1);
        sViewsWithIds.put(R.id.rescan_layout, 2);
        sViewsWithIds.put(R.id.scanLayout, 3);
        sViewsWithIds.put(R.id.cameraPlaceHolder, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.maxImagesText, 6);
        sViewsWithIds.put(R.id.orHeader, 7);
        sViewsWithIds.put(R.id.notesHeaderText, 8);
        sViewsWithIds.put(R.id.iconNote, 9);
        sViewsWithIds.put(R.id.typeOrderHeaderText, 10);
        sViewsWithIds.put(R.id.typeOrderHeaderText2, 11);
        sViewsWithIds.put(R.id.note_edit_text, 12);
        sViewsWithIds.put(R.id.next_btn, 13);
    }

    /**
     * Stays -1 until the constructor's invalidateAll writes 2; any nonzero value means pending.
     */
    private long dirtyFlags = -1L;

    public UploadPrescriptionBinding(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots: the root plus the thirteen registered ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters here, so 2 marks a pending pass just as 1 does in
            // the other bindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private UploadPrescriptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments are not in slot order: cameraPlaceHolder (4) comes first, the root scroll
        // view (0) fifth, and orHeader (7) is cast to ConstraintLayout. Changing a slot in
        // sViewsWithIds means updating the matching cast here.
        super(bindingComponent, view, 0
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (TextView) bindings[6]
                , (NestedScrollView) bindings[0]
                , (AppCompatButton) bindings[13]
                , (AppCompatEditText) bindings[12]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (RecyclerView) bindings[5]
                , (CardView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        // scrollView is the root from slot 0 as held by the superclass. Its binding tag is cleared
        // before setRootTag ties the binding to the view.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
