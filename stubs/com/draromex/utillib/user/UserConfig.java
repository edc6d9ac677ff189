// Stand-in for the helper library's UserConfig: there is no user server, so it reports done at once.
package com.draromex.utillib.user;

import android.content.Context;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class UserConfig {

    public static void getUserInfo(Context context, String type, UserInfoCallback callback) {
        callback.onSubscribe(Disposables.empty());
        callback.onDone();
    }

    public interface UserInfoCallback {
        void onSubscribe(Disposable d);

        void onDone();
    }
}
