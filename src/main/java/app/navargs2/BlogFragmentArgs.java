/*
 * Reads a blog screen's three navigation arguments from a Bundle into a map and exposes them
 * through typed getters. Instances can only be created by fromBundle, which stores every key and
 * fills absent ones with null or false, so the getters never meet a missing key. equals, hashCode
 * and toString all read through the getters, so instances built from bundles holding equal values
 * compare equal.
 */
package app.navargs2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleza.customers.data.db.entities.BlogEntity;
import com.dorleza.customers.data.models.blog.BlogModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class BlogFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; after fromBundle it holds all three keys.
     */
    private final HashMap argumentMap = new HashMap();

    /**
     * Private, so fromBundle is the only way to obtain an instance.
     */
    private BlogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static BlogFragmentArgs fromBundle(Bundle bundle) {
        BlogFragmentArgs __result = new BlogFragmentArgs();
        // The class loader is set before any read so that Parcelable or Serializable values of app
        // classes can be unmarshalled.
        bundle.setClassLoader(BlogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("localBlogModel")) {
            // Checks at runtime that BlogEntity can travel in a Bundle; if it implements neither
            // interface, a bundle containing this key makes fromBundle throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(BlogEntity.class) || Serializable.class.isAssignableFrom(BlogEntity.class)) {
                BlogEntity localBlogModel = (BlogEntity) bundle.get("localBlogModel");
                __result.argumentMap.put("localBlogModel", localBlogModel);
            } else {
                throw new UnsupportedOperationException(BlogEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key defaults to null, which getLocalBlogModel then returns.
            __result.argumentMap.put("localBlogModel", null);
        }
        if (bundle.containsKey("isOpenedFromCategory")) {
            boolean isOpenedFromCategory = bundle.getBoolean("isOpenedFromCategory");
            __result.argumentMap.put("isOpenedFromCategory", isOpenedFromCategory);
        } else {
            // An absent flag defaults to false; getIsOpenedFromCategory depends on this, since
            // unboxing a stored null would throw.
            __result.argumentMap.put("isOpenedFromCategory", false);
        }
        if (bundle.containsKey("blogModel")) {
            if (Parcelable.class.isAssignableFrom(BlogModel.class) || Serializable.class.isAssignableFrom(BlogModel.class)) {
                BlogModel blogModel = (BlogModel) bundle.get("blogModel");
                __result.argumentMap.put("blogModel", blogModel);
            } else {
                throw new UnsupportedOperationException(BlogModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.argumentMap.put("blogModel", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public BlogModel getBlogModel() {
        return (BlogModel) argumentMap.get("blogModel");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOpenedFromCategory() {
        // The cast unboxes the stored Boolean, which fromBundle always sets, so it is non-null for
        // any instance.
        return (boolean) argumentMap.get("isOpenedFromCategory");
    }

    @SuppressWarnings("unchecked")
    public BlogEntity getLocalBlogModel() {
        return (BlogEntity) argumentMap.get("localBlogModel");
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
        BlogFragmentArgs that = (BlogFragmentArgs) object;
        // Key presence is compared first; for instances from fromBundle every key is present, so
        // only the value checks that follow can differ.
        if (argumentMap.containsKey("localBlogModel") != that.argumentMap.containsKey("localBlogModel")) {
            return false;
        }
        if (getLocalBlogModel() != null ? !getLocalBlogModel().equals(that.getLocalBlogModel()) : that.getLocalBlogModel() != null) {
            return false;
        }
        if (argumentMap.containsKey("isOpenedFromCategory") != that.argumentMap.containsKey("isOpenedFromCategory")) {
            return false;
        }
        if (getIsOpenedFromCategory() != that.getIsOpenedFromCategory()) {
            return false;
        }
        if (argumentMap.containsKey("blogModel") != that.argumentMap.containsKey("blogModel")) {
            return false;
        }
        if (getBlogModel() != null ? !getBlogModel().equals(that.getBlogModel()) : that.getBlogModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mixes the three values with the multiplier 31, in the same order as equals; for example,
        // all null and false gives 31*(31*(31*1+0)+0)+0 = 29791.
        result = 31 * result + (getLocalBlogModel() != null ? getLocalBlogModel().hashCode() : 0);
        result = 31 * result + (getIsOpenedFromCategory() ? 1 : 0);
        result = 31 * result + (getBlogModel() != null ? getBlogModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BlogInternalFArgs{"
                + "localBlogModel=" + getLocalBlogModel()
                + ", isOpenedFromCategory=" + getIsOpenedFromCategory()
                + ", blogModel=" + getBlogModel()
                + "}";
    }
}
