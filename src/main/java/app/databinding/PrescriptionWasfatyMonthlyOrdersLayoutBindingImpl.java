/*
 * Binds a layout with three ConstraintLayout sections plus one header text view found by id. Each
 * section includes a header, an image-and-title layout and a caption or button layout. The layout
 * declares no variables. The public constructor maps fourteen slots. The private constructor
 * passes them to the superclass, clears view tags, registers nine child bindings and invalidates.
 * Lifecycle, binding passes, pending checks and invalidation all visit the same nine children in
 * one fixed order after handling the local flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.com.chefaa.R;

public class PrescriptionWasfatyMonthlyOrdersLayoutBindingImpl extends MultiPanelBinding {

    /**
     * Fourteen slots: the root at 0, the three sections at 1 to 3, nine included layouts at 4 to
     * 12, and tvHeader at 13.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvHeader, 13);
        // The section in slot 1 gets three includes in slots 4 to 6; the next two calls fill slots
        // 7 to 9 under slot 2 and slots 10 to 12 under slot 3.
        includedLayouts.setIncludes(1,
                new String[]{"instant_header_prescription_wasfaty", "prescription_image_title_vertical_layout", "prescription_upload_caption"},
                new int[]{4, 5, 6},
                new int[]{
                        R.layout.instant_header_prescription_wasfaty,
                        R.layout.prescription_image_title_vertical_layout,
                        R.layout.prescription_upload_caption}
        );
        // The same header layout is included here as under slot 1, but it yields a separate
        // binding, in slot 7 rather than slot 4.
        includedLayouts.setIncludes(2,
                new String[]{"instant_header_prescription_wasfaty", "wasfaty_image_title_vertical_layout", "wasfaty_upload_caption"},
                new int[]{7, 8, 9},
                new int[]{
                        R.layout.instant_header_prescription_wasfaty,
                        R.layout.wasfaty_image_title_vertical_layout,
                        R.layout.wasfaty_upload_caption}
        );
        includedLayouts.setIncludes(3,
                new String[]{"monthly_header_layout", "monthly_image_title_vertical_layout", "monthly_upload_caption"},
                new int[]{10, 11, 12},
                new int[]{
                        R.layout.monthly_header_layout,
                        R.layout.monthly_image_title_vertical_layout,
                        R.layout.monthly_upload_caption}
        );
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    /**
     * Every bit is set until the constructor's invalidateAll overwrites it with 512.
     */
    private long dirtyFlags = -1;

    public PrescriptionWasfatyMonthlyOrdersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }

    private PrescriptionWasfatyMonthlyOrdersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the local field count given to ViewDataBinding. The slots follow the
        // superclass's parameter order, not slot order, so slot 10 comes first and the sections
        // follow the first three includes.
        super(bindingComponent, root, 9
                , (ImageTextsBinding) bindings[10]
                , (IconLabelBinding) bindings[11]
                , (MonthlyUploadCaptionBinding) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (InstantHeaderPrescriptionWasfatyBinding) bindings[4]
                , (IconLabelBinding3) bindings[5]
                , (ConfirmButtonBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (InstantHeaderPrescriptionWasfatyBinding) bindings[7]
                , (IconLabelBinding2) bindings[8]
                , (MaterialButtonTextBinding) bindings[9]
        );
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        // Tags that mapBindings relied on are cleared once the array is built, here and on the
        // panels below.
        this.rootLayout5.setTag(null);
        // Each included binding is registered as a child, nine in all across the three sections.
        setContainedBinding(headerIcon);
        setContainedBinding(summaryView);
        setContainedBinding(actionView);
        this.rootLayout.setTag(null);
        this.detailsPanel.setTag(null);
        this.totalsPanel.setTag(null);
        setContainedBinding(priceBlock);
        setContainedBinding(discountBlock);
        setContainedBinding(taxBlock);
        setContainedBinding(shippingBlock);
        setContainedBinding(couponBlock);
        setContainedBinding(paymentBlock);
        setRootTag(root);
        // Runs last, so the tags and child registrations are all in place before the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All nine children take the host's owner, so their observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        priceBlock.setLifecycleOwner(lifecycleOwner);
        discountBlock.setLifecycleOwner(lifecycleOwner);
        taxBlock.setLifecycleOwner(lifecycleOwner);
        shippingBlock.setLifecycleOwner(lifecycleOwner);
        couponBlock.setLifecycleOwner(lifecycleOwner);
        paymentBlock.setLifecycleOwner(lifecycleOwner);
        headerIcon.setLifecycleOwner(lifecycleOwner);
        summaryView.setLifecycleOwner(lifecycleOwner);
        actionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No local expressions are bound, so the pass clears the flag and then runs each
            // child's pending bindings synchronously, in the order listed.
            dirtyFlags = 0;
        }
        executeBindingsOn(priceBlock);
        executeBindingsOn(discountBlock);
        executeBindingsOn(taxBlock);
        executeBindingsOn(shippingBlock);
        executeBindingsOn(couponBlock);
        executeBindingsOn(paymentBlock);
        executeBindingsOn(headerIcon);
        executeBindingsOn(summaryView);
        executeBindingsOn(actionView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Short-circuits: the local flag is checked first, then the children in the same order,
        // and the first dirty one returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (priceBlock.hasPendingBindings()) {
            return true;
        }
        if (discountBlock.hasPendingBindings()) {
            return true;
        }
        if (taxBlock.hasPendingBindings()) {
            return true;
        }
        if (shippingBlock.hasPendingBindings()) {
            return true;
        }
        if (couponBlock.hasPendingBindings()) {
            return true;
        }
        if (paymentBlock.hasPendingBindings()) {
            return true;
        }
        if (headerIcon.hasPendingBindings()) {
            return true;
        }
        if (summaryView.hasPendingBindings()) {
            return true;
        }
        if (actionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is a single bit (0x200), so the flag becomes nonzero and hasPendingBindings
            // reports true until executeBindings resets it to zero.
            dirtyFlags = 512;
        }
        priceBlock.invalidateAll();
        discountBlock.invalidateAll();
        taxBlock.invalidateAll();
        shippingBlock.invalidateAll();
        couponBlock.invalidateAll();
        paymentBlock.invalidateAll();
        headerIcon.invalidateAll();
        summaryView.invalidateAll();
        actionView.invalidateAll();
        // A single rebind request, made after every child is invalidated, covers the whole tree.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so none of them trigger a rebind.
        return false;
    }
}
