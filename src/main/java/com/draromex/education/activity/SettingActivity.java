/*
 * Shows the settings screen. It inflates the view binding, wires toolbar back navigation, and
 * wires rows that open the feedback, privacy and about screens. It binds a switch to a value
 * stored through PaperUtil and loads a native express banner into the ad container. The ad object
 * returned by AdManager's callback is kept in a field so that onDestroy can destroy it.
 */
package com.draromex.education.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.draromex.education.data.PaperUtil;
import com.draromex.education.databinding.SettingActivityBinding;
import com.draromex.utillib.activity.AboutActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.activity.ContractActivity;
import com.draromex.utillib.activity.FeedbackListActivity;
import com.draromex.utillib.ad.AdManager;
import com.draromex.utillib.util.MyUtil;

public class SettingActivity extends BaseActivity {
    private SettingActivityBinding binding;
    private TTNativeExpressAd ttNativeExpressAd;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        binding.tvFeedback.setOnClickListener(v -> {
            FeedbackListActivity.start(SettingActivity.this);
        });
        binding.tvYinsi.setOnClickListener(v -> {
            ContractActivity.startYinsi(SettingActivity.this);
        });
        binding.tvAbout.setOnClickListener(v -> {
            AboutActivity.start(SettingActivity.this);
        });

        binding.layoutUser.setOnClickListener(v -> {

        });
        binding.ivVip.setOnClickListener(v -> {

        });

        // The switch is given its stored state before the listener is attached, so this initial
        // setChecked does not fire the listener and write the same value back through
        // PaperUtil.zhen(isChecked).
        binding.swZhen.setChecked(PaperUtil.zhen());
        binding.swZhen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PaperUtil.zhen(isChecked);
        });


        showBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // The field is still null if the banner callback never ran, hence the check; clearing it
        // afterwards drops the reference before the activity is torn down.
        if (ttNativeExpressAd != null) {
            ttNativeExpressAd.destroy();
        }
        ttNativeExpressAd = null;
        super.onDestroy();
    }

    /**
     * 展示原生模板广告
     */
    private void showBanner() {
        String id = "SettingActivity" + "-" + "banner";
        //替换成需要的宽高
        int width = MyUtil.getScreenWidth(this) - MyUtil.dp2px(this, 17) * 2;
        // Height keeps a 300:45 ratio to the width. For example, a 1080-pixel screen where dp2px
        // returns 51 gives width 1080 - 102 = 978 and height (int)(978 / 300f * 45) = 146.
        int height = (int) (width / 300f * 45);

        // The callback stores the loaded ad so onDestroy can release it; the key built above
        // identifies this placement to AdManager.
        AdManager.getInstance().showBanner(this, binding.layoutAd, width, height, id, ad -> {
            ttNativeExpressAd = ad;
        });

    }
}
