/*
 * Builds a camera control screen on CameraFrame whose layout is inflated into itself and whose
 * clicks go to inherited actions or to Kezi3Function. Zoom-in and zoom-out are press areas sharing
 * the inherited clickTime and isLongClick fields: a release within 100 ms zooms one step, and a
 * longer hold runs continuous zoom until release. One pointer image reflects which zoom area is
 * held, and one top button switches capture mode while two indicator views show the current mode.
 * super.init() is called only after binding and the listeners are set.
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
import com.draromex.education.databinding.Kezi3Binding;

public class Kezi3 extends CameraFrame {
    /**
     * Set by the constructor's inflate call; all view accessors and state overrides read it.
     */
    private Kezi3Binding binding;
    private Kezi3Function kezi3Function;

    public Kezi3(@NonNull Context context, @NonNull CameraFunction function, @NonNull Kezi3Function kezi3Function) {
        super(context, function);
        // With attachToParent true, the inflated root is added to this frame directly.
        binding = Kezi3Binding.inflate(LayoutInflater.from(context), this, true);
        this.kezi3Function = kezi3Function;

        binding.ivKeziSelectKezi.setOnClickListener(v -> selectCameraFrame());
        binding.ivKeziSetting.setOnClickListener(v -> setting());
        // The only mode control; ivKeziImageMode and ivKeziVideoMode are indicators whose
        // visibility showIsImageModeState sets.
        binding.ivKeziTop.setOnClickListener(v -> changeImageMode());
        binding.ivKeziStart.setOnClickListener(v -> clickStart());
        // DOWN records clickTime and arms continuous zoom-in; UP within 100 ms calls zoomT() once,
        // e.g. down at 500 ms and up at 580 ms gives 80 < 100. A slower release stops continuous
        // zoom only when isLongClick is true, and otherwise does nothing.
        binding.vKeziZoomT.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The W area swaps the same pointer view to its own image, so the pointer
                    // shows whichever area was pressed last until UP or CANCEL resets it.
                    binding.ivKeziZoomPointer.setImageResource(R.mipmap.kezi3_zoom_pointer_t);

                    clickTime = System.currentTimeMillis();
                    startCheckLongClick(() -> function.zoomTContinuous());

                    // Consuming DOWN is what lets the UP and CANCEL branches receive their events.
                    return true;
                case MotionEvent.ACTION_UP:
                    binding.ivKeziZoomPointer.setImageResource(R.mipmap.kezi3_zoom_pointer_normal);

                    stopCheckLongClick();
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - clickTime < 100L) {
                        function.zoomT();
                    } else {
                        if (isLongClick) {
                            // Reset here because both zoom areas share isLongClick; leaving it
                            // true would let the next slow release on either area issue a stop.
                            isLongClick = false;
                            function.stopZoomTContinuous();
                        }
                    }
                    return true;
                // CANCEL never triggers a single step, however short the press; it only ends a
                // continuous zoom already running.
                case MotionEvent.ACTION_CANCEL:
                    binding.ivKeziZoomPointer.setImageResource(R.mipmap.kezi3_zoom_pointer_normal);

                    stopCheckLongClick();
                    if (isLongClick) {
                        isLongClick = false;
                        function.stopZoomTContinuous();
                    }
                    return true;
            }
            return false;
        });
        // Zoom-out mirrors the zoom-in handler with the W calls and the W pointer image, and
        // shares the same timing fields.
        binding.vKeziZoomW.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.ivKeziZoomPointer.setImageResource(R.mipmap.kezi3_zoom_pointer_w);

                    clickTime = System.currentTimeMillis();
                    startCheckLongClick(() -> function.zoomWContinuous());

                    return true;
                case MotionEvent.ACTION_UP:
                    binding.ivKeziZoomPointer.setImageResource(R.mipmap.kezi3_zoom_pointer_normal);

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
                    binding.ivKeziZoomPointer.setImageResource(R.mipmap.kezi3_zoom_pointer_normal);

                    stopCheckLongClick();
                    if (isLongClick) {
                        isLongClick = false;
                        function.stopZoomWContinuous();
                    }
                    return true;
            }
            // Actions other than DOWN, UP and CANCEL are not consumed.
            return false;
        });
        binding.ivKeziDaoshu.setOnClickListener(v -> changeDaoshu());
        binding.ivKeziFlash.setOnClickListener(v -> changeFlashMode());
        binding.ivKeziFront.setOnClickListener(v -> changeFrontMode());
        binding.ivKeziMenu.setOnClickListener(v -> openCloseMenu());
        binding.ivKeziLight.setOnClickListener(v -> {
            // When checkThings() returns true the light callback is skipped.
            if (checkThings())
                return;

            kezi3Function.light();
        });

        // Runs after binding exists, since the overrides below read it.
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
     * Empty: front-mode changes leave every view here unchanged.
     */
    @Override
    protected void onIsFrontModeChanged() {
    }

    @Override
    protected void onDaoshuStateChanged() {
        // 0 hides both countdown views; a value such as 3 shows them with the text "3".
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
        // Updates the text only; whether it is visible depends on the last onDaoshuStateChanged
        // call.
        binding.tvKeziDaoshuTicking.setText(daoshuTicking + "");
    }

    @Override
    protected void onFlashModeStateChanged() {
        // 0 maps to AUTO and 1 to On; every other value, e.g. 2, shows Off.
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
        // INVISIBLE keeps the hidden indicator's space, so switching modes does not shift the
        // layout; the start button icon also follows the mode, using the kezi1 images.
        if (cameraFunction.isImageMode()) {
            binding.ivKeziImageMode.setVisibility(VISIBLE);
            binding.ivKeziVideoMode.setVisibility(INVISIBLE);
            binding.ivKeziStart.setImageResource(R.mipmap.kezi1_start_image);
        } else {
            binding.ivKeziImageMode.setVisibility(INVISIBLE);
            binding.ivKeziVideoMode.setVisibility(VISIBLE);
            binding.ivKeziStart.setImageResource(R.mipmap.kezi1_start_video);
        }
    }
}
