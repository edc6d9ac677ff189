// Stand-in for the helper library's KeyConfig: there is no key server, so start-up gets empty keys.
package com.draromex.utillib.key;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class KeyConfig {
    public static int isCache;
    public static String logId;
    public static int ad;

    public static void getKeys(KeysCallback callback) {
        callback.onSubscribe(Disposables.empty());
        callback.onDone(new JsonObject());
    }

    public interface KeysCallback {
        void onSubscribe(Disposable d);

        void onDone(JsonObject jsonObject);
    }
}
