package app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiServer;

/** Starts the app as Android does, under Robolectric: the manifest's launcher activity with its Application,
 *  then each activity the app itself starts next, the main looper run until the screen settles. */
public final class AppStart {
    private AppStart() {}

    /** The API stand-in on a free port, for one test (a JUnit rule): the app's base_url points at it. */
    public static final class Api extends ExternalResource {
        public ApiServer server;

        @Override protected void before() { server = startServer(); }

        @Override protected void after() { server.stop(); stopApp(); }
    }

    /** Ends the app as Robolectric does after each test (Application.onTerminate, which still reads Koin), then Koin's
     *  global context, which would outlive the test and refuse the next test's Application.onCreate. The app's
     *  DataStore (UserPrefs) is one per process too: it is emptied, as a fresh install has it. The DataStore runs each
     *  write's change on its caller's thread, one write at a time, and Robolectric drops what waits in the main looper
     *  when the test ends: a write the app queued on the main thread behind the clear would then never end, and would
     *  hold up the DataStore for every later test of this JVM. So the clear is repeated until the main looper had no
     *  work while one ran: every write the app queued before it is then done. This test's country is
     *  removed from its preferences, which the app's static getRemoteConfig() goes on reading in the next test: with a
     *  country there, the next Application.onCreate would build the session manager before that test has signed in. */
    public static void stopApp() {
        for (int tries = 0; tries < 10; tries++) {
            mainLooperWorked = false;
            awaitPrefs((scope, done) -> app.prefs.UserPrefs.INSTANCE.clearAll(RuntimeEnvironment.getApplication(), done));
            if (!mainLooperWorked) break;
        }
        RuntimeEnvironment.getApplication().onTerminate();
        prefs().edit().remove("country_iso_key").commit();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Whether the main looper had work to run during the last awaitPrefs. */
    private static boolean mainLooperWorked;

    /** Runs a call on the app's DataStore (UserPrefs) on another thread, the main looper running meanwhile, and
     *  returns its result. The DataStore runs each write's change in its caller's context, so a write that the app
     *  launched on the main thread and that is queued first needs the main looper: waiting on it there never ends. */
    public static Object awaitPrefs(kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope,
            ? super kotlin.coroutines.Continuation<? super Object>, ?> call) {
        java.util.concurrent.FutureTask<Object> result = new java.util.concurrent.FutureTask<>(() ->
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, call));
        new Thread(result).start();
        while (true) {
            if (!Shadows.shadowOf(Looper.getMainLooper()).isIdle()) mainLooperWorked = true;
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                return result.get(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            } catch (java.util.concurrent.TimeoutException e) {
                // still waiting: run the main looper again
            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the API stand-in and writes its address to the app's "base_url" and "blog_url" preferences. */
    public static ApiServer startServer() {
        ApiServer server = ApiServer.start();
        prefs().edit().putString("base_url", server.apiBaseUrl()).putString("blog_url", server.blogBaseUrl()).commit();
        return server;
    }

    /** The app's own preferences ("myPreferences", app.util.PreferenceStore). */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPreferences", Context.MODE_PRIVATE);
    }

    /** Stores a signed-in user (Mona, token t7) in the app's preferences, as sign-in does, with Egypt chosen. */
    public static void storeSignedInUser() {
        prefs().edit().putString("country_iso_key", "eg").putBoolean("first_time_key", true)
                .putString("user_key", "{\"id\":7,\"name\":\"Mona\",\"phone\":\"1000000007\",\"is_active\":1,\"is_verified\":1,\"token\":\"t7\"}")
                .putString("token_key", "t7").commit();
    }

    /** Clicks the view with that id on the activity's screen, then follows what the app opens. */
    public static Activity click(Activity activity, int id) {
        find(activity, id).performClick();
        return follow(activity);
    }

    /** The view with that id on the activity's screen, once background work has put it there. */
    public static View find(Activity activity, int id) {
        until(() -> activity.findViewById(id) != null);
        View view = activity.findViewById(id);
        if (view != null) return view;
        throw new AssertionError("no view " + activity.getResources().getResourceName(id) + " on " + describe(activity));
    }

    /** The view with that id in a dialog or sheet that shows, the latest first (a progress dialog may show over the sheet). */
    public static View findInDialog(int id) {
        until(() -> inDialog(id) != null);
        View view = inDialog(id);
        if (view != null) return view;
        throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceName(id) + " in a dialog");
    }

    private static View inDialog(int id) {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (view != null) return view;
        }
        return null;
    }

    /** The launcher activity's intent, as the manifest declares it. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest declares no launcher activity");
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    /** Launches the intent's activity and follows the activities the app starts, until the screen settles. */
    public static Activity launch(Intent intent) {
        Activity current = start(intent);
        return follow(current);
    }

    /** Follows the activities the app starts after current; returns the one showing at the end. */
    public static Activity follow(Activity current) {
        for (int hops = 0; hops < 10; hops++) {
            settle();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return current;
            current = start(next);
        }
        return current;
    }

    private static Activity start(Intent intent) {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the start stops at " + name + ": it is not in the build yet (build-excludes.txt)");
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper, with the clock, while background work (network, database) posts to it. */
    public static void settle() {
        for (int quiet = 0, i = 0; quiet < 8 && i < 300; i++) {
            boolean idle = Shadows.shadowOf(Looper.getMainLooper()).isIdle();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            quiet = idle && !networkBusy() ? quiet + 1 : 0;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Whether the app's shared OkHttpClient (Koin) has calls running, whose answers the screen still waits for. */
    private static boolean networkBusy() {
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koin == null) return false;
        okhttp3.OkHttpClient client = koin.getOrNull(kotlin.jvm.JvmClassMappingKt.getKotlinClass(okhttp3.OkHttpClient.class), null, null);
        return client != null && client.dispatcher().runningCallsCount() > 0;
    }

    /** Settles until done holds (work off the main thread, e.g. a request or a photo's compression, can outlast one settle). */
    public static void until(java.util.function.BooleanSupplier done) {
        for (int tries = 0; tries < 100 && !done.getAsBoolean(); tries++) settle();
    }

    /** Settles until the activity's description (describe: its fragments and texts) passes the check. */
    public static void until(Activity activity, java.util.function.Predicate<String> screen) {
        until(() -> screen.test(describe(activity)));
    }

    /** The activity, its fragments and the texts on screen. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("activity: ").append(activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            List<String> names = new ArrayList<>();
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), names);
            out.append("\nfragments: ").append(names);
        }
        Set<String> texts = new LinkedHashSet<>();
        texts(activity.getWindow().getDecorView(), texts);
        out.append("\ntexts: ").append(texts);
        return out.toString();
    }

    private static void fragments(List<Fragment> list, List<String> names) {
        for (Fragment f : list) {
            if (!f.isAdded() || f.isHidden()) continue;
            names.add(f.getClass().getSimpleName());
            fragments(f.getChildFragmentManager().getFragments(), names);
        }
    }

    private static void texts(View view, Set<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), texts);
        }
    }
}
