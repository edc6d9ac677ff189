// Stand-in for the helper library's BaseActivity: keeps a CompositeDisposable and shows toasts.
package com.draromex.utillib.activity;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

public class BaseActivity extends AppCompatActivity {
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the title and shows it as the only content of a plain screen.
     */
    protected void showTitleScreen(String title) {
        setTitle(title);
        TextView textView = new TextView(this);
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        setContentView(textView);
    }
}
