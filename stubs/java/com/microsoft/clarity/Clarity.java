// Stand-in for Microsoft Clarity session replay (com.microsoft.clarity:clarity), which Maven Central
// does not serve. Sessions get a local id and the session callbacks run, but nothing is recorded
// or sent.
package com.microsoft.clarity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Clarity {
    private static Function1<String, Unit> sessionStartedCallback;

    private Clarity() {}

    // Starts a session once the caller has had the chance to register its callback, as an SDK
    // that starts asynchronously would.
    public static boolean initialize(Context context, ClarityConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> startNewSession(null));
        return true;
    }

    public static boolean startNewSession(Function1<String, Unit> callback) {
        String sessionId = UUID.randomUUID().toString();
        if (callback != null) callback.invoke(sessionId);
        if (sessionStartedCallback != null) sessionStartedCallback.invoke(sessionId);
        return true;
    }

    public static boolean setOnSessionStartedCallback(Function1<String, Unit> callback) {
        sessionStartedCallback = callback;
        return true;
    }

    public static boolean setCustomUserId(String customUserId) {
        return true;
    }

    public static boolean setCustomTag(String key, String value) {
        return true;
    }
}
