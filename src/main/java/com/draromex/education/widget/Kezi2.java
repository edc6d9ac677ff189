/*
 * Builds one camera control screen on top of CameraFrame. It inflates its own layout into itself
 * and routes button clicks either to inherited CameraFrame actions or to the Kezi2Function
 * callbacks. It hands its bound views back to the base class through the accessor overrides. The
 * zoom-in (T) and zoom-out (W) buttons share the inherited clickTime and isLongClick fields and
 * use a press timer to tell a quick tap, which zooms one step, from a hold, which zooms
 * continuously until release. The state overrides only redraw views from inherited state, and
 * super.init() is called at the end of the constructor, after binding has been set.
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
import com.draromex.education.databinding.Kezi2Binding;

public class Kezi2 extends CameraFrame {
    /**
     * Assigned by the inflate call in the constructor; every accessor and state override below
     * dereferences it, so it must be set before anything reads those views.
     */
    private Kezi2Binding binding;
    /**
     * Receiver for the gallery and s buttons; neither callback fires when checkThings() returns
     * true.
     */
    private Kezi2Function kezi2Function;

    public Kezi2(@NonNull Context context, @NonNull CameraFunction function, @NonNull Kezi2Function kezi2Function) {
        super(context, function);
        // Passing this with attachToParent true makes the layout root a child of this frame, so no
        // separate addView call is needed.
        binding = Kezi2Binding.inflate(LayoutInflater.from(context), this, true);
        this.kezi2Function = kezi2Function;

        binding.ivKeziSelectKezi.setOnClickListener(v -> selectCameraFrame());
        binding.ivKeziSetting.setOnClickListener(v -> setting());
        // Both mode buttons call the same changeImageMode(), so which button is pressed does not
        // pick the mode; showIsImageModeState redraws whichever mode results.
        binding.ivKeziImageMode.setOnClickListener(v -> changeImageMode());
        binding.ivKeziVideoMode.setOnClickListener(v -> changeImageMode());
        binding.ivKeziStart.setOnClickListener(v -> clickStart());
        // ACTION_DOWN stamps clickTime and arms the long-click check with continuous zoom-in. On
        // ACTION_UP, a release within 100 ms is a tap and calls zoomT() once; a later release
        // stops continuous zoom only if isLongClick was set. Example: down at 1000 ms and up at
        // 1060 ms gives 60 < 100, one step. Up at 1800 ms with isLongClick true stops the
        // continuous zoom; with it still false, nothing happens.
        binding.ivKeziZoomT.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.ivKeziZoom.setImageResource(R.mipmap.kezi2_zoom_pressed);

                    clickTime = System.currentTimeMillis();
                    startCheckLongClick(() -> function.zoomTContinuous());

                    // Returning true for DOWN makes this view receive the rest of the gesture,
                    // which the UP and CANCEL branches depend on.
                    return true;
                case MotionEvent.ACTION_UP:
                    binding.ivKeziZoom.setImageResource(R.mipmap.kezi2_zoom_normal);

                    stopCheckLongClick();
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - clickTime < 100L) {//短期间的是在点一次
                        function.zoomT();
                    } else {//是长按
                        if (isLongClick) {
                            // Clearing the flag here matters because T and W share isLongClick,
                            // and a stale true would make the next slow release on either button
                            // call a stop.
                            isLongClick = false;
                            function.stopZoomTContinuous();
                        }
                    }
                    return true;
                // A cancelled gesture never counts as a tap, even within 100 ms; it only ends a
                // continuous zoom that had already started.
                case MotionEvent.ACTION_CANCEL:
                    binding.ivKeziZoom.setImageResource(R.mipmap.kezi2_zoom_normal);

                    stopCheckLongClick();
                    if (isLongClick) {
                        isLongClick = false;
                        function.stopZoomTContinuous();
                    }
                    return true;
            }
            // Other actions, such as ACTION_MOVE, are left unconsumed.
            return false;
        });
        // Zoom-out uses the same tap-versus-hold scheme with zoomW(), zoomWContinuous() and
        // stopZoomWContinuous(), sharing clickTime and isLongClick with the zoom-in button.
        binding.ivKeziZoomW.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.ivKeziZoom.setImageResource(R.mipmap.kezi2_zoom_pressed);

                    clickTime = System.currentTimeMillis();
                    startCheckLongClick(() -> function.zoomWContinuous());

                    return true;
                case MotionEvent.ACTION_UP:
                    binding.ivKeziZoom.setImageResource(R.mipmap.kezi2_zoom_normal);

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
                    binding.ivKeziZoom.setImageResource(R.mipmap.kezi2_zoom_normal);

                    stopCheckLongClick();
                    if (isLongClick) {
                        isLongClick = false;
                        function.stopZoomWContinuous();
                    }
                    return true;
            }
            return false;
        });
        binding.ivKeziDaoshu.setOnClickListener(v -> changeDaoshu());
        binding.ivKeziFlash.setOnClickListener(v -> changeFlashMode());
        binding.ivKeziFront.setOnClickListener(v -> changeFrontMode());
        binding.ivKeziMenu.setOnClickListener(v -> openCloseMenu());
        binding.ivKeziGallary.setOnClickListener(v -> {
            // checkThings() gates the callback: a true result skips gallary() entirely.
            if (checkThings())
                return;

            kezi2Function.gallary();
        });
        binding.ivKeziS.setOnClickListener(v -> {
            if (checkThings())
                return;

            kezi2Function.s();
        });

        // Called last, after binding exists and the listeners are attached, since the overrides
        // below all read binding.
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
     * Left empty, so a front-mode change redraws nothing in this frame.
     */
    @Override
    protected void onIsFrontModeChanged() {
    }

    @Override
    protected void onDaoshuStateChanged() {
        // A countdown of 0 hides both ticking views; any other value, such as 5, shows them with
        // the text "5".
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
        // Only the number changes here; visibility is left to onDaoshuStateChanged.
        binding.tvKeziDaoshuTicking.setText(daoshuTicking + "");
    }

    @Override
    protected void onFlashModeStateChanged() {
        // 0 shows AUTO and 1 shows On; every other value, e.g. 2 or -1, falls to Off.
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
        // Exactly one mode button ends up with the checked background, and the other's background
        // is cleared with null, so the highlight moves instead of appearing on both.
        if (cameraFunction.isImageMode()) {
            binding.ivKeziImageMode.setImageResource(R.mipmap.kezi2_image_checked);
            binding.ivKeziImageMode.setBackgroundResource(R.mipmap.kezi2_checked);
            binding.ivKeziVideoMode.setImageResource(R.mipmap.kezi2_video_normal);
            binding.ivKeziVideoMode.setBackgroundDrawable(null);
        } else {
            binding.ivKeziImageMode.setImageResource(R.mipmap.kezi2_image_normal);
            binding.ivKeziImageMode.setBackgroundDrawable(null);
            binding.ivKeziVideoMode.setImageResource(R.mipmap.kezi2_video_checked);
            binding.ivKeziVideoMode.setBackgroundResource(R.mipmap.kezi2_checked);
        }
    }
}
