/*
 * Holds the search query argument for the blog search screen, copied from a Bundle by fromBundle
 * and read back with getQuery. The key is always stored, as null when the bundle lacks it, and
 * equals and hashCode compare only the query string.
 */
package app.navargs2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SearchBlogPostsFragmentArgs implements NavArgs {
    private final HashMap argumentMap = new HashMap();

    private SearchBlogPostsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SearchBlogPostsFragmentArgs fromBundle(Bundle bundle) {
        SearchBlogPostsFragmentArgs __result = new SearchBlogPostsFragmentArgs();
        // Setting the class loader matches the other argument holders, though a String value does
        // not need it.
        bundle.setClassLoader(SearchBlogPostsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("query")) {
            String query;
            // Bundle.getString returns null when the key maps to null or to a value that is not a
            // String.
            query = bundle.getString("query");
            __result.argumentMap.put("query", query);
        } else {
            // An absent key is stored as null, so getQuery returns null instead of failing.
            __result.argumentMap.put("query", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getQuery() {
        return (String) argumentMap.get("query");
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
        SearchBlogPostsFragmentArgs that = (SearchBlogPostsFragmentArgs) object;
        if (argumentMap.containsKey("query") != that.argumentMap.containsKey("query")) {
            return false;
        }
        // Null-safe comparison: two null queries are equal, while a null query and any non-null
        // query are not.
        if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null query hashes to 31*1+0 = 31.
        result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchBlogPostsFArgs{"
                + "query=" + getQuery()
                + "}";
    }
}
