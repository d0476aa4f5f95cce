package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import app.account.AccountTest;
import app.com.chefaa.R;
import app.start.AppStart;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The wallet, opened from the account tab's wallet row: balance and transactions, a wrong voucher code
 *  shows the server's message, a right one recharges the wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String PHONE = "1003334445";
    @Rule public AppStart.Api api = new AppStart.Api();

    @Test
    public void walletShowsBalanceAndTakesAVoucher() throws Exception {
        String token = AccountTest.signIn(api.server, PHONE);
        AccountTest.call(api.server, "POST", "wallet/recharge/vodafone-points?coupon_number=VF-1000", token);
        Activity shown = AppStart.launch(AppStart.launcherIntent());
        Activity host = AppStart.click(shown, R.id.accountGraph);
        shown = openWallet(host);
        Activity wallet = shown;
        AppStart.until(() -> AppStart.describe(wallet).contains("10.0") && AppStart.describe(wallet).contains("Credit added"));
        String screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("WalletTransactionsF") && screen.contains("10.0") && screen.contains("Credit added")
                && !screen.contains(shown.getString(R.string.label_no_transactions)));

        shown = AppStart.click(shown, R.id.addCredit);
        shown = AppStart.click(shown, R.id.vodafonePoints);
        ((EditText) AppStart.find(shown, R.id.promoCode)).setText("VF-0000");
        shown = AppStart.click(shown, R.id.applyButton);
        AppStart.until(() -> AppStart.describe(wallet).contains("The voucher code is invalid."));
        screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("The voucher code is invalid."));

        ((EditText) shown.findViewById(R.id.promoCode)).setText("VF-5000");
        shown = AppStart.click(shown, R.id.applyButton);
        AppStart.until(() -> AppStart.describe(wallet).contains("CouponCongratulationF"));
        assertEquals(60.0, api.server.user(PHONE).wallet, 0.001);
        screen = AppStart.describe(shown);
        assertTrue(screen, screen.contains("CouponCongratulationF"));
        AppStart.click(shown, R.id.backToWallet);
        AppStart.until(() -> AppStart.describe(wallet).contains("WalletTransactionsF") && AppStart.describe(wallet).contains("60.0") && AppStart.describe(wallet).contains("50"));
        screen = AppStart.describe(wallet);
        assertTrue(screen, screen.contains("WalletTransactionsF") && screen.contains("60.0") && screen.contains("50"));
        // back on the account tab (Android resumes its activity once the wallet closes), its wallet row shows the new balance
        shown.finish();
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        AppStart.until(() -> AppStart.describe(host).contains("60.0 "));
        screen = AppStart.describe(host);
        assertTrue(screen, screen.contains("60.0 "));
    }

    private static Activity openWallet(Activity host) {
        // the wallet row, first of the account rows (the settings list, Country, comes after them)
        String wallet = host.getString(R.string.account_wallet);
        AppStart.until(() -> host.findViewById(R.id.tvItemName) != null && wallet.equals(((TextView) host.findViewById(R.id.tvItemName)).getText().toString()));
        // the tab has settled (its fade in done, the fragment resumed), as it has before a user's tap
        AppStart.until(() -> ((FragmentActivity) host).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getPrimaryNavigationFragment().isResumed());
        ((View) AppStart.find(host, R.id.tvItemName).getParent()).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(host);   // as Android pauses it under the wallet
        return AppStart.follow(host);
    }
}
