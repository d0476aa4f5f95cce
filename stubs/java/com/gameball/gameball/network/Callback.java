// Stand-in for the Callback interface of the Gameball SDK (not served by Maven Central).
package com.gameball.gameball.network;

public interface Callback<T> {
    void onSuccess(T result);

    void onError(Throwable e);
}
