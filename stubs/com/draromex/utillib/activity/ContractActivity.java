// Stand-in for the helper library's ContractActivity: a plain screen showing "隐私政策".
package com.draromex.utillib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ContractActivity extends BaseActivity {

    public static void startYinsi(Context context) {
        context.startActivity(new Intent(context, ContractActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitleScreen("隐私政策");
    }
}
