// Stand-in for the helper library's AgreementDialog: a two-button user agreement / privacy consent dialog.
package com.draromex.utillib.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AgreementDialog {
    private final Context context;
    private final Callback callback;

    public AgreementDialog(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("用户协议和隐私政策")
                .setMessage("请您仔细阅读并同意《用户协议》和《隐私政策》，我们将严格保护您的个人信息。")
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
