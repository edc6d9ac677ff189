/*
 * Runs the app in Robolectric from its launcher activity through each activity it starts in turn,
 * printing the visible text of every screen and of any showing dialog, which it then accepts by
 * its positive button. A local log server runs for the whole walk, and the number of logs it
 * received is printed before it stops.
 */
package com.draromex.education;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draromex.utillib.net.LogServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric as Android would and prints each screen (README: "Start the app").
 * Kept out of the test run: its name matches none of Surefire's test patterns.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, read back on the next line.
        HttpServer server = LogServer.start(0);
        // Publishes the server's address under the property log.server before any activity starts.
        System.setProperty("log.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Application app = RuntimeEnvironment.getApplication();
        // The device: a back camera, and the permissions the user grants when asked.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Follows one activity chain: each pass builds the current intent's activity and then
        // takes the next activity it started, ending when none was started.
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start, post-create, resume and visible.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            Wait.idleFor(500);
            System.out.println("== " + screen.getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  -- dialog");
                print(dialog.getWindow().getDecorView(), "    ");
                System.out.println("  (a new user taps 同意)");
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                Wait.idleFor(1500);
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("log server received " + LogServer.logs().size() + " log(s)");
        server.stop(0);
    }

    /**
     * Depth-first walk: an invisible view hides its whole subtree; a TextView with text prints
     * that text, otherwise a content description prints in brackets; children keep the same
     * indent, so each screen prints flat.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + "[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
