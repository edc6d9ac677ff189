/*
 * Exercises MainActivity's camera screen under Robolectric with native graphics, so photos are
 * real JPEGs whose pixels can be read back. DeviceCamera shadows Camera to report zoom and flash
 * support and to hand back whatever bytes its static jpeg field holds; setUp registers a back and
 * a front camera, grants the permissions and resets those bytes to a grey image. Each test stores
 * a frame type, builds the activity with start, then clicks, touches and reads the current frame
 * view by id, including its private camera and recorder fields by reflection, and checks saved
 * photos by listing the picture folder.
 */
package com.draromex.education.activity.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draromex.education.R;
import com.draromex.education.Wait;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.data.AdjustData;
import com.draromex.education.data.DirUtil;
import com.draromex.education.data.KeziData;
import com.draromex.education.data.PaperUtil;
import com.draromex.education.databinding.Kezi1ItemMenuBinding;
import com.draromex.education.widget.CameraFrame;
import com.draromex.education.widget.Kezi1;
import com.draromex.education.widget.Kezi2;
import com.draromex.education.widget.Kezi3;
import com.draromex.education.widget.Kezi4;
import com.draromex.education.widget.Kezi5;
import com.draromex.utillib.activity.AboutActivity;
import com.draromex.utillib.activity.ContractActivity;
import com.draromex.utillib.activity.FeedbackListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import io.paperdb.Paper;

/**
 * Native graphics make Bitmap compress and decode produce real pixels, which photoPixel relies on;
 * the Config line puts DeviceCamera in place of the standard Camera shadow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MainActivityTest.DeviceCamera.class)
public class MainActivityTest {
    /**
     * Every picture is this colour unless a test changes the bytes; JPEG is lossy, so red is
     * checked against 100 with a tolerance of 3.
     */
    private static final int GREY = Color.rgb(100, 100, 100);

    /**
     * The device's camera: zoom and torch supported, and a real JPEG for each picture.
     */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        /**
         * Static so tests can change what the next picture holds; an empty array makes the camera
         * deliver no picture.
         */
        static byte[] jpeg;
        /**
         * The Camera this shadow is attached to, handed back in the picture callback.
         */
        @RealObject
        private Camera camera;

        @Implementation
        protected Camera.Parameters getParameters() {
            // The keys are added only while zoom reads as unsupported, so a later read that
            // already sees them keeps any zoom the app has set instead of resetting it to 0. Max
            // zoom is 30, and the flash list includes torch, which the light button uses.
            Camera.Parameters parameters = super.getParameters();
            if (!parameters.isZoomSupported()) {
                parameters.set("zoom-supported", "true");
                parameters.set("max-zoom", 30);
                parameters.set("zoom", 0);
                parameters.set("flash-mode-values", "auto,on,off,torch");
            }
            return parameters;
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpegCallback) {
            // Delivers the bytes at once on the calling thread and skips the shutter and raw
            // callbacks, so the picture reaches the app before a shutter click returns.
            jpegCallback.onPictureTaken(jpeg, camera);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by start and by the lifecycle test; every view helper reads the frame from it.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        Paper.book().destroy();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Back is id 0 and front id 1, the ids the front-button test expects.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        // Granted up front so the camera opens during setup; the permission test revokes them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        DeviceCamera.jpeg = jpeg(GREY);
    }

    /**
     * An 8 by 8 image of one colour at quality 100; photoPixel reads its centre at (4, 4).
     */
    private static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    private MainActivity start(int frameType) {
        // Stored before the build because the activity picks its frame at creation, as the
        // lifecycle test shows for types 0 to 4.
        PaperUtil.frameType(frameType);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    private CameraFrame frame() {
        // The frame is taken as the first child of layout_content; it changes when a new frame is
        // picked.
        return (CameraFrame) ((ViewGroup) activity.findViewById(R.id.layout_content)).getChildAt(0);
    }

    private <T extends View> T view(int id) {
        return frame().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        // Idling runs work the click posts, such as dialog or toast updates, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Camera camera() {
        // Reads the frame view's private camera field; it is null while the camera is closed, as
        // after pause or a refused permission.
        return ReflectionHelpers.getField(view(R.id.mycv_kezi), "camera");
    }

    private Camera.Parameters parameters() {
        return camera().getParameters();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private static File[] photos() {
        File[] files = DirUtil.getPicSaveDir().listFiles();
        // listFiles gives null when the folder is missing, which becomes an empty array so counts
        // start at 0.
        return files == null ? new File[0] : files;
    }

    private static int photoPixel(File photo) throws IOException {
        byte[] data = Files.readAllBytes(photo.toPath());
        return BitmapFactory.decodeByteArray(data, 0, data.length).getPixel(4, 4);
    }

    private void touch(int id, int action) {
        // The event has down and event time 0 at (0, 0); only its action changes between calls.
        view(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void eachFrameTypeShowsItsFrameAndTheCameraIsOpenOnlyWhileResumed() {
        Class<?>[] frames = {Kezi1.class, Kezi2.class, Kezi3.class, Kezi4.class, Kezi5.class};
        for (int type = 0; type < frames.length; type++) {
            PaperUtil.frameType(type);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            activity = controller.get();
            assertEquals(frames[type], frame().getClass());
            Camera camera = camera();
            assertFalse(shadowOf(camera).isReleased());
            controller.pause();
            assertTrue(shadowOf(camera).isReleased());
            assertNull(camera());
            controller.resume();
            assertNotNull(camera());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void asksForThePermissionsAndExplainsAfterARefusal() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        start(0);
        // Denied at start: at least two permissions are requested, no camera opens and nothing is
        // explained yet.
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions.length >= 2);
        assertNull(camera());
        assertNull(ShadowToast.getLatestToast());

        start(0);
        // The second launch, still denied, explains with a toast instead of staying silent.
        assertEquals("拍照和录像需要相机和录音权限，请允许", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The result arrays are empty, yet the camera opens, so it is the grant set on the app
        // just above that decides.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertNotNull(camera());
    }

    @Test
    public void pickingAFrameStoresItSwapsTheFrameAndSurvivesARestart() {
        start(0);
        click(R.id.iv_kezi_select_kezi);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_kezi);
        // The adapter holds one KeziData per frame; isUsing marks the stored type, here 0.
        BaseQuickAdapter<KeziData, ?> adapter = (BaseQuickAdapter<KeziData, ?>) list.getAdapter();
        assertEquals(5, adapter.getData().size());
        assertTrue(adapter.getData().get(0).isUsing);
        assertFalse(adapter.getData().get(3).isUsing);

        // Picking row 3 stores type 3, swaps in Kezi4 with a new open camera and closes the
        // dialog; the restart below reads the stored type back.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 3);
        assertEquals(3, PaperUtil.frameType());
        assertEquals(Kezi4.class, frame().getClass());
        assertNotNull(camera());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        start(PaperUtil.frameType());
        assertEquals(Kezi4.class, frame().getClass());
    }

    @Test
    public void settingsOpenFromTheFrameAndTheSwitchStoresVibration() {
        start(0);
        click(R.id.iv_kezi_setting);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        SettingActivity setting = controller.get();
        SwitchCompat zhen = setting.findViewById(R.id.sw_zhen);
        // Checked because the store was wiped, so vibration is on by default; one click stores it
        // as off.
        assertTrue(zhen.isChecked());
        zhen.performClick();
        assertFalse(PaperUtil.zhen());
        // Each row must start its own screen, in the same order as rows.
        Class<?>[] screens = {FeedbackListActivity.class, ContractActivity.class, AboutActivity.class};
        int[] rows = {R.id.tv_feedback, R.id.tv_yinsi, R.id.tv_about};
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }
        Toolbar toolbar = setting.findViewById(R.id.toolbar);
        // The navigation button is found by type rather than id; clicking it must finish the
        // settings screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(setting.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void controlsVibrateOnlyWhileVibrationIsOn() {
        PaperUtil.zhen(false);
        start(0);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        click(R.id.iv_kezi_flash);
        // getMilliseconds reports the last vibration length: 0 while off, then 50 once the stored
        // value is on. The value is switched after start, so it is read at click time.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        PaperUtil.zhen(true);
        click(R.id.iv_kezi_flash);
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void modeButtonsToggleAndTheFrameShowsTheMode() {
        start(0);
        // Photo mode is the default; each mode button selects itself and deselects the other.
        assertTrue(activity.isImageMode());
        click(R.id.iv_kezi_video_mode);
        assertFalse(activity.isImageMode());
        assertTrue(view(R.id.iv_kezi_video_mode).isSelected());
        assertFalse(view(R.id.iv_kezi_image_mode).isSelected());
        click(R.id.iv_kezi_image_mode);
        assertTrue(activity.isImageMode());
        assertTrue(view(R.id.iv_kezi_image_mode).isSelected());
    }

    @Test
    public void shutterWritesThePhotoAndNothingWhenTheCameraGivesNoPicture() throws IOException {
        start(0);
        click(R.id.iv_kezi_start);
        File[] photos = photos();
        // One click, one photo, whose centre red is grey's 100 within 3.
        assertEquals(1, photos.length);
        assertEquals(100, Color.red(photoPixel(photos[0])), 3);
        assertEquals("照片已保存", ShadowToast.getTextOfLatestToast());

        // With empty bytes the camera returns no picture: no file is added and a different toast
        // shows.
        DeviceCamera.jpeg = new byte[0];
        click(R.id.iv_kezi_start);
        assertEquals(1, photos().length);
        assertEquals("相机没有返回照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoShutterRecordsIntoTheMoviesFolderWhileTheLabelTicks() {
        start(0);
        click(R.id.iv_kezi_video_mode);
        click(R.id.iv_kezi_start);
        // The recorder is read from the frame view's private field to check its state and where it
        // writes.
        MediaRecorder recorder = ReflectionHelpers.getField(view(R.id.mycv_kezi), "recorder");
        ShadowMediaRecorder shadow = shadowOf(recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
        assertEquals(DirUtil.getVideoSaveDir(), new File(shadow.getOutputPath()).getParentFile());
        // The label must reach 00:01 within the ten-second wait, so it ticks while recording.
        Wait.until(() -> text(R.id.tv_kezi_video_state).equals("00:01"));
        // Releasing the frame stops the label: 1.5 s later it still shows the same text.
        frame().release();
        String shown = text(R.id.tv_kezi_video_state);
        Wait.idleFor(1500);
        assertEquals(shown, text(R.id.tv_kezi_video_state));

        // A second shutter click still ends the recording: the recorder is released and the label
        // is cleared.
        click(R.id.iv_kezi_start);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
        assertFalse(activity.isVideoRecording());
        assertEquals("", text(R.id.tv_kezi_video_state));
    }

    @Test
    public void selfTimerCyclesAndShootsAfterTheCountdownWithTheControlsBlocked() {
        start(0);
        // From the wiped store the timer starts at 0, so clicks step it to 3, 5, 10, 0 and back to
        // 3.
        for (int expected : new int[]{3, 5, 10, 0, 3}) {
            click(R.id.iv_kezi_daoshu);
            assertEquals(expected, PaperUtil.daoshu());
        }
        // Starts a 3 s countdown; the flash and second shutter clicks during it must do nothing,
        // so flash mode stays 0.
        click(R.id.iv_kezi_start);
        click(R.id.iv_kezi_flash);
        click(R.id.iv_kezi_start);
        assertEquals(0, activity.flashMode());
        // At label 2 the countdown is under way and nothing is saved yet; then exactly one photo
        // appears, so the blocked second shutter click shot nothing.
        Wait.until(() -> text(R.id.tv_kezi_daoshu_ticking).equals("2"));
        assertEquals(0, photos().length);
        Wait.until(() -> photos().length == 1);
        // Once the photo is taken the controls work again: flash moves from 0 to 1.
        click(R.id.iv_kezi_flash);
        assertEquals(1, activity.flashMode());
        assertEquals(1, photos().length);
    }

    @Test
    public void flashButtonCyclesTheCameraFlashAutoOnOff() {
        start(0);
        // DeviceCamera lists auto, on, off and torch; the button cycles the first three and labels
        // each.
        assertEquals("auto", parameters().getFlashMode());
        String[] modes = {"on", "off", "auto"};
        String[] labels = {"On", "Off", "AUTO"};
        for (int i = 0; i < modes.length; i++) {
            click(R.id.iv_kezi_flash);
            assertEquals(modes[i], parameters().getFlashMode());
            assertEquals(labels[i], text(R.id.tv_kezi_flash_state));
        }
    }

    @Test
    public void frontButtonSwitchesCameras() {
        start(0);
        Camera back = camera();
        click(R.id.iv_kezi_front);
        assertTrue(activity.isFrontMode());
        // Switching to the front releases the back camera and opens id 1; switching back opens id
        // 0.
        assertTrue(shadowOf(back).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        click(R.id.iv_kezi_front);
        assertFalse(activity.isFrontMode());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        // With no cameras listed the switch is refused with a toast and front mode stays off.
        ShadowCamera.clearCameraInfo();
        click(R.id.iv_kezi_front);
        assertEquals("没有可切换的摄像头", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFrontMode());
    }

    @Test
    public void zoomTapStepsOnceAndAHoldZoomsUntilRelease() {
        start(0);
        touch(R.id.iv_kezi_zoom_t, MotionEvent.ACTION_DOWN);
        // A quick tap steps zoom by 1, and the W button steps it back to 0.
        touch(R.id.iv_kezi_zoom_t, MotionEvent.ACTION_UP);
        assertEquals(1, parameters().getZoom());
        touch(R.id.iv_kezi_zoom_w, MotionEvent.ACTION_DOWN);
        touch(R.id.iv_kezi_zoom_w, MotionEvent.ACTION_UP);
        assertEquals(0, parameters().getZoom());

        touch(R.id.iv_kezi_zoom_t, MotionEvent.ACTION_DOWN);
        // Holding alone leaves zoom at 0 after 300 ms, so a tap's step comes on release and a hold
        // repeats only after a delay.
        Wait.idleFor(300);
        assertEquals(0, parameters().getZoom());
        Wait.until(() -> parameters().getZoom() >= 3);
        // Cancel ends a hold like a release; the zoom then stays fixed for 400 ms.
        touch(R.id.iv_kezi_zoom_t, MotionEvent.ACTION_CANCEL);
        int zoom = parameters().getZoom();
        Wait.idleFor(400);
        assertEquals(zoom, parameters().getZoom());
    }

    @Test
    public void adjustmentsApplyToPhotosAndTheResetItemRestoresThem() throws IOException {
        start(0);
        click(R.id.iv_kezi_menu);
        RecyclerView menu = view(R.id.rv_kezi_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        BaseQuickAdapter<AdjustData, ?> adapter = (BaseQuickAdapter<AdjustData, ?>) menu.getAdapter();
        assertEquals(5, adapter.getItemCount());
        // The RecyclerView makes no item views until measured and laid out; this gives it a 1000
        // by 200 area so the first row can be read.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1000, 200);
        // The first item is brightness, the one clicked below.
        assertEquals("亮度", Kezi1ItemMenuBinding.bind(menu.getChildAt(0)).tvKeziTitle.getText().toString());

        adapter.getOnItemClickListener().onItemClick(adapter, menu, 0);
        assertEquals(View.VISIBLE, view(R.id.layout_kezi_adjust).getVisibility());
        SeekBar seekBar = view(R.id.sb_kezi_adjust_value);
        seekBar.setProgress(100);
        // setProgress alone does not call onStopTrackingTouch, so the test calls it to commit the
        // value of 100.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(100, activity.getAdjustList().get(0).currentIntValue);
        // A sixth item appears once a value differs from its default; it is the reset item clicked
        // below at position 5.
        assertEquals(6, adapter.getItemCount());
        click(R.id.iv_kezi_start);
        // Brightened grey: red moves from about 100 to above 200.
        assertTrue(Color.red(photoPixel(photos()[0])) > 200);

        adapter.getOnItemClickListener().onItemClick(adapter, menu, 5);
        assertTrue(activity.getAdjustList().get(0).isDefaultValue());
        assertEquals(5, adapter.getItemCount());
        // The earlier photo is deleted so photos()[0] is the new one.
        DirUtil.getPicSaveDir().listFiles()[0].delete();
        click(R.id.iv_kezi_start);
        // After the reset, photos come out plain grey again.
        assertEquals(100, Color.red(photoPixel(photos()[0])), 3);
    }

    @Test
    public void colorMatrixFollowsEachAdjustment() {
        start(0);
        List<AdjustData> list = activity.getAdjustList();
        // With every value at its default the matrix is the identity.
        assertArrayEquals(new ColorMatrix().getArray(), MainActivity.colorMatrix(list).getArray(), 0.001f);
        // Each case is {index, value}; the value is set on one adjustment, the matrix built, and
        // the default put back, so every case measures a single change.
        float[][] cases = {{0, 100}, {1, 100}, {2, 0}, {3, 100}, {4, 100}};
        for (float[] adjust : cases) {
            AdjustData data = list.get((int) adjust[0]);
            data.currentIntValue = (int) adjust[1];
            float[] m = MainActivity.colorMatrix(list).getArray();
            data.currentIntValue = data.defaultIntValue;
            switch ((int) adjust[0]) {
                case 0: // brightness adds to every channel
                    // m[4] is red's offset in the 4 by 5 row-major array; 127.5 is half of 255.
                    assertEquals(127.5f, m[4], 0.01f);
                    break;
                case 1: // contrast stretches around the middle
                    // m[0] scales red by 1.5 and the offset is 128 × (1 − 1.5) = −64, so 128 maps
                    // to itself.
                    assertEquals(1.5f, m[0], 0.01f);
                    assertEquals(-64f, m[4], 0.01f);
                    break;
                case 2: // no saturation mixes red from all three channels
                    // m[1] is red taken from green, which is 0 in the identity.
                    assertTrue(m[1] > 0.5f);
                    break;
                case 3: // warmth: more red, less blue
                    // m[0] scales red and m[12] scales blue.
                    assertTrue(m[0] > 1 && m[12] < 1);
                    break;
                default: // tint: less green
                    // m[6] scales green.
                    assertTrue(m[6] < 1);
                    break;
            }
        }
    }

    @Test
    public void galleryButtonOpensThePictures() {
        start(0);
        click(R.id.iv_kezi_gallary);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Opens the external image collection with a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, intent.getData());
    }

    @Test
    public void saveAndDeleteWorkOnTheNewestPhotoAndSayWhenThereIsNone() {
        start(4);
        click(R.id.iv_kezi_save);
        // With no photo yet, save only toasts and scans nothing.
        assertEquals("还没有照片", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        click(R.id.iv_kezi_start);
        click(R.id.iv_kezi_start);
        // The newest photo has the greater file name, so names must sort by time.
        File newest = photos()[0].getName().compareTo(photos()[1].getName()) > 0 ? photos()[0] : photos()[1];
        click(R.id.iv_kezi_save);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(newest.getPath()));
        // Delete removes only that newest file, leaving one.
        click(R.id.iv_kezi_delete);
        assertFalse(newest.exists());
        assertEquals(1, photos().length);

        start(1);
        // Kezi2 saves through its own button id; the one remaining photo is passed to the media
        // scanner.
        click(R.id.iv_kezi_s);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photos()[0].getPath()));
    }

    @Test
    public void lightButtonSwitchesTheTorch() {
        start(2);
        // The light button toggles the flash mode between torch and auto.
        click(R.id.iv_kezi_light);
        assertEquals("torch", parameters().getFlashMode());
        click(R.id.iv_kezi_light);
        assertEquals("auto", parameters().getFlashMode());
    }
}
