/*
 * Concrete camera panel that inflates its layout through Kezi1Binding, wires each button to the
 * matching CameraFrame action, and implements the view accessors and indicator hooks from the
 * binding. The zoom buttons read raw touch events, so a quick tap steps the zoom once, while a
 * hold of 700 ms starts continuous zoom that stops on release or cancel. The gallery button goes
 * to a separate Kezi1Function callback and, like the other buttons, is guarded by checkThings().
 * init() runs last in the constructor, after the binding exists, because the hooks it calls read
 * binding views.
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
import com.draromex.education.databinding.Kezi1Binding;

public class Kezi1 extends CameraFrame {
    private Kezi1Binding binding;
    private Kezi1Function kezi1Function;

    public Kezi1(Context context, CameraFunction cameraFunction, Kezi1Function kezi1Function) {
        super(context, cameraFunction);
        // Attaches the inflated layout to this panel; it must come before any use of binding,
        // including the super.init() call at the end.
        binding = Kezi1Binding.inflate(LayoutInflater.from(context), this, true);
        this.kezi1Function = kezi1Function;

        binding.ivKeziSelectKezi.setOnClickListener(view -> {
            selectCameraFrame();
        });
        binding.ivKeziSetting.setOnClickListener(view -> {
            setting();
        });
        binding.ivKeziImageMode.setOnClickListener(view -> {
            changeImageMode();
        });
        binding.ivKeziVideoMode.setOnClickListener(view -> {
            changeImageMode();
        });
        binding.ivKeziStart.setOnClickListener(view -> {
            clickStart();
        });
        // Returning true for DOWN keeps the UP or CANCEL of the same gesture coming to this
        // listener; other actions such as MOVE return false.
        binding.ivKeziZoomT.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.ivKeziZoomT.setImageResource(R.mipmap.kezi1_zoom_t_pressed);
                    // clickTime and isLongClick are inherited fields shared with the W button.
                    clickTime = System.currentTimeMillis();
                    startCheckLongClick(() -> {
                        cameraFunction.zoomTContinuous();
                    });
                    break;
                case MotionEvent.ACTION_UP:
                    binding.ivKeziZoomT.setImageResource(R.mipmap.kezi1_zoom_t_normal);
                    stopCheckLongClick();
                    // A press under 100 ms counts as a tap and steps the zoom once. A press held
                    // 700 ms or more has started continuous zoom, which is stopped here. A press
                    // from 100 ms up to 700 ms does neither.
                    if (System.currentTimeMillis() - clickTime < 100) {
                        cameraFunction.zoomT();
                    } else {
                        if (isLongClick) {
                            isLongClick = false;
                            cameraFunction.stopZoomTContinuous();
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // On cancel no step is taken; only a continuous zoom that has already started
                    // is stopped.
                    binding.ivKeziZoomT.setImageResource(R.mipmap.kezi1_zoom_t_normal);
                    stopCheckLongClick();
                    if (isLongClick) {
                        isLongClick = false;
                        cameraFunction.stopZoomTContinuous();
                    }
                    break;
                default:
                    return false;
            }
            return true;
        });
        // Same tap and hold handling as the T button, calling the W variants.
        binding.ivKeziZoomW.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.ivKeziZoomW.setImageResource(R.mipmap.kezi1_zoom_w_pressed);
                    clickTime = System.currentTimeMillis();
                    startCheckLongClick(() -> {
                        cameraFunction.zoomWContinuous();
                    });
                    break;
                case MotionEvent.ACTION_UP:
                    binding.ivKeziZoomW.setImageResource(R.mipmap.kezi1_zoom_w_normal);
                    stopCheckLongClick();
                    if (System.currentTimeMillis() - clickTime < 100) {
                        cameraFunction.zoomW();
                    } else {
                        if (isLongClick) {
                            isLongClick = false;
                            cameraFunction.stopZoomWContinuous();
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    binding.ivKeziZoomW.setImageResource(R.mipmap.kezi1_zoom_w_normal);
                    stopCheckLongClick();
                    if (isLongClick) {
                        isLongClick = false;
                        cameraFunction.stopZoomWContinuous();
                    }
                    break;
                default:
                    return false;
            }
            return true;
        });
        binding.ivKeziDaoshu.setOnClickListener(view -> {
            changeDaoshu();
        });
        binding.ivKeziFlash.setOnClickListener(view -> {
            changeFlashMode();
        });
        binding.ivKeziFront.setOnClickListener(view -> {
            changeFrontMode();
        });
        binding.ivKeziMenu.setOnClickListener(view -> {
            openCloseMenu();
            // The icon follows isMenuOpen after the call, so it stays unchanged when openCloseMenu
            // returns early during a delayed capture.
            if (isMenuOpen) {
                binding.ivKeziMenu.setImageResource(R.mipmap.kezi1_menu_checked);
            } else {
                binding.ivKeziMenu.setImageResource(R.mipmap.kezi1_menu_normal);
            }
        });
        binding.ivKeziGallary.setOnClickListener(view -> {
            // Blocked while a delayed capture is pending, like the inherited actions.
            if (checkThings()) { return; }
            kezi1Function.gallary();
        });

        // Called last, once the binding and all listeners are set, so the state hooks can read
        // binding views.
        super.init();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void showIsImageModeState() {
        if (cameraFunction.isImageMode()) {
            binding.ivKeziImageMode.setSelected(true);
            binding.ivKeziVideoMode.setSelected(false);
            binding.ivKeziStart.setImageResource(R.mipmap.kezi1_start_image);
        } else {
            binding.ivKeziImageMode.setSelected(false);
            binding.ivKeziVideoMode.setSelected(true);
            binding.ivKeziStart.setImageResource(R.mipmap.kezi1_start_video);
        }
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
        // Hides the delay indicator when daoshu is 0; otherwise shows it with the configured
        // seconds, e.g. 5, which showDaoshuTicking then overwrites while the timer runs.
        if (daoshu == 0) {
            binding.ivKeziDaoshuTicking.setVisibility(View.GONE);
            binding.tvKeziDaoshuTicking.setVisibility(View.GONE);
        } else {
            binding.ivKeziDaoshuTicking.setVisibility(View.VISIBLE);
            binding.tvKeziDaoshuTicking.setVisibility(View.VISIBLE);
            binding.tvKeziDaoshuTicking.setText("" + daoshu);
        }
        binding.ivKeziDaoshu.setImageResource(daoshu != 0 ? R.mipmap.kezi1_daoshu_checked : R.mipmap.kezi1_daoshu_normal);
    }

    @Override
    protected void showDaoshuTicking(int time) {
        // Only the number changes; visibility is left to onDaoshuStateChanged.
        binding.tvKeziDaoshuTicking.setText("" + time);
    }

    @Override
    protected void onFlashModeStateChanged() {
        // Mode 0 shows AUTO and 1 shows On, both with the checked icon; any other value shows Off
        // with the normal icon.
        int flashMode = cameraFunction.flashMode();
        if (flashMode == 0) {
            binding.tvKeziFlashState.setText("AUTO");
            binding.ivKeziFlash.setImageResource(R.mipmap.kezi1_flash_checked);
        } else if (flashMode == 1) {
            binding.tvKeziFlashState.setText("On");
            binding.ivKeziFlash.setImageResource(R.mipmap.kezi1_flash_checked);
        } else {
            binding.tvKeziFlashState.setText("Off");
            binding.ivKeziFlash.setImageResource(R.mipmap.kezi1_flash_normal);
        }
    }

    @Override
    protected void onIsFrontModeChanged() {
        // The front icon is checked while the camera reports front mode.
        binding.ivKeziFront.setImageResource(cameraFunction.isFrontMode() ? R.mipmap.kezi1_front_checked : R.mipmap.kezi1_front_normal);
    }

    @Override
    public View cameraView() {
        return binding.mycvKezi;
    }

    @Override
    public View photoView() {
        return binding.layoutKeziImage;
    }
}
