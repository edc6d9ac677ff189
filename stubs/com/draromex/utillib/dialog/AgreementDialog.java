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
        show(context, "用户协议和隐私政策", "请您仔细阅读并同意《用户协议》和《隐私政策》，我们将严格保护您的个人信息。",
                callback::onAgree, callback::onDisagree);
    }

    /**
     * A non-cancelable dialog whose 同意 and 不同意 buttons run onAgree and onDisagree.
     */
    static void show(Context context, String title, String message, Runnable onAgree, Runnable onDisagree) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> onAgree.run())
                .setNegativeButton("不同意", (dialog, which) -> onDisagree.run())
                .show();
    }

    public interface Callback {
        void onAgree();

        void onDisagree();
    }
}
