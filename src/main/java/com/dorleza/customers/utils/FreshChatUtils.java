/*
 * Static helpers around the Freshchat SDK, all reaching it through the application context.
 * initialize copies the app's user into the SDK user, resolves the restore id, builds the SDK and
 * notification configs with credentials from native methods, and registers everything in one
 * chained call. sendHelpMessage and the showConversations overloads call initialize first, so the
 * user is identified before a message is sent or the screen opens; showHelpConversations and
 * getUnreadCount do not, and rely on an earlier call. clearUser resets the SDK user.
 */
package com.dorleza.customers.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import androidx.core.app.NotificationCompat;

import app.com.chefaa.R;

import com.dorleza.customers.DorlezaApplication;
import com.dorleza.customers.data.models.UserModel;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.util.PreferenceStore;
import timber.log.Timber;

public abstract class FreshChatUtils {

    static {
        // Binds getFreshChatAppId and getFreshChatAppKey to the native "keys" library; without it
        // no credentials can be read.
        System.loadLibrary("keys");
    }

    public static void initialize(UserModel userModel) {
        Freshchat freshchat = Freshchat.getInstance(Objects.requireNonNull(DorlezaApplication.Companion.getContext()));
        FreshchatUser user = freshchat.getUser();
        // Defaults used when the model or its fields are null: an empty restore id and "+2" as the
        // phone country code.
        String freshChatId = "";
        String countryCode = "+2";
        if (userModel != null) {
            if (userModel.getFresh_chat_id() != null) {
                freshChatId = userModel.getFresh_chat_id();
            }
            if (userModel.getCountry_code() != null) {
                countryCode = userModel.getCountry_code();
            }
            // Email, name and phone are copied only when a model is given; with a null model the
            // SDK user keeps whatever it already holds.
            user.setEmail(userModel.getEmail());
            user.setFirstName(userModel.getName());
            user.setPhone(countryCode, userModel.getPhone());
        }

        if (TextUtils.isEmpty(freshChatId)) {
            // With no restore id from the model, the one the SDK holds for its current user is
            // used instead.
            freshChatId = (Freshchat.getInstance(Objects.requireNonNull(DorlezaApplication.Companion.getContext())).getUser()).getRestoreId();
        }

        PreferenceStore prefs = new PreferenceStore(DorlezaApplication.Companion.getContext());

        FreshchatConfig freshchatConfig = new FreshchatConfig(getFreshChatAppId(), getFreshChatAppKey());

        // Without a model the external id is the empty string; otherwise the numeric id as text,
        // so 42 becomes "42".
        String userId = userModel != null ? String.valueOf(userModel.getId()) : "";
        freshchatConfig.setDomain("msdk.freshchat.com");
        freshchatConfig.setCameraCaptureEnabled(true);
        freshchatConfig.setGallerySelectionEnabled(true);
        freshchatConfig.setTeamMemberInfoVisible(true);
        freshchatConfig.setResponseExpectationEnabled(true);

        FreshchatNotificationConfig freshchatNotificationConfig = new FreshchatNotificationConfig()
                .setNotificationSoundEnabled(true)
                .setSmallIcon(R.drawable.ic_launcher_small)
                .setLargeIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        try {
            Map<String, String> userPropertiesMap = new HashMap<>();
            // Sends the stored country ISO key as the "user_country" property, or "eg" when
            // nothing is stored.
            userPropertiesMap.put("user_country", prefs.getStringWithDefault("country_iso_key", "eg"));

            // Order within the chain: user and properties, then notification config, then
            // identifyUser with the external id and restore id, and init with the config last. A
            // MethodNotAllowedException from any step is only logged, so callers carry on even if
            // setup failed.
            Freshchat.getInstance(DorlezaApplication.Companion.getContext())
                    .setUser(user)
                    .setUserProperties(userPropertiesMap)
                    .setNotificationConfig(freshchatNotificationConfig)
                    .identifyUser(userId, freshChatId)
                    .init(freshchatConfig);
        } catch (MethodNotAllowedException e) {
            Timber.e(e.getMessage());
        }
    }

    public static void clearUser() {
        Freshchat.resetUser(Objects.requireNonNull(DorlezaApplication.Companion.getContext()));
    }

    public static void sendHelpMessage(String helpMsg, UserModel userModel) {
        initialize(userModel);
        // The "need_help" tag is the one showHelpConversations filters on, so messages sent here
        // appear in that filtered list.
        FreshchatMessage freshchatMessage = new FreshchatMessage().setTag("need_help").setMessage(helpMsg);
        Freshchat.sendMessage(Objects.requireNonNull(DorlezaApplication.Companion.getContext()), freshchatMessage);
    }

    public static void showHelpConversations(Activity activity) {
        ConversationOptions convOptions = new ConversationOptions();
        List<String> tags = new ArrayList<>();
        tags.add("need_help");
        // Limits the screen to conversations tagged "need_help", titled with the need_help string
        // resource.
        convOptions.filterByTags(tags, activity.getString(R.string.need_help));
        Freshchat.showConversations(activity, convOptions);
        // Applied right after launching, so the conversation screen slides in from the right.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void showConversations(Activity activity, UserModel userModel) {
        initialize(userModel);
        Freshchat.showConversations(activity);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /** Opens the signed-in user's conversations (the older screens' chat buttons). */
    public static void openChat(Activity activity) {
        showConversations(activity);
    }

    /** The signed-in user's conversations, the user taken from the session. */
    public static void showConversations(Activity activity) {
        // Resolves the session manager from Koin on each call; its current user is passed on, and
        // initialize accepts null.
        app.session.UserSessionManager session = org.koin.java.KoinJavaComponent.get(app.session.UserSessionManager.class);
        showConversations(activity, session.getUser());
    }

    public static void getUnreadCount(UnreadCountCallback callback) {
        // The count arrives asynchronously through the callback, not as a return value.
        Freshchat.getInstance(Objects.requireNonNull(DorlezaApplication.Companion.getContext())).getUnreadCountAsync(callback);
    }

    private static native String getFreshChatAppId();

    private static native String getFreshChatAppKey();
}
