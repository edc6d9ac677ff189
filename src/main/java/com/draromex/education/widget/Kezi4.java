/*
 * Builds a camera control screen on CameraFrame, inflating its layout into itself and sending
 * clicks to inherited actions or to the same Kezi2Function callbacks Kezi2 uses. Zoom-in and
 * zoom-out text buttons share the inherited clickTime and isLongClick fields. A release within 100
 * ms zooms one step, while a longer hold runs continuous zoom until release. Press feedback tilts
 * one zoom image instead of swapping artwork. Mode state is drawn by moving a checked background
 * between two buttons, and super.init() is called only after binding and the listeners are set.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.R;
import com.draromex.education.databinding.Kezi4Binding;

public class Kezi4 extends CameraFrame {
    /**
     * Assigned by the constructor's inflate call; every override below reads it.
     */
    private Kezi4Binding binding;
    /**
     * Typed as Kezi2Function, so this frame exposes the same gallery and s callbacks as Kezi2.
     */
    private Kezi2Function kezi2Function;

    public Kezi4(@NonNull Context context, @NonNull CameraFunction function, @NonNull Kezi2Function kezi2Function) {
        super(context, function);
        // attachToParent true makes the inflated root a child of this frame.
        binding = Kezi4Binding.inflate(LayoutInflater.from(context), this, true);
        this.kezi2Function = kezi2Function;

        binding.ivKeziSelectKezi.setOnClickListener(v -> selectCameraFrame());
        binding.ivKeziSetting.setOnClickListener(v -> setting());
        // Both buttons call the same changeImageMode(), so pressing either one does not choose a
        // mode by itself; showIsImageModeState then redraws the result.
        binding.ivKeziImageMode.setOnClickListener(v -> changeImageMode());
        binding.ivKeziVideoMode.setOnClickListener(v -> changeImageMode());
        binding.ivKeziStart.setOnClickListener(v -> clickStart());
        // DOWN records clickTime and arms continuous zoom-in. UP within 100 ms calls zoomT() once,
        // e.g. down at 2000 ms and up at 2090 ms gives 90 < 100. A slower release stops continuous
        // zoom only if isLongClick was set; otherwise it does nothing.
        binding.tvKeziZoomT.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Rotation is 30 degrees for T and -30 for W; both UP and CANCEL reset it to
                    // 0, so an interrupted press leaves no tilt.
                    binding.ivKeziZoom.setRotation(30);

                    clickTime = System.currentTimeMillis();
                    startCheckLongClick(() -> function.zoomTContinuous());

                    // DOWN must return true, or the UP and CANCEL events this handler relies on
                    // would not arrive.
                    return true;
                case MotionEvent.ACTION_UP:
                    binding.ivKeziZoom.setRotation(0);

                    stopCheckLongClick();
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - clickTime < 100L) {//短期间的是在点一次
                        function.zoomT();
                    } else {//是长按
                        if (isLongClick) {
                            // Reset because T and W share isLongClick; a stale true would make the
                            // next slow release on either button issue a stop.
                            isLongClick = false;
                            function.stopZoomTContinuous();
                        }
                    }
                    return true;
                // A cancel never counts as a tap, even when brief; it only stops a continuous zoom
                // already in progress.
                case MotionEvent.ACTION_CANCEL:
                    binding.ivKeziZoom.setRotation(0);

                    stopCheckLongClick();
                    if (isLongClick) {
                        isLongClick = false;
                        function.stopZoomTContinuous();
                    }
                    return true;
            }
            return false;
        });
        // Zoom-out repeats the zoom-in scheme with the W calls and a -30 degree tilt, using the
        // same timing fields.
        binding.tvKeziZoomW.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.ivKeziZoom.setRotation(-30);

                    clickTime = System.currentTimeMillis();
                    startCheckLongClick(() -> function.zoomWContinuous());

                    return true;
                case MotionEvent.ACTION_UP:
                    binding.ivKeziZoom.setRotation(0);

                    stopCheckLongClick();
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - clickTime < 100L) {
                        function.zoomW();
                    } else {
                        if (isLongClick) {
                            isLongClick = false;
                            function.stopZoomWContinuous();
                        }
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    binding.ivKeziZoom.setRotation(0);

                    stopCheckLongClick();
                    if (isLongClick) {
                        isLongClick = false;
                        function.stopZoomWContinuous();
                    }
                    return true;
            }
            // Other actions, ACTION_MOVE included, are not consumed.
            return false;
        });
        binding.ivKeziDaoshu.setOnClickListener(v -> changeDaoshu());
        binding.ivKeziFlash.setOnClickListener(v -> changeFlashMode());
        binding.ivKeziFront.setOnClickListener(v -> changeFrontMode());
        binding.ivKeziMenu.setOnClickListener(v -> openCloseMenu());
        binding.ivKeziGallary.setOnClickListener(v -> {
            // checkThings() returning true skips gallary(); the s button below is gated the same
            // way.
            if (checkThings())
                return;

            kezi2Function.gallary();
        });
        binding.ivKeziS.setOnClickListener(v -> {
            if (checkThings())
                return;

            kezi2Function.s();
        });

        // Called once binding and all listeners are in place, since the overrides read binding.
        super.init();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected TextView videoStateView() {
        return binding.tvKeziVideoState;
    }

    @Override
    protected ViewGroup tipLayout() {
        return binding.layoutKeziTip;
    }

    @Override
    protected ViewGroup adjustLayout() {
        return binding.layoutKeziAdjust;
    }

    @Override
    protected RecyclerView menuView() {
        return binding.rvKeziMenu;
    }

    /**
     * Empty: front-mode changes redraw nothing in this frame.
     */
    @Override
    protected void onIsFrontModeChanged() {
    }

    @Override
    protected void onDaoshuStateChanged() {
        // 0 hides both countdown views; any other value, e.g. 10, shows them with "10".
        if (daoshu == 0) {
            binding.ivKeziDaoshuTicking.setVisibility(GONE);
            binding.tvKeziDaoshuTicking.setVisibility(GONE);
        } else {
            binding.ivKeziDaoshuTicking.setVisibility(VISIBLE);
            binding.tvKeziDaoshuTicking.setVisibility(VISIBLE);
            binding.tvKeziDaoshuTicking.setText(daoshu + "");
        }

    }

    @Override
    protected void showDaoshuTicking(int daoshuTicking) {
        // Changes the number only; visibility stays as onDaoshuStateChanged last set it.
        binding.tvKeziDaoshuTicking.setText(daoshuTicking + "");
    }

    @Override
    protected void onFlashModeStateChanged() {
        // 0 displays AUTO, 1 displays On, and every other value, such as 2, displays Off.
        int flashMode = cameraFunction.flashMode();
        switch (flashMode) {
            case 0:
                binding.tvKeziFlashState.setText("AUTO");
                break;
            case 1:
                binding.tvKeziFlashState.setText("On");
                break;
            default:
                binding.tvKeziFlashState.setText("Off");
                break;
        }
    }

    @Override
    public View cameraView() {
        return binding.mycvKezi;
    }

    @Override
    public View photoView() {
        return binding.layoutKeziImage;
    }

    @Override
    public void showIsImageModeState() {
        // The checked background is kezi4_checked while the icons reuse the kezi2 images; clearing
        // the other button's background with null keeps the highlight on a single button.
        if (cameraFunction.isImageMode()) {
            binding.ivKeziImageMode.setImageResource(R.mipmap.kezi2_image_checked);
            binding.ivKeziImageMode.setBackgroundResource(R.mipmap.kezi4_checked);
            binding.ivKeziVideoMode.setImageResource(R.mipmap.kezi2_video_normal);
            binding.ivKeziVideoMode.setBackgroundDrawable(null);
        } else {
            binding.ivKeziImageMode.setImageResource(R.mipmap.kezi2_image_normal);
            binding.ivKeziImageMode.setBackgroundDrawable(null);
            binding.ivKeziVideoMode.setImageResource(R.mipmap.kezi2_video_checked);
            binding.ivKeziVideoMode.setBackgroundResource(R.mipmap.kezi4_checked);
        }
    }
}
