/*
 * Binds a filter screen layout to ButtonsRecyclerBinding and sets the look of its two action
 * buttons from one nullable Boolean, enabled. setEnabled stores the value, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings copies and clears
 * the flags under the lock. When either bit is set, it then picks a background drawable for each
 * button and a text-colour flag for the secondary button from the unboxed value. The two buttons
 * sit in slots 1 and 2 of the mapped array, outside the ID table, and their tags are cleared in
 * the constructor like the root's.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.com.chefaa.R;
import app.bindingadapters.ViewBindings;

public class FilterBinding extends ButtonsRecyclerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts FILTER_INCLUDES;
    @Nullable
    private static final SparseIntArray FILTER_VIEW_IDS;

    static {
        FILTER_INCLUDES = null;
        // Slots 3 to 11 come from view IDs, slots 1 and 2 are left for the two buttons, and slot 0
        // holds the root, so mapBindings needs 12 slots.
        FILTER_VIEW_IDS = new SparseIntArray();
        FILTER_VIEW_IDS.put(R.id.toolbarFilter, 3);
        FILTER_VIEW_IDS.put(R.id.divider, 4);
        FILTER_VIEW_IDS.put(R.id.selectedFilters, 5);
        FILTER_VIEW_IDS.put(R.id.filtersDivider, 6);
        FILTER_VIEW_IDS.put(R.id.linearLayout6, 7);
        FILTER_VIEW_IDS.put(R.id.mainFilterRecycler, 8);
        FILTER_VIEW_IDS.put(R.id.subFilterRecycler, 9);
        FILTER_VIEW_IDS.put(R.id.actionContainer, 10);
        FILTER_VIEW_IDS.put(R.id.dummyDiv, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    public FilterBinding(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 12, FILTER_INCLUDES,
                FILTER_VIEW_IDS));
    }
    private FilterBinding(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view,
            @NonNull final Object[] bindings) {
        // The casts must follow the ButtonsRecyclerBinding parameter order rather than slot order.
        // A mismatch throws ClassCastException only where the types differ; where they match, it
        // silently passes the wrong view.
        super(component, view, 0
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.dorleza.customers.ui.views.CenteredTitleToolbar) bindings[3]
                );
        this.mDirtyFlags = -1L;
        // Both buttons are targets of executeBindings, so their tags are cleared here just as the
        // root's is.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves mDirtyFlags at 0x2, so the first pass applies the button backgrounds even if
        // setEnabled is never called.
        invalidateAll();
    }

    /**
     * Set Enabled
     * @param Enabled the {@code Boolean} should be assigned to the {@code mEnabled} variable.
     */
    @Override
    public void setEnabled(@Nullable final Boolean Enabled) {
        // The field is written before the dirty bit is set, so the pass started by requestRebind
        // reads the new value.
        this.enabled = Enabled;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock means a setEnabled call
            // during this pass sets a fresh bit and schedules another pass, rather than being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Boolean BooleanSafeUnboxEnabled = this.enabled;
        // Whatever the name suggests, this is true whenever bit 0x1 (from setEnabled) or bit 0x2
        // (from invalidateAll) is pending; it does not test for null.
        final boolean javaLangObjectNullEnabled = (dirtyFlags & 0x3L) != 0;

        // A null enabled unboxes to false, so null and false choose the same drawables. When no
        // bit is pending the result is false and the two lookups below load nothing.
        final boolean enabledJavaLangObjectNullBooleanSafeUnboxEnabled = javaLangObjectNullEnabled && ViewDataBinding.safeUnbox(BooleanSafeUnboxEnabled);
        if (javaLangObjectNullEnabled) {
            if (enabledJavaLangObjectNullBooleanSafeUnboxEnabled) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }
        // Example: enabled = true picks selector_button for the primary button and
        // now_selector_button for the secondary; false or null picks the other two drawables.
        final int BooleanSafeUnboxEnabledCaseButton_selectorCaseWaffar_button_solid = enabledJavaLangObjectNullBooleanSafeUnboxEnabled ? R.drawable.selector_button : R.drawable.waffar_selector_button_solid;
        // The drawable is null only when no bit is pending, and the setters below are skipped in
        // that case, so this path never applies a null background.
        final Drawable PrimaryButtonAndroidGraphicsDrawableDrawableAndroidGraphicsDrawableDrawable_buttonBooleanSafeUnboxEnabledAndroidGraphicsDrawableDrawable_buttonAndroidGraphicsDrawableDrawable_waffar_button_solid = javaLangObjectNullEnabled ? (AppCompatResources.getDrawable(this.primaryButton.getContext(), BooleanSafeUnboxEnabledCaseButton_selectorCaseWaffar_button_solid)) : null;
        final int BooleanSafeUnboxEnabledCaseNow_selector_buttonCaseWaffar_selector_button = enabledJavaLangObjectNullBooleanSafeUnboxEnabled ? R.drawable.now_selector_button : R.drawable.waffar_selector_button;
        final Drawable SecondaryButtonAndroidGraphicsDrawableDrawableAndroidGraphicsDrawableDrawable_now_selector_buttonAndroidGraphicsDrawableDrawable_waffar_selector_button = javaLangObjectNullEnabled ? (AppCompatResources.getDrawable(this.secondaryButton.getContext(), BooleanSafeUnboxEnabledCaseNow_selector_buttonCaseWaffar_selector_button)) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.primaryButton, PrimaryButtonAndroidGraphicsDrawableDrawableAndroidGraphicsDrawableDrawable_buttonBooleanSafeUnboxEnabledAndroidGraphicsDrawableDrawable_buttonAndroidGraphicsDrawableDrawable_waffar_button_solid);
            ViewBindingAdapter.setBackground(this.secondaryButton, SecondaryButtonAndroidGraphicsDrawableDrawableAndroidGraphicsDrawableDrawable_now_selector_buttonAndroidGraphicsDrawableDrawable_waffar_selector_button);
            // Receives the same unboxed flag that chose the secondary button's background, so the
            // background and the text-colour call always agree.
            ViewBindings.setButtonTextColor(this.secondaryButton, enabledJavaLangObjectNullBooleanSafeUnboxEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing into them; a pending 0x1 from setEnabled is
            // absorbed, because executeBindings treats both bits the same way.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ID is accepted through this generic path; enabled can be set only through
        // setEnabled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
