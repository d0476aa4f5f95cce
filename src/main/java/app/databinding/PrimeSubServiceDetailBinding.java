/*
 * Binds a PrimeSubServiceModel to a detail screen. setSubService stores the model, sets bit 0x1
 * and requests a rebind. executeBindings then reads seven properties, writes the title and
 * description as text, and loads the image. It also shows or hides four views according to whether
 * the application link, phone, location link and website link are null. Views with no expressions
 * (the dividers, the steps title and list, the help layout and the redeem button) are only located
 * by id and handed to PrimeSubServiceBindingBase.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.com.chefaa.R;

import com.dorleza.customers.data.models.PrimeSubServiceModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public class PrimeSubServiceDetailBinding extends PrimeSubServiceBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 13 are found by id. Slots 1 to 7 are the tagged views written in executeBindings,
     * and slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepsDivider, 8);
        sViewsWithIds.put(R.id.stepsTitle, 9);
        sViewsWithIds.put(R.id.steps, 10);
        sViewsWithIds.put(R.id.actionsDivider, 11);
        sViewsWithIds.put(R.id.helpLayout, 12);
        sViewsWithIds.put(R.id.redeemBtn, 13);
    }
    // dirty flags: 0x1 subService, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public PrimeSubServiceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots hold the root, the seven tagged views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PrimeSubServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers jump
        // around. For example, the actions divider in slot 11 comes first and the redeem button in
        // slot 13 comes ninth.
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[12]
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (RecyclerView) bindings[10]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            );
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvFooter.setTag(null);
        this.ivProvider.setTag(null);
        this.tvDescription.setTag(null);
        // rootLayout is kept in this class rather than passed to the base.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDuration.setTag(null);
        this.tvAction.setTag(null);
        this.setRootTag(root);
        // Sets the invalidate-all bit so that the first pass fills every view, using null values,
        // even before setSubService is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setSubService(PrimeSubServiceModel subService) {
        this.subService = subService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners using the property id, then schedules the rebind
        // through the base class.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock before any view work. A setSubService
            // that arrives mid-pass therefore sets bit 0x1 again and triggers another pass.
            mDirtyFlags = 0;
        }
        PrimeSubServiceModel subServiceVar = subService;
        String subServiceGetApplicationLink = null;
        String subServiceGetTitle = null;
        String subServiceGetWebsiteLink = null;
        String subServiceGetDescription = null;
        String subServiceGetPhone = null;
        String subServiceGetImage = null;
        String subServiceGetLocationLink = null;
        int subServiceGetApplicationLinkJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int subServiceGetWebsiteLinkJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int subServiceGetPhoneJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int subServiceGetLocationLinkJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Either of the two low bits (subService or invalidate all) recomputes all seven values;
        // there is no tracking per property.
        if ((dirtyFlags & 0x3L) != 0) {

                // When subService is null every string stays null, so all four link-driven views
                // become GONE and the text views get null text.
                if (subServiceVar != null) {
                    // read subService.applicationLink
                    subServiceGetApplicationLink = subServiceVar.getApplicationLink();
                    // read subService.title
                    subServiceGetTitle = subServiceVar.getTitle();
                    // read subService.websiteLink
                    subServiceGetWebsiteLink = subServiceVar.getWebsiteLink();
                    // read subService.description
                    subServiceGetDescription = subServiceVar.getDescription();
                    // read subService.phone
                    subServiceGetPhone = subServiceVar.getPhone();
                    // read subService.image
                    subServiceGetImage = subServiceVar.getImage();
                    // read subService.locationLink
                    subServiceGetLocationLink = subServiceVar.getLocationLink();
                }

                // read subService.applicationLink == null
                boolean subServiceGetApplicationLinkJavaLangObjectNull = (subServiceGetApplicationLink) == (null);
                // read subService.websiteLink == null
                boolean subServiceGetWebsiteLinkJavaLangObjectNull = (subServiceGetWebsiteLink) == (null);
                // read subService.phone == null
                boolean subServiceGetPhoneJavaLangObjectNull = (subServiceGetPhone) == (null);
                // read subService.locationLink == null
                boolean subServiceGetLocationLinkJavaLangObjectNull = (subServiceGetLocationLink) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(subServiceGetApplicationLinkJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(subServiceGetWebsiteLinkJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(subServiceGetPhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(subServiceGetLocationLinkJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read subService.applicationLink == null ? View.GONE : View.VISIBLE
                subServiceGetApplicationLinkJavaLangObjectNullViewGONEViewVISIBLE = ((subServiceGetApplicationLinkJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read subService.websiteLink == null ? View.GONE : View.VISIBLE
                subServiceGetWebsiteLinkJavaLangObjectNullViewGONEViewVISIBLE = ((subServiceGetWebsiteLinkJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read subService.phone == null ? View.GONE : View.VISIBLE
                subServiceGetPhoneJavaLangObjectNullViewGONEViewVISIBLE = ((subServiceGetPhoneJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read subService.locationLink == null ? View.GONE : View.VISIBLE
                subServiceGetLocationLinkJavaLangObjectNullViewGONEViewVISIBLE = ((subServiceGetLocationLinkJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvTitle follows the application link, tvSubtitle the phone, tvDescription the
            // location link and tvAction the website link. tvFooter gets the description as text,
            // and tvDuration gets the title.
            this.tvTitle.setVisibility(subServiceGetApplicationLinkJavaLangObjectNullViewGONEViewVISIBLE);
            this.tvSubtitle.setVisibility(subServiceGetPhoneJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvFooter, subServiceGetDescription);
            // The image string is passed unchanged to ImageBindings.loadImageWithCdn, including
            // when it is null.
            ImageBindings.loadImageWithCdn(this.ivProvider, subServiceGetImage);
            this.tvDescription.setVisibility(subServiceGetLocationLinkJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDuration, subServiceGetTitle);
            this.tvAction.setVisibility(subServiceGetWebsiteLinkJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so the model can only be set through setSubService.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
