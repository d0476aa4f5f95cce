/*
 * Binds a sign-up layout to ChoiceBinding and styles two gender choices from a nullable Integer
 * selection. It also hosts four included input layouts whose bindings are driven along with its
 * own. setSelected stores the value and sets bit 0x10, while invalidateAll sets bit 0x20 and
 * invalidates each included binding. executeBindings sets backgrounds, text colours and icons for
 * both choices when either bit is pending, then always runs the included bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each go through the same four included
 * bindings, so these lists must stay in step when one is added or removed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.com.chefaa.R;
import app.bindingadapters.ViewBindings;

public class SignupGenderBinding extends ChoiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts GENDER_INCLUDES;
    @Nullable
    private static final SparseIntArray GENDER_VIEW_IDS;

    static {
        // The 13 matches the size passed to mapBindings. The includes hang under slot 1, the input
        // container, and fill slots 6 to 9 in the same order as the layout names.
        GENDER_INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        GENDER_INCLUDES.setIncludes(1,
                new String[] {"layout_input_phone_new", "layout_input_name_new", "layout_input_email_new", "layout_input_password_new"},
                new int[] {6, 7, 8, 9},
                new int[] {R.layout.layout_input_phone_new, R.layout.layout_input_name_new, R.layout.layout_input_email_new, R.layout.layout_input_password_new});
        // ID-mapped views take slots 10 to 12. Slots 2 to 5 are the containers and choice views
        // assigned in the constructor, and slot 0 is the root.
        GENDER_VIEW_IDS = new SparseIntArray();
        GENDER_VIEW_IDS.put(R.id.headerTextView, 10);
        GENDER_VIEW_IDS.put(R.id.headerTextView2, 11);
        GENDER_VIEW_IDS.put(R.id.createAccount, 12);
    }

    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout inputContainer;
    @NonNull
    private final AppCompatTextView maleButton;
    @NonNull
    private final AppCompatTextView femaleButton;

    private long mDirtyFlags;

    public SignupGenderBinding(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 13, GENDER_INCLUDES, GENDER_VIEW_IDS));
    }
    private SignupGenderBinding(@Nullable final androidx.databinding.DataBindingComponent component, @NonNull final View view,
            @NonNull final Object[] bindings) {
        // The 4 is the number of observed local fields handed to ViewDataBinding. The casts follow
        // the ChoiceBinding parameter order, not slot order, so both lists must change together.
        super(component, view, 4
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (EmailInputBinding) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (SearchInputBinding) bindings[9]
                , (LayoutInputPhoneNewBinding) bindings[6]
                , (NameEditTextBinding) bindings[7]
                );
        this.mDirtyFlags = -1L;
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.choiceGroup);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.inputContainer = (android.widget.LinearLayout) bindings[1];
        this.inputContainer.setTag(null);
        // The male choice is at slot 3 and the female choice at slot 5. Both are kept in private
        // fields because executeBindings sets their colours and icons.
        this.maleButton = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.maleButton.setTag(null);
        this.femaleButton = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.femaleButton.setTag(null);
        setContainedBinding(this.thirdOption);
        setContainedBinding(this.fourthOption);
        setContainedBinding(this.fifthOption);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call comes first. Each included binding then gets the same owner, so any
        // LiveData it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.fourthOption.setLifecycleOwner(lifecycleOwner);
        this.fifthOption.setLifecycleOwner(lifecycleOwner);
        this.choiceGroup.setLifecycleOwner(lifecycleOwner);
        this.thirdOption.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Set Selected
     * @param Selected the {@code Integer} should be assigned to the {@code mSelected} variable.
     */
    @Override
    public void setSelected(@Nullable final Integer Selected) {
        // The field is written before the dirty bit is set, so the pass started by requestRebind
        // reads the new value.
        this.mSelected = Selected;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock means a setSelected call
            // during this pass sets a fresh bit and schedules another pass, rather than being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Integer androidxDatabindingViewDataBindingSafeUnboxSelected = this.mSelected;
        // True for a setSelected change (0x10) or a full invalidation (0x20); it gates every
        // lookup below.
        final boolean javaLangObjectNullSelected = (dirtyFlags & 0x30L) != 0;
        // 2 selects the female option, 1 the male one
        final int selectedValue = javaLangObjectNullSelected ? ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxSelected) : 0;
        // Example: a selection of 2 makes only the female flag true and 1 only the male flag.
        // Null, 0 or any other number leaves both false, so both choices show the unselected
        // style.
        final boolean ViewDataBindingSafeUnboxSelectedFemale = selectedValue == 2;
        final boolean ViewDataBindingSafeUnboxSelectedMale = selectedValue == 1;
        if (javaLangObjectNullSelected) {
            if (ViewDataBindingSafeUnboxSelectedFemale) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (ViewDataBindingSafeUnboxSelectedMale) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            }
        }
        // Each container's background depends only on its own flag: the first container follows
        // the female flag and the second the male flag. Both fall back to gender_unselected_gray.
        final Drawable androidxDatabindingViewDataBindingSafeUnboxSelectedFemaleFirstContainerAndroidDrawableBackgroundDrawableBackgroundJavaLangObjectNull = javaLangObjectNullSelected ? (ViewDataBindingSafeUnboxSelectedFemale ? (AppCompatResources.getDrawable(this.firstContainer.getContext(), R.drawable.selected_female_bg)) : (AppCompatResources.getDrawable(this.firstContainer.getContext(), R.drawable.gender_unselected_gray))) : null;
        final Drawable androidxDatabindingViewDataBindingSafeUnboxSelectedMaleSecondContainerAndroidDrawableBackgroundDrawableBackgroundJavaLangObjectNull = javaLangObjectNullSelected ? (ViewDataBindingSafeUnboxSelectedMale ? (AppCompatResources.getDrawable(this.secondContainer.getContext(), R.drawable.selected_male_bg)) : (AppCompatResources.getDrawable(this.secondContainer.getContext(), R.drawable.gender_unselected_gray))) : null;
        // The selected choice gets colorWhite text. An unselected female choice uses red_color and
        // an unselected male choice baby_blue.
        final int androidxDatabindingViewDataBindingSafeUnboxSelectedFemaleFemaleButtonAndroidColorGetColorAndroidColorWhiteFemaleButtonAndroidColorGetColorAndroidColorRed_colorAndroidColorWhiteFemaleButtonAndroidColorGetColorAndroidColorRed_color = javaLangObjectNullSelected ? (ViewDataBindingSafeUnboxSelectedFemale ? (ViewDataBinding.getColorFromResource(this.femaleButton, R.color.colorWhite)) : (ViewDataBinding.getColorFromResource(this.femaleButton, R.color.red_color))) : 0;
        final int MaleButtonAndroidColorGetColorAndroidColorWhiteMaleButtonAndroidColorGetColorAndroidColorBaby_blueAndroidColorWhiteMaleButtonAndroidColorGetColorAndroidColorBaby_blue = javaLangObjectNullSelected ? (ViewDataBindingSafeUnboxSelectedMale ? (ViewDataBinding.getColorFromResource(this.maleButton, R.color.colorWhite)) : (ViewDataBinding.getColorFromResource(this.maleButton, R.color.baby_blue))) : 0;

        // This block is skipped when no bit is pending, so the null drawables and zero colours
        // computed above are never applied.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.setBackground(this.firstContainer, androidxDatabindingViewDataBindingSafeUnboxSelectedFemaleFirstContainerAndroidDrawableBackgroundDrawableBackgroundJavaLangObjectNull);
            ViewBindingAdapter.setBackground(this.secondContainer, androidxDatabindingViewDataBindingSafeUnboxSelectedMaleSecondContainerAndroidDrawableBackgroundDrawableBackgroundJavaLangObjectNull);
            this.maleButton.setTextColor(MaleButtonAndroidColorGetColorAndroidColorWhiteMaleButtonAndroidColorGetColorAndroidColorBaby_blueAndroidColorWhiteMaleButtonAndroidColorGetColorAndroidColorBaby_blue);
            // Both icon drawables are loaded on every pass, and the male flag is handed to
            // setGenderIcon alongside them; the female call below follows the same pattern.
            ViewBindings.setGenderIcon(this.maleButton, AppCompatResources.getDrawable(this.maleButton.getContext(), R.drawable.male_selected), AppCompatResources.getDrawable(this.maleButton.getContext(), R.drawable.male_unselected), ViewDataBindingSafeUnboxSelectedMale);
            this.femaleButton.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSelectedFemaleFemaleButtonAndroidColorGetColorAndroidColorWhiteFemaleButtonAndroidColorGetColorAndroidColorRed_colorAndroidColorWhiteFemaleButtonAndroidColorGetColorAndroidColorRed_color);
            ViewBindings.setGenderIcon(this.femaleButton, AppCompatResources.getDrawable(this.femaleButton.getContext(), R.drawable.female_selected), AppCompatResources.getDrawable(this.femaleButton.getContext(), R.drawable.female_unselected), ViewDataBindingSafeUnboxSelectedFemale);
        }
        // Runs outside the dirty check, so any pending work in each included binding is done in
        // the same pass as this binding's own.
        ViewDataBinding.executeBindingsOn(this.fourthOption);
        ViewDataBinding.executeBindingsOn(this.fifthOption);
        ViewDataBinding.executeBindingsOn(this.choiceGroup);
        ViewDataBinding.executeBindingsOn(this.thirdOption);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if its own flags or those of any included binding are
        // non-zero. The order of the checks changes only how early it returns, not the result.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.fourthOption.hasPendingBindings()) {
            return true;
        }
        if (this.fifthOption.hasPendingBindings()) {
            return true;
        }
        if (this.choiceGroup.hasPendingBindings()) {
            return true;
        }
        if (this.thirdOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x20, which drops a pending 0x10. executeBindings still does the full
            // refresh, because its mask 0x30 covers both bits.
            this.mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated too, so the next pass redraws them along with the
        // gender choices.
        this.fourthOption.invalidateAll();
        this.fifthOption.invalidateAll();
        this.choiceGroup.invalidateAll();
        this.thirdOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ID is accepted here; the selection reaches this binding only through
        // setSelected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
