/*
 * Gates app start-up on a stored user agreement and on network availability, then runs a chain of
 * asynchronous start-up steps before opening MainActivity. After agreement, initLog uploads device
 * details, then initKeys, initUser and initAd run in order, each started from the previous step's
 * callback. The chain ends either in a splash ad whose close calls toMain, or in toMain directly.
 * The isInit flag, set when initLog starts, keeps the chain from starting twice when both onAgreed
 * and the connectivity receiver try to start it. Each subscription is added to compositeDisposable
 * from BaseActivity.
 */
package com.draromex.education.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.draromex.education.R;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.data.PaperUtil;
import com.draromex.education.databinding.SplashActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.ad.AdManager;
import com.draromex.utillib.dialog.AgreementDialog;
import com.draromex.utillib.dialog.OnDisagreeDialog;
import com.draromex.utillib.key.KeyConfig;
import com.draromex.utillib.net.NetService;
import com.draromex.utillib.net.RetrofitManager;
import com.draromex.utillib.user.UserConfig;
import com.draromex.utillib.user.UserPaperUtil;
import com.draromex.utillib.util.MyUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {
    private SplashActivityBinding binding;
    private boolean isInit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        IntentFilter connectionFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver covers the case where there was no network when the user agreed: a later
        // connectivity broadcast with the network up starts the chain instead.
        registerReceiver(receiver, connectionFilter);

        checkAgreement();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast is ignored unless the network is connected, the agreement is stored and
            // the chain has not started yet.
            if (MyUtil.isNetworkConnected(SplashActivity.this)) {
                if (!PaperUtil.agree()) return;
                if (isInit) return;
                showMessage("网络可用，正在初始化！");
                initLog();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the registration in onCreate; clearing the ad container removes
        // any splash ad views it still holds.
        unregisterReceiver(receiver);
        binding.layoutAd.removeAllViews();
        super.onDestroy();
    }

    private void checkAgreement() {
        // Both the first dialog's agree and the OnDisagreeDialog's agree store true and call
        // onAgreed. Declining in both dialogs finishes the activity without starting anything.
        if (!PaperUtil.agree()) {
            AgreementDialog dialog = new AgreementDialog(this, new AgreementDialog.Callback() {
                @Override
                public void onAgree() {
                    PaperUtil.agree(true);
                    onAgreed();
                }

                @Override
                public void onDisagree() {
                    new OnDisagreeDialog(SplashActivity.this, new OnDisagreeDialog.Callback() {
                        @Override
                        public void onAgree() {
                            PaperUtil.agree(true);
                            onAgreed();
                        }

                        @Override
                        public void onDisagree() {
                            finish();
                        }
                    }).show();
                }
            });
            dialog.show();
        } else {
            onAgreed();
        }
    }

    private void onAgreed() {
        // Without a network this only shows a toast and leaves the start to the connectivity
        // receiver.
        if (isInit) return;
        if (MyUtil.isNetworkConnected(this)) {
            initLog();
        } else {
            Toast.makeText(this, "网络不可用，请先连接网络！", Toast.LENGTH_LONG).show();
        }
    }


    private void initLog() {
        // The flag is set before any request is made, so a broadcast arriving while the upload is
        // in flight does not start a second chain.
        isInit = true;
        KeyConfig.isCache = 0;
        RetrofitManager.getInstance().init(this, "YOUR_APP_SECRET", "YOUR_APP_ID");
        RetrofitManager.getInstance().getLogRetrofit().create(NetService.class)
                .uploadLog(UserPaperUtil.getUserKey(), Build.BRAND, Build.MODEL, Build.VERSION.SDK_INT, "1.12")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // logId is stored only when the response code is 200. Any other code, and
                        // onError too, still continues to initKeys, so a failed upload does not
                        // block start-up.
                        if (jsonObject.get("code").getAsInt() == 200) {
                            KeyConfig.logId = jsonObject.get("data").getAsJsonObject().get("id").getAsString();
                        }
                        initKeys();
                    }

                    @Override
                    public void onError(Throwable e) {
                        initKeys();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initKeys() {
        KeyConfig.getKeys(new KeyConfig.KeysCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onDone(JsonObject jsonObject) {
                initUser();
            }
        });
    }

    private void initUser() {
        UserConfig.getUserInfo(this, "1", new UserConfig.UserInfoCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onDone() {
                initAd();
            }
        });
    }

    private void initAd() {
        // Ads are set up only when KeyConfig.ad is 1; any other value goes straight to
        // MainActivity. The init path stays null when the market_name resource is "huawei".
        if (KeyConfig.ad == 1) {
            String path = null;
            if (!getString(R.string.market_name).equals("huawei")) {
                path = "draromex/site_config_YOUR_APP_ID";
            }
            AdManager.getInstance().init(this, path, new AdManager.InitCallback() {
                @Override
                public void onSuccess() {
                    // A successful init resets the locks and then shows the splash ad; a failed
                    // init goes directly to MainActivity.
                    AdManager.getInstance().resetNormalLocks();
                    showSplashAd();
                }

                @Override
                public void onError() {
                    toMain();
                }
            });
        } else {
            toMain();
        }
    }

    private void showSplashAd() {
        AdManager.getInstance().showSplash(this, binding.layoutAd, new AdManager.SplashCallback() {
            @Override
            public void onAdClose() {
                toMain();
            }

            @Override
            public void onAdLoaded() {
                // Loading the splash ad only triggers a preload for the home screen; navigation
                // waits for onAdClose.
                AdManager.getInstance().preloadHomeCha(SplashActivity.this, 1);
            }
        });
    }

    private void toMain() {
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
