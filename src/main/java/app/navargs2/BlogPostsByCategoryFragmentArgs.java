/*
 * Holds the single category argument for the posts-by-category screen. fromBundle reads it from a
 * Bundle into a map, and getCategoryModel returns it. An absent key is stored as null, so the map
 * always contains the key after fromBundle. Equality and hashing depend only on that category
 * value.
 */
package app.navargs2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleza.customers.data.models.blog.BlogCategoryModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class BlogPostsByCategoryFragmentArgs implements NavArgs {
    private final HashMap argumentMap = new HashMap();

    private BlogPostsByCategoryFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static BlogPostsByCategoryFragmentArgs fromBundle(Bundle bundle) {
        BlogPostsByCategoryFragmentArgs __result = new BlogPostsByCategoryFragmentArgs();
        // The class loader must be set before the read so a Parcelable or Serializable
        // BlogCategoryModel can be unmarshalled.
        bundle.setClassLoader(BlogPostsByCategoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("categoryModel")) {
            // If BlogCategoryModel implements neither Parcelable nor Serializable, a bundle
            // containing the key makes fromBundle throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BlogCategoryModel.class) || Serializable.class.isAssignableFrom(BlogCategoryModel.class)) {
                BlogCategoryModel categoryModel = (BlogCategoryModel) bundle.get("categoryModel");
                __result.argumentMap.put("categoryModel", categoryModel);
            } else {
                throw new UnsupportedOperationException(BlogCategoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is recorded as null, so getCategoryModel returns null rather than
            // failing.
            __result.argumentMap.put("categoryModel", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public BlogCategoryModel getCategoryModel() {
        return (BlogCategoryModel) argumentMap.get("categoryModel");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BlogPostsByCategoryFragmentArgs that = (BlogPostsByCategoryFragmentArgs) object;
        // Every instance from fromBundle has the key, so this check only matters if the map is
        // filled some other way.
        if (argumentMap.containsKey("categoryModel") != that.argumentMap.containsKey("categoryModel")) {
            return false;
        }
        if (getCategoryModel() != null ? !getCategoryModel().equals(that.getCategoryModel()) : that.getCategoryModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null category the hash is 31*1+0 = 31.
        result = 31 * result + (getCategoryModel() != null ? getCategoryModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BlogPostsByCategoryFArgs{"
                + "categoryModel=" + getCategoryModel()
                + "}";
    }
}
