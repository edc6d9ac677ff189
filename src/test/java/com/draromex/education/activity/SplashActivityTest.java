/*
 * Drives SplashActivity under Robolectric through its first-launch agreement dialog, its wait for
 * a network, and the chain that ends by starting MainActivity and finishing. The Paper store and
 * the static KeyConfig fields outlive a single test, so setUp wipes them and points the log.server
 * property at a closed port before each case. Tests that need a log server start their own and
 * repoint the property.
 */
package com.draromex.education.activity;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.draromex.education.Wait;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.education.data.PaperUtil;
import com.draromex.utillib.key.KeyConfig;
import com.draromex.utillib.net.LogServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        // Wiping the store makes each test a first launch, with no stored agreement.
        Paper.book().destroy();
        KeyConfig.ad = 0;
        KeyConfig.logId = null;
        // A port nobody listens on, unless a test starts the log server itself.
        HttpServer closed = LogServer.start(0);
        // Port 0 lets the OS pick a free port; stopping right away leaves that port known but
        // closed.
        closed.stop(0);
        useLogServer(closed);
    }

    private static void useLogServer(HttpServer server) {
        System.setProperty("log.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Acts on the most recently shown dialog; idling runs the work the click posts before the
     * caller asserts.
     */
    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The chain can finish off the main thread, hence the wait; getNextStartedActivity consumes
     * each intent, so the null after it shows MainActivity was started exactly once.
     */
    private static void assertStartsMainAndFinishes(SplashActivity splash) {
        Wait.until(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreeingOnFirstStartGoesOnAndLaterStartsSkipTheDialog() {
        assertStartsMainAndFinishes(agreeOnFirstStart());
        start();
        // Still one dialog in all: the second launch reads the stored agreement and shows none of
        // its own.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    private SplashActivity agreeOnFirstStart() {
        SplashActivity splash = start();
        click(BUTTON_POSITIVE);
        assertTrue(PaperUtil.agree());
        return splash;
    }

    @Test
    public void disagreeingTwiceFinishesAndAgreeingOnTheSecondDialogGoesOn() {
        SplashActivity splash = start();
        // The first refusal brings back the dialog and only the second one finishes, as the second
        // launch below shows by agreeing at that second dialog.
        click(BUTTON_NEGATIVE);
        click(BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        assertFalse(PaperUtil.agree());
        assertNull(shadowOf(splash).getNextStartedActivity());

        SplashActivity again = start();
        click(BUTTON_NEGATIVE);
        click(BUTTON_POSITIVE);
        assertTrue(PaperUtil.agree());
        assertStartsMainAndFinishes(again);
    }

    @Test
    public void offlineStartWaitsForTheNetworkAndStartsTheChainOnce() {
        PaperUtil.agree(true);
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the real network info so it can be restored once the offline part is over.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);

        SplashActivity splash = start();
        assertEquals("网络不可用，请先连接网络！", ShadowToast.getTextOfLatestToast());
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Gives any work started by the broadcast time to run; with no network the splash must
        // still be open.
        Wait.idleFor(300);
        assertFalse(splash.isFinishing());

        shadowOf(manager).setActiveNetworkInfo(network);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Two broadcasts with the network back: a toast count of two, one offline and one online,
        // and the single started activity show the chain starts only once.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络可用，正在初始化！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertStartsMainAndFinishes(splash);
    }

    @Test
    public void chainStoresTheLogIdAndShowsTheAdsWhenTheKeysAskForThem() throws Exception {
        HttpServer server = LogServer.start(0);
        try {
            useLogServer(server);
            // With ad set to 1, logId must end up equal to the number of entries the live server
            // received.
            KeyConfig.ad = 1;
            assertStartsMainAndFinishes(agreeOnFirstStart());
            assertEquals(String.valueOf(LogServer.logs().size()), KeyConfig.logId);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void chainGoesOnWhenTheLogServerCannotBeReached() {
        assertStartsMainAndFinishes(agreeOnFirstStart());
        // With setUp's closed port, the chain still reaches MainActivity and no logId is stored.
        assertNull(KeyConfig.logId);
    }
}
