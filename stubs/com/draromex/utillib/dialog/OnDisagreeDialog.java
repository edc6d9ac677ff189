// Stand-in for the helper library's OnDisagreeDialog: asks again, as the app cannot be used without consent.
package com.draromex.utillib.dialog;

import android.content.Context;

public class OnDisagreeDialog {
    private final Context context;
    private final Callback callback;

    public OnDisagreeDialog(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        AgreementDialog.show(context, "温馨提示", "您需要同意《用户协议》和《隐私政策》才能使用本应用，不同意将无法继续使用。",
                callback::onAgree, callback::onDisagree);
    }

    public interface Callback {
        void onAgree();

        void onDisagree();
    }
}
