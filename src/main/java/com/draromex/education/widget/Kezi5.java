/*
 * Builds one camera screen on top of CameraFrame by inflating its view binding into itself. Button
 * taps go either to base-class actions or to the Kezi5Function callbacks. Presses on the two zoom
 * buttons become single-step or continuous zoom calls on the CameraFunction. The base class
 * reaches this layout through the overridden accessors, which return views from the binding, and
 * calls the state hooks so icons and labels follow camera state. Both zoom handlers share the
 * inherited clickTime and isLongClick fields.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.education.R;
import com.draromex.education.databinding.Kezi5Binding;

public class Kezi5 extends CameraFrame {
    private Kezi5Binding binding;
    private Kezi5Function kezi5Function;

    public Kezi5(Context context, CameraFunction function, Kezi5Function kezi5Function) {
        super(context, function);
        binding = Kezi5Binding.inflate(LayoutInflater.from(context), this, true);
        this.kezi5Function = kezi5Function;

        binding.ivKeziSelectKezi.setOnClickListener(view -> selectCameraFrame());
        binding.ivKeziSetting.setOnClickListener(view -> setting());
        binding.ivKeziImageMode.setOnClickListener(view -> changeImageMode());
        binding.ivKeziVideoMode.setOnClickListener(view -> changeImageMode());
        binding.ivKeziStart.setOnClickListener(view -> clickStart());
        // A press swaps in the pressed icon and starts the long-click check with zoomTContinuous
        // as its action. Release and cancel restore the normal icon and stop that check before
        // choosing which zoom call to make.
        binding.ivKeziZoomT.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.ivKeziZoomT.setImageResource(R.drawable.kezi5_btn_right_pressed);
                    // This timestamp is shared with the W button's handler, and the release
                    // compares against it.
                    clickTime = System.currentTimeMillis();
                    startCheckLongClick(() -> function.zoomTContinuous());
                    break;
                case MotionEvent.ACTION_UP:
                    binding.ivKeziZoomT.setImageResource(R.drawable.kezi5_btn_right_normal);
                    stopCheckLongClick();
                    // A release 60 ms after the press counts as a tap and zooms one step. A
                    // release 800 ms later skips the step and only stops continuous zoom if
                    // isLongClick was set.
                    if (System.currentTimeMillis() - clickTime < 100) {
                        function.zoomT();
                    } else {
                        if (isLongClick) {
                            isLongClick = false;
                            function.stopZoomTContinuous();
                        }
                    }
                    break;
                // A cancelled gesture never triggers a single step; it only ends continuous zoom
                // if one was flagged.
                case MotionEvent.ACTION_CANCEL:
                    binding.ivKeziZoomT.setImageResource(R.drawable.kezi5_btn_right_normal);
                    stopCheckLongClick();
                    if (isLongClick) {
                        isLongClick = false;
                        function.stopZoomTContinuous();
                    }
                    break;
                // Other actions, such as moves, are reported as not consumed.
                default:
                    return false;
            }
            return true;
        });
        // Uses the same press, tap and long-press logic as the T button, mirrored to the W zoom
        // calls and the left-button icons.
        binding.ivKeziZoomW.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.ivKeziZoomW.setImageResource(R.drawable.kezi5_btn_left_pressed);
                    clickTime = System.currentTimeMillis();
                    startCheckLongClick(() -> function.zoomWContinuous());
                    break;
                case MotionEvent.ACTION_UP:
                    binding.ivKeziZoomW.setImageResource(R.drawable.kezi5_btn_left_normal);
                    stopCheckLongClick();
                    if (System.currentTimeMillis() - clickTime < 100) {
                        function.zoomW();
                    } else {
                        if (isLongClick) {
                            isLongClick = false;
                            function.stopZoomWContinuous();
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    binding.ivKeziZoomW.setImageResource(R.drawable.kezi5_btn_left_normal);
                    stopCheckLongClick();
                    if (isLongClick) {
                        isLongClick = false;
                        function.stopZoomWContinuous();
                    }
                    break;
                default:
                    return false;
            }
            return true;
        });
        binding.ivKeziDaoshu.setOnClickListener(view -> changeDaoshu());
        binding.ivKeziFlash.setOnClickListener(view -> changeFlashMode());
        binding.ivKeziFront.setOnClickListener(view -> changeFrontMode());
        binding.ivKeziMenu.setOnClickListener(view -> openCloseMenu());

        binding.ivKeziGallary.setOnClickListener(view -> {
            // When checkThings() returns true the callback is skipped; the same guard comes before
            // save and delete.
            if (checkThings()) return;
            kezi5Function.gallary();
        });
        binding.ivKeziSave.setOnClickListener(view -> {
            if (checkThings()) return;
            kezi5Function.save();
        });
        binding.ivKeziDelete.setOnClickListener(view -> {
            if (checkThings()) return;
            kezi5Function.delete();
        });
        // This runs last, after binding is assigned. During super(context, function) the binding
        // field is still null, so the accessors below only return views once the constructor
        // reaches this point.
        super.init();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void showIsImageModeState() {
        if (cameraFunction.isImageMode()) {
            binding.ivKeziImageMode.setImageResource(R.mipmap.kezi2_image_checked);
            binding.ivKeziImageMode.setBackgroundResource(R.mipmap.kezi5_checked);
            binding.ivKeziVideoMode.setImageResource(R.mipmap.kezi2_video_normal);
            binding.ivKeziVideoMode.setBackgroundDrawable(null);
        } else {
            binding.ivKeziImageMode.setImageResource(R.mipmap.kezi2_image_normal);
            binding.ivKeziImageMode.setBackgroundDrawable(null);
            binding.ivKeziVideoMode.setImageResource(R.mipmap.kezi2_video_checked);
            binding.ivKeziVideoMode.setBackgroundResource(R.mipmap.kezi5_checked);
        }
    }

    /**
     * These accessors let the base class reach this layout's views without knowing its binding
     * type.
     */
    @Override
    public View cameraView() {
        return binding.mycvKezi;
    }

    @Override
    public View photoView() {
        return binding.layoutKeziImage;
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

    @Override
    protected void onDaoshuStateChanged() {
        // Zero hides the ticking icon and label. Any other value shows both with the number as
        // text, so daoshu 3 shows "3".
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
    protected void showDaoshuTicking(int ticking) {
        // Only the label text changes here; visibility is left to onDaoshuStateChanged.
        binding.tvKeziDaoshuTicking.setText(ticking + "");
    }

    @Override
    protected void onFlashModeStateChanged() {
        // 0 = auto, 1 = on, anything else = off
        switch (cameraFunction.flashMode()) {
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
    protected void onIsFrontModeChanged() {

    }
}
