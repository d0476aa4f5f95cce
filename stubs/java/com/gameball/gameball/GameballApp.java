// Stand-in for the Gameball loyalty SDK (com.github.gameballers:gameball-android), which Maven
// Central does not serve. Settings are kept; with no loyalty service here, registering a player
// reports an error to the callback, and showProfile opens nothing.
package com.gameball.gameball;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gameball.gameball.model.request.PlayerAttributes;
import com.gameball.gameball.model.response.PlayerRegisterResponse;
import com.gameball.gameball.network.Callback;

public final class GameballApp {
    private static GameballApp instance;

    private String clientId;
    private String language;
    private String platform;
    private String shop;

    private GameballApp() {}

    public static synchronized GameballApp getInstance(Context context) {
        if (instance == null) instance = new GameballApp();
        return instance;
    }

    public void init(String clientId, String language, String platform, String shop) {
        this.clientId = clientId;
        this.language = language;
        this.platform = platform;
        this.shop = shop;
    }

    public void initializeFirebase() {}

    public void changeLanguage(String language) {
        this.language = language;
    }

    public void registerPlayer(String playerUniqueId, PlayerAttributes attributes, String referralCode,
                               Callback<PlayerRegisterResponse> callback) {
        // onSuccess is never called in this stub, unlike the real SDK, which calls it with the
        // registered player once the service accepts the registration.
        callback.onError(new IllegalStateException("no loyalty service"));
    }

    public void registerPlayer(String playerUniqueId, PlayerAttributes attributes, Activity activity, Intent intent,
                               Callback<PlayerRegisterResponse> callback) {
        callback.onError(new IllegalStateException("no loyalty service"));
    }

    public void showProfile(Activity activity, String playerUniqueId, String openDetail, boolean hideNavigation) {}
}
