/*
 * Runs the camera screen: onCreate builds the six colour-adjust entries and puts in the frame view
 * chosen by the stored frame type. The camera is opened in onResume and closed in onPause, so it
 * is held only while the screen is in front. Every camera call goes through cameraView(), the GL
 * camera view of whichever frame is currently shown, so frame must be set before any of those
 * calls. The frame calls back into this activity through the implemented interfaces for photos,
 * recording, zoom, flash, lens switching and colour changes, and reads state such as flashMode and
 * the adjust list. Photos and videos are written to the DirUtil directories, named by the current
 * time.
 */
package com.draromex.education.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.draromex.education.R;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.data.AdjustData;
import com.draromex.education.data.DirUtil;
import com.draromex.education.data.PaperUtil;
import com.draromex.education.databinding.MainActivityBinding;
import com.draromex.education.gl.MyGLCameraView;
import com.draromex.education.widget.CameraFrame;
import com.draromex.education.widget.CameraFunction;
import com.draromex.education.widget.Kezi1;
import com.draromex.education.widget.Kezi1Function;
import com.draromex.education.widget.Kezi2;
import com.draromex.education.widget.Kezi2Function;
import com.draromex.education.widget.Kezi3;
import com.draromex.education.widget.Kezi3Function;
import com.draromex.education.widget.Kezi4;
import com.draromex.education.widget.Kezi5;
import com.draromex.education.widget.Kezi5Function;
import com.draromex.utillib.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The camera screen: shows the frame that PaperUtil.frameType() names and carries out its actions.
 */
public class MainActivity extends BaseActivity implements CameraFunction, Kezi1Function, Kezi2Function,
        Kezi3Function, Kezi5Function {
    /**
     * On API 29 and below the storage write permission is requested as well; from API 30 only
     * camera and microphone are asked for. hasPermissions needs every entry here granted before
     * the camera opens.
     */
    private static final String[] PERMISSIONS = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Indexed by flashMode: 0 auto, 1 on, 2 off.
     */
    private static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_AUTO,
            Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_OFF};

    private MainActivityBinding binding;
    /**
     * The frame now shown, replaced by showFrame and released in onDestroy; cameraView() reads its
     * camera view on every call, so camera calls always follow whichever frame is current.
     */
    private CameraFrame frame;
    /**
     * Shared with the frame through getAdjustList: the frame changes values and calls setAdjust,
     * which rebuilds the colour matrix from the whole list. Entries 0 to 4 feed colorMatrix, and
     * entry 5 is not read there.
     */
    private final List<AdjustData> adjustList = new ArrayList<>();
    /**
     * Starts in photo mode; only changeImageMode flips it, and the frame reads it back through
     * isImageMode.
     */
    private boolean isImageMode = true;
    /**
     * Read by openCamera to pick the lens; changeFrontMode flips it only while the camera is
     * closed.
     */
    private boolean isFrontMode;
    /**
     * When true, applyFlash uses torch mode in place of the chosen flash mode.
     */
    private boolean isLight;
    /**
     * Index into FLASH_MODES, 0 to 2, stepped round by changeFlashMode.
     */
    private int flashMode;
    /**
     * Non-null only while a continuous zoom is running; stopZoom disposes it and sets it back to
     * null.
     */
    private Disposable zoomDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each entry gives a title, a range, a starting value and two icons. The starting values
        // are neutral: brightness, warmth and tint 0 add nothing, and contrast and saturation 1
        // scale by one, so colorMatrix starts as the identity.
        adjustList.add(adjust("亮度", -0.5f, 0.5f, 0, R.mipmap.adjust_brightness_normal, R.mipmap.adjust_brightness_checked));
        adjustList.add(adjust("对比度", 0.5f, 1.5f, 1, R.mipmap.adjust_contrast_normal, R.mipmap.adjust_contrast_checked));
        adjustList.add(adjust("饱和度", 0, 2, 1, R.mipmap.adjust_saturation_normal, R.mipmap.adjust_saturation_checked));
        adjustList.add(adjust("色温", -0.25f, 0.25f, 0, R.mipmap.adjust_warmth_normal, R.mipmap.adjust_warmth_checked));
        adjustList.add(adjust("色调", -0.25f, 0.25f, 0, R.mipmap.adjust_tint_normal, R.mipmap.adjust_tint_checked));
        // The sixth entry is the reset item that CameraFrame shows while any value differs.
        adjustList.add(adjust("重置", 0, 1, 0, R.mipmap.adjust_reset_normal, R.mipmap.adjust_reset_checked));

        // The frame comes first because setAdjust and every camera call reach through it. The
        // camera itself opens later, in onResume or after the permission result.
        showFrame();
        checkPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing without permissions; on first launch the permission result callback opens
        // the camera instead.
        openCamera();
    }

    @Override
    protected void onPause() {
        // Closing before super also stops any continuous zoom and ends a running recording through
        // stopRecordVideo.
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        frame.release();
        super.onDestroy();
    }

    /**
     * Builds one entry; setValue is called last, after the range fields are filled.
     */
    private static AdjustData adjust(String title, float min, float max, float value, int iconNormal, int iconChecked) {
        AdjustData data = new AdjustData();
        data.title = title;
        data.minValue = min;
        data.maxValue = max;
        data.iconNormalResId = iconNormal;
        data.iconCheckedResId = iconChecked;
        data.setValue(value);
        return data;
    }

    /**
     * Brightness, contrast, saturation, warmth and tint, in that order, as one colour matrix.
     */
    static ColorMatrix colorMatrix(List<AdjustData> list) {
        // Brightness is kept as a fraction and scaled to the 0–255 channel range, so the −0.5 to
        // 0.5 range shifts each channel by at most 127.5.
        float brightness = list.get(0).getValue() * 255;
        float contrast = list.get(1).getValue();
        float warmth = list.get(3).getValue();
        float tint = list.get(4).getValue();
        // Saturation goes in first and the contrast matrix is post-concatenated, so contrast,
        // brightness and colour cast act on the already saturated or desaturated colour.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(list.get(2).getValue());
        // Contrast c scales each channel about 128, because the offset 128·(1−c) keeps 128 fixed.
        // With contrast 1.5 and brightness 0.1, offset = 128·(−0.5) + 25.5 = −38.5, so 128 maps to
        // 192 − 38.5 = 153.5, which is mid grey raised by exactly the 25.5 of brightness.
        float offset = 128 * (1 - contrast) + brightness;
        // Warmth raises red and lowers blue by the same factor, and tint lowers green. With
        // contrast 1 and warmth 0.25, the red gain is 1.25 and the blue gain 0.75. Alpha passes
        // through unchanged.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast * (1 + warmth), 0, 0, 0, offset,
                0, contrast * (1 - tint), 0, 0, offset,
                0, 0, contrast * (1 - warmth), 0, offset,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    /**
     * Replaces the shown frame, if any, by the one PaperUtil.frameType() names.
     */
    private void showFrame() {
        // On a swap the old camera is closed and the old frame released before its view is
        // removed; the first call, from onCreate, skips all of this.
        if (frame != null) {
            closeCamera();
            frame.release();
            binding.layoutContent.removeView(frame);
        }
        // Stored types 1 to 4 pick Kezi2 to Kezi5, and 0 or any other value falls back to Kezi1.
        // This numbering matches the row order in SelectKeziDialog.
        switch (PaperUtil.frameType()) {
            case 1:
                frame = new Kezi2(this, this, this);
                break;
            case 2:
                frame = new Kezi3(this, this, this);
                break;
            case 3:
                frame = new Kezi4(this, this, this);
                break;
            case 4:
                frame = new Kezi5(this, this, this);
                break;
            default:
                frame = new Kezi1(this, this, this);
                break;
        }
        binding.layoutContent.addView(frame, new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT));
        // Pushes the current adjust values into the new frame's camera view, so a frame swap keeps
        // the colour settings.
        setAdjust(0);
    }

    private MyGLCameraView cameraView() {
        // The cast runs on every call, so the frame's camera view must be a MyGLCameraView or a
        // ClassCastException follows.
        return (MyGLCameraView) frame.cameraView();
    }

    private boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void checkPermission() {
        if (hasPermissions()) return;
        // After the first request was refused, the user is told why before being asked again.
        if (!PaperUtil.isPERMISSION_FIRST()) {
            showMessage("拍照和录像需要相机和录音权限，请允许");
        }
        // The flag is cleared before the request, so only the very first request goes out without
        // the explanation.
        PaperUtil.savePERMISSION_FIRST(false);
        // Request code 1 is not checked in the result callback, which re-tests every permission
        // instead.
        ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the whole set rather than reading grantResults, so a partial grant still counts
        // as failure and the camera stays closed.
        if (hasPermissions()) {
            openCamera();
        } else {
            showMessage("没有相机和录音权限，无法拍照和录像");
        }
    }

    private void openCamera() {
        if (!hasPermissions()) return;
        // open reports failure with false. The flash or torch mode is applied only once the camera
        // is open, which also restores it after every lens switch or resume.
        if (cameraView().open(isFrontMode)) {
            applyFlash();
        } else {
            showMessage("无法打开相机");
        }
    }

    private void closeCamera() {
        // Zoom is stopped first so no interval tick reaches the camera after it closes, and a
        // recording is stopped before the close.
        stopZoom();
        if (isVideoRecording()) {
            stopRecordVideo();
        }
        cameraView().close();
    }

    private void applyFlash() {
        // Torch takes priority; otherwise flashMode 0, 1 or 2 picks auto, on or off.
        cameraView().setFlashMode(isLight ? Camera.Parameters.FLASH_MODE_TORCH : FLASH_MODES[flashMode]);
    }

    private File newestPhoto() {
        File newest = null;
        // Photo names carry the time they were taken, so the greatest name is the newest.
        File[] files = DirUtil.getPicSaveDir().listFiles((dir, name) -> name.startsWith("IMG_") && name.endsWith(".jpg"));
        if (files != null) {
            for (File file : files) {
                // Names are compared as strings, which matches time order as long as the
                // millisecond stamps have the same number of digits.
                if (newest == null || file.getName().compareTo(newest.getName()) > 0) {
                    newest = file;
                }
            }
        }
        // Shows the message itself, so callers simply return on null.
        if (newest == null) {
            showMessage("还没有照片");
        }
        return newest;
    }

    @Override
    public void takePhoto() {
        // The name embeds the capture time, and newestPhoto relies on this to find the latest
        // picture.
        File file = new File(DirUtil.getPicSaveDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // The callback gets the saved result, or null when the camera returned nothing, and only
        // reports which of the two happened.
        cameraView().takePicture(file, saved -> showMessage(saved != null ? "照片已保存" : "相机没有返回照片"));
    }

    @Override
    public boolean isVideoRecording() {
        return cameraView().isRecording();
    }

    @Override
    public void startRecordVideo() {
        File file = new File(DirUtil.getVideoSaveDir(), "VID_" + System.currentTimeMillis() + ".mp4");
        // The frame switches to its recording display only when the start succeeded.
        if (cameraView().startRecord(file)) {
            frame.showVideoRecordStart();
        } else {
            showMessage("无法开始录像");
        }
    }

    @Override
    public void stopRecordVideo() {
        // Also runs from closeCamera, so leaving the screen mid-recording still shows the saved
        // message.
        cameraView().stopRecord();
        frame.showVideoRecordStop();
        showMessage("视频已保存");
    }

    private void startZoom(int step) {
        // Any running interval is disposed first, so starting one direction while the other
        // repeats leaves a single timer.
        stopZoom();
        // interval emits its first tick at once and then every 100 ms, so holding for one second
        // gives about eleven zoom calls. observeOn moves each tick to the main thread before it
        // touches the view.
        zoomDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> cameraView().zoom(step));
    }

    private void stopZoom() {
        if (zoomDisposable != null) {
            zoomDisposable.dispose();
        }
        zoomDisposable = null;
    }

    @Override
    public void zoomWContinuous() {
        // Uses the same −1 step as zoomW, repeated; zoomT and zoomTContinuous use +1.
        startZoom(-1);
    }

    @Override
    public void zoomW() {
        cameraView().zoom(-1);
    }

    @Override
    public void stopZoomWContinuous() {
        stopZoom();
    }

    @Override
    public void zoomT() {
        cameraView().zoom(1);
    }

    @Override
    public void zoomTContinuous() {
        startZoom(1);
    }

    @Override
    public void stopZoomTContinuous() {
        stopZoom();
    }

    @Override
    public void setting() {
        SettingActivity.start(this);
    }

    @Override
    public void selectCameraFrame() {
        // The picked row index is stored as the frame type before showFrame reads it. showFrame
        // closes the old camera, so openCamera is needed to bring up the new frame's camera.
        new SelectKeziDialog(this, frameType -> {
            PaperUtil.frameType(frameType);
            showFrame();
            openCamera();
        }).show();
    }

    @Override
    public boolean isImageMode() {
        return isImageMode;
    }

    @Override
    public void changeImageMode() {
        isImageMode = !isImageMode;
        // Only the flag and the frame's display change here; the camera is not reopened.
        frame.showIsImageModeState();
    }

    @Override
    public int flashMode() {
        return flashMode;
    }

    @Override
    public void changeFlashMode() {
        // Cycles 0 → 1 → 2 → 0, that is auto, on, off and back. applyFlash still keeps the torch
        // if light is on.
        flashMode = (flashMode + 1) % FLASH_MODES.length;
        applyFlash();
        frame.showFlashModeState();
    }

    @Override
    public boolean isFrontMode() {
        return isFrontMode;
    }

    @Override
    public void changeFrontMode() {
        // A fresh CameraInfo is passed just for the lookup. A negative id means no camera faces
        // the other way, and nothing changes.
        if (MyGLCameraView.cameraId(!isFrontMode, new Camera.CameraInfo()) < 0) {
            showMessage("没有可切换的摄像头");
            return;
        }
        // The current lens is closed before the flag flips, so open picks the other one.
        closeCamera();
        isFrontMode = !isFrontMode;
        openCamera();
        frame.showIsFrontMode();
    }

    @Override
    public List<AdjustData> getAdjustList() {
        return adjustList;
    }

    @Override
    public void setAdjust(int i) {
        // Every change rebuilds the whole matrix, so i only says which value moved.
        cameraView().setColorMatrix(colorMatrix(adjustList));
    }

    @Override
    public void gallary() {
        // Opens whatever app handles viewing the shared image collection.
        startActivity(new Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    @Override
    public void s() {
        // Does exactly what save does.
        save();
    }

    @Override
    public void save() {
        // Acts only on the newest IMG_ file. The message is shown as soon as the scan is
        // requested, not when it finishes.
        File photo = newestPhoto();
        if (photo == null) return;
        MediaScannerConnection.scanFile(this, new String[]{photo.getPath()}, new String[]{"image/jpeg"}, null);
        showMessage("已保存到相册");
    }

    @Override
    public void delete() {
        File photo = newestPhoto();
        if (photo == null) return;
        // When the delete fails, no message is shown and the media store is not scanned.
        if (photo.delete()) {
            // Scanning the removed path drops it from the media store too.
            MediaScannerConnection.scanFile(this, new String[]{photo.getPath()}, null, null);
            showMessage("照片已删除");
        }
    }

    @Override
    public void light() {
        // The torch stays on across flash-mode changes and camera reopens, because applyFlash
        // checks this flag first.
        isLight = !isLight;
        applyFlash();
    }
}
