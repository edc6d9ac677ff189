// Stand-in for the helper library's OnDisagreeDialog: asks again, as the app cannot be used without consent.
package com.draromex.utillib.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class OnDisagreeDialog {
    private final Context context;
    private final Callback callback;

    public OnDisagreeDialog(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("您需要同意《用户协议》和《隐私政策》才能使用本应用，不同意将无法继续使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> callback.onAgree())
                .setNegativeButton("不同意", (dialog, which) -> callback.onDisagree())
                .show();
    }

    public interface Callback {
        void onAgree();

        void onDisagree();
    }
}
