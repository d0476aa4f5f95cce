package app.blog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.com.chefaa.R;
import app.start.AppStart;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The health blog, opened from the account tab's blog section: posts and categories from the stand-in's
 *  WordPress endpoints, a post opens, a search, and a saved post is in the saved list after the blog is opened again
 *  until it is removed there. */
@RunWith(RobolectricTestRunner.class)
public class BlogTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void blogListsOpensSearchesAndKeepsASavedPost() {
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true).commit();
        Activity host = AppStart.click(AppStart.launch(AppStart.launcherIntent()), R.id.accountGraph);
        ((View) AppStart.find(host, R.id.tvOBlog).getParent()).performClick(); // the words "Health blog" take the section's tap
        Activity blog = AppStart.follow(host);
        AppStart.until(blog, s -> s.contains("How to choose a pain reliever") && s.contains("Vitamins"));   // the posts and categories, from the stand-in
        String screen = AppStart.describe(blog);
        RecyclerView posts = blog.findViewById(R.id.blog_recycler);
        assertTrue(screen, !screen.contains("No articles yet") && screen.contains("BlogF") && screen.contains("How to choose a pain reliever") && screen.contains("Vitamins")
                && posts.getAdapter().getItemCount() == 3);
        posts.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.until(blog, s -> s.contains("BlogInternalF"));
        screen = AppStart.describe(blog);
        assertTrue(screen, screen.contains("BlogInternalF"));
        WebView body = blog.findViewById(R.id.webView);
        assertTrue(Shadows.shadowOf(body).getLastLoadDataWithBaseURL().data.contains("ask your pharmacist"));
        // The post's order control opens the prescription upload in HostA with the post's title.
        assertTrue(blog.findViewById(R.id.checkoutButton).isShown()); // the post has the order tag
        Activity order = AppStart.click(blog, R.id.checkoutButton);
        AppStart.until(order, s -> s.contains("PrescriptionFragment") && s.contains("How to choose a pain reliever"));
        screen = AppStart.describe(order);
        assertTrue(screen, screen.contains("PrescriptionFragment") && screen.contains("How to choose a pain reliever"));
        ((ViewGroup) body.getParent()).getChildAt(1).performClick(); // the bookmark icon (binding_2, no id)
        AppStart.settle();
        blog.onBackPressed();
        AppStart.until(blog, s -> s.contains("BlogF") && s.contains("How to choose a pain reliever"));
        posts = blog.findViewById(R.id.blog_recycler);   // back on the blog, the latest posts are listed once each
        assertTrue(posts.getAdapter().getItemCount() + " posts listed\n" + AppStart.describe(blog), posts.getAdapter().getItemCount() == 3);

        EditText search = blog.findViewById(R.id.blogSearchEditText);
        search.setText("sunscreen");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.until(blog, s -> s.contains("SearchBlogPostsF") && s.contains("Sunscreen all year"));   // the results, from the stand-in
        screen = AppStart.describe(blog);
        assertTrue(screen, screen.contains("SearchBlogPostsF") && screen.contains("Sunscreen all year") && !screen.contains("Vitamin D") && !screen.contains("No articles yet"));
        ((RecyclerView) blog.findViewById(R.id.blog_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppStart.until(blog, s -> s.contains("BlogInternalF")); // a post without the order tag shows no order control
        assertTrue(AppStart.describe(blog), AppStart.describe(blog).contains("BlogInternalF") && !blog.findViewById(R.id.checkoutButton).isShown());

        blog.finish();
        blog = AppStart.click(host, R.id.blogSection);
        ((Toolbar) AppStart.find(blog, R.id.toolbar_blog)).getMenu().performIdentifierAction(R.id.saveToLocal, 0);
        AppStart.until(blog, s -> s.contains("AddToFavBlogF") && s.contains("How to choose a pain reliever"));   // the saved posts, from the app's database
        screen = AppStart.describe(blog);
        assertTrue(screen, screen.contains("AddToFavBlogF") && screen.contains("How to choose a pain reliever") && !screen.contains("Vitamin D") && !screen.contains("No articles yet"));

        // Its remove icon takes it off the list (and out of the app's database, which other tests read).
        ((RecyclerView) blog.findViewById(R.id.ordersRecyclerView)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.saveToLocal).performClick();
        AppStart.until(blog, s -> !s.contains("How to choose a pain reliever"));
        assertTrue(!AppStart.describe(blog).contains("How to choose a pain reliever"));
    }
}
