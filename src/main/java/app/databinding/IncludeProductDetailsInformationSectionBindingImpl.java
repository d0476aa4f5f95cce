/*
 * Fills the product details section from a product model and an expanded flag. The product's
 * highlights and description go into two text views, each hidden together with a label when empty,
 * and the flag picks the colour of two dividers. setProduct and setExpanded store their value, set
 * their own dirty bit and schedule a rebind. executeBindings takes and clears the bits under the
 * lock, then updates only the views whose inputs changed; invalidateAll sets a shared bit that
 * runs both groups.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.com.chefaa.R;

import androidx.databinding.adapters.Converters;
import adapters.TextBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class IncludeProductDetailsInformationSectionBindingImpl extends ProductDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id into slots 7 to 12 of the array; lower slots are filled from the
        // layout's own binding tags, with slot 0 the root.
        sViewsWithIds.put(R.id.overViewButton, 7);
        sViewsWithIds.put(R.id.specificationButton, 8);
        sViewsWithIds.put(R.id.dummyView, 9);
        sViewsWithIds.put(R.id.view5, 10);
        sViewsWithIds.put(R.id.productDetailsContainer, 11);
        sViewsWithIds.put(R.id.specificationsRecyclerView, 12);
    }

    public IncludeProductDetailsInformationSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeProductDetailsInformationSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.dorleza.customers.ui.views.textview.ExpandableHtmlTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dorleza.customers.ui.views.textview.ExpandableHtmlTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[10]
            );
        // These are the views written in executeBindings; clearing their tags leaves no binding
        // marker once each is held in a field.
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.oldPriceText.setTag(null);
        this.detailsText.setTag(null);
        this.firstDivider.setTag(null);
        this.rootLayout.setTag(null);
        this.secondDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Declared after the constructor but initialised as soon as the super call returns, so
     * invalidateAll still overwrites the all-bits value. Bit 0x1 is product, 0x2 is expanded and
     * 0x4 is everything; higher bits are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit that survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorleza.customers.data.models.NewProductModel product = this.product;
        java.lang.Boolean expanded = this.expanded;
        java.lang.String productHighlights = null;
        boolean productHighlightsBoolean = false;
        int productHighlightsBooleanViewGONEViewVISIBLE = 0;
        java.lang.String productDescription = null;
        boolean productDescriptionBoolean = false;
        int productDescriptionBooleanViewGONEViewVISIBLE = 0;
        int expandedJavaLangBooleanFalseViewGPURIMAGEFILTERColorColorPrimaryDarkInt0xffffffffColorBaby_blue = 0;
        int expandedJavaLangBooleanFalseViewGPURIMAGEFILTERColorColorPrimaryDarkInt0xffffffffColorBaby_blue1 = 0;
        boolean androidDatabindingSafeUnboxExpanded = false;


        // 0x5 means the product changed or everything is invalid; with a null product both texts
        // stay null and count as empty.
        if ((dirtyFlags & 0x5L) != 0) {



                if (product != null) {
                    // read product.highlights
                    productHighlights = product.getHighlights();
                    // read product.description
                    productDescription = product.getDescription();
                }


                // TextUtils.isEmpty is true for null and for an empty string, so either one hides
                // the matching views below.
                productHighlightsBoolean = TextUtils.isEmpty(productHighlights);
                productDescriptionBoolean = TextUtils.isEmpty(productDescription);
            // The branch bits are ORed into the local copy only; mDirtyFlags is already zero at
            // this point.
            if((dirtyFlags & 0x5L) != 0) {
                if(productHighlightsBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productDescriptionBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // empty texts hide their views
                productHighlightsBooleanViewGONEViewVISIBLE = productHighlightsBoolean ? View.GONE : View.VISIBLE;
                productDescriptionBooleanViewGONEViewVISIBLE = productDescriptionBoolean ? View.GONE : View.VISIBLE;
        }

        // 0x6 means expanded changed or everything is invalid. safeUnbox turns a null Boolean into
        // false, so an unset flag gives the collapsed colours.
        if ((dirtyFlags & 0x6L) != 0) {

            androidDatabindingSafeUnboxExpanded = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidDatabindingSafeUnboxExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidDatabindingSafeUnboxExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // True picks colorPrimaryDark, otherwise baby_blue, each resolved against its own
            // divider. Example: setExpanded(null) unboxes to false, so both dividers get
            // baby_blue.
            expandedJavaLangBooleanFalseViewGPURIMAGEFILTERColorColorPrimaryDarkInt0xffffffffColorBaby_blue = (androidDatabindingSafeUnboxExpanded) ? ViewDataBinding.getColorFromResource(secondDivider, R.color.colorPrimaryDark) : ViewDataBinding.getColorFromResource(secondDivider, R.color.baby_blue);
            expandedJavaLangBooleanFalseViewGPURIMAGEFILTERColorColorPrimaryDarkInt0xffffffffColorBaby_blue1 = (androidDatabindingSafeUnboxExpanded) ? ViewDataBinding.getColorFromResource(firstDivider, R.color.colorPrimaryDark) : ViewDataBinding.getColorFromResource(firstDivider, R.color.baby_blue);
        }
        // nameText follows the description's visibility and oldPriceText the highlights'. Example:
        // highlights "" and description "Tablets" hide detailsText and oldPriceText but show
        // descriptionText and nameText.
        if ((dirtyFlags & 0x5L) != 0) {

            this.nameText.setVisibility(productDescriptionBooleanViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.descriptionText, productDescription);
            this.descriptionText.setVisibility(productDescriptionBooleanViewGONEViewVISIBLE);
            this.oldPriceText.setVisibility(productHighlightsBooleanViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.detailsText, productHighlights);
            this.detailsText.setVisibility(productHighlightsBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each colour int becomes a drawable for the background; firstDivider gets the value
            // resolved on itself and secondDivider the other one.
            ViewBindingAdapter.setBackground(this.firstDivider, Converters.convertColorToDrawable(expandedJavaLangBooleanFalseViewGPURIMAGEFILTERColorColorPrimaryDarkInt0xffffffffColorBaby_blue1));
            ViewBindingAdapter.setBackground(this.secondDivider, Converters.convertColorToDrawable(expandedJavaLangBooleanFalseViewGPURIMAGEFILTERColorColorPrimaryDarkInt0xffffffffColorBaby_blue));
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
            // 0x4 passes both the 0x5 and the 0x6 test, so the next pass rebinds texts, visibility
            // and divider colours.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public  void setExpanded(java.lang.Boolean Expanded) {
        // Stores the value first, then sets only bit 0x2, so the next pass recolours the dividers
        // without touching the texts.
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public  void setProduct(com.dorleza.customers.data.models.NewProductModel Product) {
        // Sets only bit 0x1; the next pass reloads highlights and description and leaves the
        // divider colours as they are.
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
