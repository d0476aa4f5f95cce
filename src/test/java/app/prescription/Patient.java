package app.prescription;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CameraBinding;
import app.start.AppStart;
import com.dorleza.customers.ui.features.camera.CameraA;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import stubs.api.ApiServer;

/** A signed-in user with a saved address chosen as the delivery location, and what they do on the upload screens. */
final class Patient {
    final ApiServer server;

    Patient(ApiServer server, String phone) throws Exception {
        this(server, phone, true);
    }

    /** Without a saved address, the user has only the account. */
    Patient(ApiServer server, String phone, boolean withAddress) throws Exception {
        this.server = server;
        call("POST", "users/check?phone=" + phone, null);
        JsonObject user = call("POST", "auth/register?name=Mona&phone=" + phone + "&password=secret12&country_code=%2B20&code="
                + server.otp(phone), null).getAsJsonObject("data");
        String token = user.get("token").getAsString();
        AppStart.prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true)
                .putString("user_key", user.toString()).putString("token_key", token).putBoolean("is_session_active_key", true).commit();
        if (withAddress)
            call("POST", "user_addresses?title=home&address=Tahrir%20St%201&building_no=1&floor_no=2&apartment_no=3"
                    + "&landmark=Museum&latitude=30.05&longitude=31.25", token);
    }

    /** The signed-in app started from the launcher, then HostA's graph taken to that destination: nothing in the
     *  tree opens the Wasfaty and Big Save upload screens yet (their home entries are unset), only the graph holds them. */
    static androidx.fragment.app.FragmentActivity openInHost(int destination) {
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) AppStart.launch(AppStart.launcherIntent());
        ((androidx.navigation.fragment.NavHostFragment) host.getSupportFragmentManager().findFragmentById(app.com.chefaa.R.id.nav_host_host))
                .getNavController().navigate(destination);
        AppStart.settle();
        return host;
    }

    /** The data binding of the screen HostA shows. */
    static <T extends androidx.databinding.ViewDataBinding> T shownBinding(androidx.fragment.app.FragmentActivity host) {
        androidx.fragment.app.Fragment nav = host.getSupportFragmentManager().findFragmentById(app.com.chefaa.R.id.nav_host_host);
        return DataBindingUtil.getBinding(nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    /** Runs the app until the condition holds: compressing photos and sending them take longer than one quiet spell. */
    static void until(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) AppStart.settle();
        if (!condition.getAsBoolean()) throw new AssertionError("the app never got there");
    }

    /** Clicks the view, waits until the app starts its next activity, and follows it. */
    static Activity clickThrough(Activity activity, int id) {
        activity.findViewById(id).performClick();
        until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppStart.follow(activity);
    }

    /** Taps the view that opens CameraA, picks the photos in its gallery (the picker's result supplied) and confirms. */
    static void pickPhotos(Activity host, int viewId, int count) throws Exception {
        AppStart.find(host, viewId).performClick();
        until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent toCamera = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CameraA camera = Robolectric.buildActivity(CameraA.class, toCamera).setup().get();
        CameraBinding binding = DataBindingUtil.getBinding(((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0));
        binding.flashButton.performClick();
        Intent toGallery = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ClipData picked = null;
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("photo", ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo));
            if (picked == null) picked = new ClipData("photos", new String[] {"image/jpeg"}, item); else picked.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(picked);
        Shadows.shadowOf(camera).receiveResult(toGallery, Activity.RESULT_OK, result);
        binding.captureButton.performClick();
        ShadowActivity shadowCamera = Shadows.shadowOf(camera);
        Shadows.shadowOf(host).receiveResult(toCamera, shadowCamera.getResultCode(), shadowCamera.getResultIntent());
        AppStart.settle();
    }

    /** Picks an answer of the checkout's question. The answers' list may lie below the fold of the checkout's scroll
     *  view, so it is given room to lay its rows out first. */
    static void answer(Activity checkout, int index) {
        AppStart.until(() -> answers(checkout.getWindow().getDecorView()) != null && answers(checkout.getWindow().getDecorView()).getAdapter().getItemCount() > index);
        RecyclerView list = answers(checkout.getWindow().getDecorView());
        if (list == null) throw new AssertionError("no answers' list on " + AppStart.describe(checkout));
        int exactly = View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 600, 600);
        list.getChildAt(index).performClick();
        AppStart.settle();
    }

    private static RecyclerView answers(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof answers.AnswersAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = answers(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private JsonObject call(String method, String path, String bearer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
