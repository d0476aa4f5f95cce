/*
 * Checks the host screen's chat button for a guest and for a signed-in user. For a guest, with
 * only the country and first-launch preferences set, a click leads to the authentication activity.
 * After AccountTest.signIn, a click stays on the host, bumps the chat SDK's shown-conversations
 * counter by exactly one and sets the chat user's first name from the stored user.
 */
package app.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.databinding.HostActivityBinding;
import app.start.AppStart;
import com.freshchat.consumer.sdk.Freshchat;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host's chat button: signed out it opens sign-in, signed in it opens the chat with the user set. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void signedOutChatOpensSignIn() {
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true).commit();
        Activity shown = clickChat(AppStart.launch(AppStart.launcherIntent()));
        assertEquals(AppStart.describe(shown), "AuthenticationA", shown.getClass().getSimpleName());
    }

    @Test
    public void signedInChatOpensTheConversationsWithTheUser() throws Exception {
        AccountTest.signIn(api.server, "1004445556");
        // The counter is static and may already count shows from earlier tests, so the test
        // compares its change rather than its value.
        int shownBefore = Freshchat.conversationsShown;
        Activity shown = clickChat(AppStart.launch(AppStart.launcherIntent()));
        assertEquals("HostA", shown.getClass().getSimpleName());
        assertEquals(shownBefore + 1, Freshchat.conversationsShown);
        assertEquals("Omar", Freshchat.getInstance(RuntimeEnvironment.getApplication()).getUser().getFirstName());
    }

    /** The chat button: activity_host's menuIcon (tag binding_2, no id), in the support bar. */
    private static Activity clickChat(Activity host) {
        // The content view's first child is the inflated layout's root, which is where data
        // binding keeps the binding.
        ViewGroup root = (ViewGroup) ((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        ((HostActivityBinding) DataBindingUtil.getBinding(root)).menuIcon.performClick();
        // The click may start a new activity; follow returns the one now on screen.
        return AppStart.follow(host);
    }
}
