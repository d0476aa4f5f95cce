/*
 * Takes a signed-in non-subscriber from the Plus link through the plan screen, a promo code sheet
 * and the card payment screen. Each stage is checked on screen and in api.server's record of the
 * user. The promo sheet first gets a refused code and then an accepted one, and removing the code
 * brings back the apply label. The first payment fails because the server has not been told
 * payments succeed. The second payment is made after the server is told, and it subscribes the
 * user. Dialog fragments are found by class name across nested fragment managers, and the card
 * widget is found by type in the view tree.
 */
package app.prime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.com.chefaa.R;
import app.start.AppStart;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardMultilineWidget;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plus subscription from the /waffar-plus link: the plan, a promo code, then the card payment. */
@RunWith(RobolectricTestRunner.class)
public class PrimeSubscriptionTest {
    /**
     * Gives the test api.server, which signIn and the payment steps configure and which the
     * assertions read back.
     */
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void promoCodeThenUnpaidFailsAndPaidSubscribes() throws Exception {
        // Signed in without a subscription, so the link opens PrimeA, the plan landing.
        Plus.signIn(api.server, "1005550101");
        Activity shown = Plus.open("https://pharmacy.example/waffar-plus");
        assertEquals(AppStart.describe(shown), "com.dorleza.customers.ui.features.prime.PrimeA", shown.getClass().getName());
        shown = AppStart.click(shown, R.id.subscribeButton);
        // A fixed copy of shown for the lambdas below, since shown is reassigned.
        Activity prime = shown;
        AppStart.until(() -> AppStart.describe(prime).contains("Individual Plus"));
        String screen = AppStart.describe(shown);
        // The plan starts with the apply-promo label and no remove label, and the promo steps
        // below change both.
        assertTrue(screen, screen.contains("PlanDetailsF") && screen.contains("Individual Plus")
                && screen.contains(shown.getString(R.string.label_apply_your_promo_code)) && !screen.contains(shown.getString(R.string.label_remove)));

        // a promo code: the stand-in refuses a bad one with its message, takes a good one
        shown = AppStart.click(shown, R.id.promoCodeContainer);
        // The sheet's views are searched from its own root view, because a dialog fragment shows
        // them in its own window rather than under the activity's views.
        View sheet = dialog(shown, "PromoCodeDialog").requireView();
        ((EditText) sheet.findViewById(R.id.promoEditText)).setText("NOPE");
        sheet.findViewById(R.id.applyButton).performClick();
        // The refusal text arrives only after the server replies, so the wait polls until it is
        // non-empty.
        AppStart.until(() -> ((TextView) sheet.findViewById(R.id.invalid_msg)).getText().length() > 0);
        assertEquals("The promo code is invalid.", ((TextView) sheet.findViewById(R.id.invalid_msg)).getText().toString());
        ((EditText) sheet.findViewById(R.id.promoEditText)).setText("PLUS20");
        sheet.findViewById(R.id.applyButton).performClick();
        // Waits for redeemProductText to change from the apply label. Once the code is accepted,
        // that field shows the code.
        AppStart.until(() -> !prime.getString(R.string.label_apply_your_promo_code).equals(((TextView) prime.findViewById(R.id.redeemProductText)).getText().toString()));
        assertEquals("PLUS20", ((TextView) shown.findViewById(R.id.redeemProductText)).getText().toString());
        // removing it puts the plan's own offer back
        shown.findViewById(R.id.removePromo).performClick();
        // Lets the removal update the label before it is compared.
        AppStart.settle();
        assertEquals(shown.getString(R.string.label_apply_your_promo_code), ((TextView) shown.findViewById(R.id.redeemProductText)).getText().toString());

        // the card: the payment is left unpaid, so the code's failure sheet shows and nobody is subscribed
        shown = AppStart.click(shown, R.id.subscribeButton);
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains("PaymentF"));
        // The card widget is found by class, searching the window's views depth-first. Its first
        // three children are filled as number, expiry and security code.
        CardMultilineWidget card = find(shown.getWindow().getDecorView(), CardMultilineWidget.class);
        ((EditText) card.getChildAt(0)).setText("4242424242424242");
        ((EditText) card.getChildAt(1)).setText("12/40");
        ((EditText) card.getChildAt(2)).setText("123");
        shown = AppStart.click(shown, R.id.payButton);
        assertNotNull(dialog(shown, "ConfirmationDialog"));
        // The server still fails payments at this point, so ConfirmationDialog shows and the
        // user's subscriber record stays null.
        assertNull(api.server.user("1005550101").subscriber);

        // the test's own call marks the payment made: subscribed, the success sheet, then the subscribed screens
        Stripe.setNextPaymentMethodIdForTest("pm_1");
        // This is the same switch that Plus.signIn sets for a subscriber. The next subscription
        // payment now succeeds.
        api.server.setSubscriptionPaymentResult(true);
        shown = AppStart.click(shown, R.id.payButton);
        DialogFragment success = dialog(shown, "SubscriptionSuccessDialog");
        // The server's subscriber record names the plan that the plan screen showed.
        assertEquals("Individual Plus", api.server.user("1005550101").subscriber.getAsJsonObject("plan").get("name").getAsString());
        success.requireView().findViewById(R.id.done).performClick();
        AppStart.settle();
        // Done on the success sheet finishes PrimeA. Opening the link again then lands on
        // ServicesF, as it does for a subscriber.
        assertTrue(shown.isFinishing());
        shown = Plus.open("https://pharmacy.example/waffar-plus");
        assertTrue(AppStart.describe(shown), AppStart.describe(shown).contains("ServicesF"));
    }

    static DialogFragment dialog(Activity activity, String name) {
        // Waits for an added fragment of that simple class name, then looks once more. The second
        // lookup throws an error that includes the screen's description rather than returning
        // null.
        AppStart.until(() -> dialog(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), name) != null);
        DialogFragment found = dialog(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), name);
        if (found == null) throw new AssertionError("no " + name + " on " + AppStart.describe(activity));
        return found;
    }

    /**
     * Depth-first: each fragment is checked, then its children, before moving to the next sibling.
     * This lets a sheet shown from a nested fragment be found too. Only added fragments match, so
     * a removed sheet with the same name is skipped.
     */
    private static DialogFragment dialog(java.util.List<Fragment> list, String name) {
        for (Fragment f : list) {
            if (f.getClass().getSimpleName().equals(name) && f.isAdded()) return (DialogFragment) f;
            DialogFragment d = dialog(f.getChildFragmentManager().getFragments(), name);
            if (d != null) return d;
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Returns the view itself if it is of the type; otherwise it returns the first match among
        // the children in order, or null when there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
