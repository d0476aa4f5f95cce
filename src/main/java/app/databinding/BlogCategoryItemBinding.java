package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindingadapters.ImageBindings;
import adapters.TextBindingAdapter;

/**
 * Binds a category's name and image resource. No view is found by id, so sViewsWithIds is null and
 * all three views are found by their tags.
 */
public class BlogCategoryItemBinding extends BlogCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mContainer;

    public BlogCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the container at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlogCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorleza.customers.data.models.blog.BlogCategoryModel category = this.mCategory;
        java.lang.String categoryName = null;
        java.lang.Integer categoryImage = null;
        int categoryImageJavaLangObjectNullAndroidSafeUnboxCategoryImageWIDTHImageOptionsDefaultOption = 0;

        // 0x3 means a category was set (0x1) or a full rebind is due (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves both name and image null, so the title is set to null.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.image
                    categoryImage = category.getImage();
                }


                // safeUnbox maps a null image to 0, so setDrawableRes always receives an int: 0
                // when the image is missing.
                categoryImageJavaLangObjectNullAndroidSafeUnboxCategoryImageWIDTHImageOptionsDefaultOption = ViewDataBinding.safeUnbox(categoryImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.setDrawableRes(this.iconImage, categoryImageJavaLangObjectNullAndroidSafeUnboxCategoryImageWIDTHImageOptionsDefaultOption);
            TextViewBindingAdapter.setText(this.titleText, categoryName);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public  void setCategory(com.dorleza.customers.data.models.blog.BlogCategoryModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
