// Stand-in for the helper library's AdManager: no ad network exists here, so no ad is ever shown.
package com.draromex.utillib.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String path, InitCallback callback) {
        callback.onSuccess();
    }

    public void resetNormalLocks() {
    }

    /**
     * Nothing is shown: the splash counts as loaded and closed at once.
     */
    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onAdLoaded();
        callback.onAdClose();
    }

    public void preloadHomeCha(Activity activity, int count) {
    }

    /**
     * No ad is delivered, so the callback is never called.
     */
    public void showBanner(Activity activity, ViewGroup container, int width, int height, String id, BannerCallback callback) {
    }

    public interface InitCallback {
        void onSuccess();

        void onError();
    }

    public interface SplashCallback {
        void onAdClose();

        void onAdLoaded();
    }

    public interface BannerCallback {
        void onLoad(TTNativeExpressAd ad);
    }
}
