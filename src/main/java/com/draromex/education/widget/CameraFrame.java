/*
 * Abstract on-screen camera control panel that turns button presses into calls on a CameraFunction
 * and keeps its own timers and indicators. A subclass supplies the views through the abstract
 * accessors and calls init() once those views exist. The panel runs a delayed-capture timer
 * (daoshu seconds ticking down before startAction), a 700 ms long-press timer, a one-second
 * recording clock and a fading tip overlay, and release() cancels them. A horizontal menu edits
 * the first five AdjustData entries from getAdjustList() and shows a sixth reset item only while
 * one of them is off its default. While the delayed-capture timer runs, checkThings() blocks the
 * other actions.
 */
package com.draromex.education.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.data.AdjustData;
import com.draromex.education.data.PaperUtil;
import com.draromex.utillib.util.MyUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class CameraFrame extends LinearLayoutCompat {
    protected Context context;
    protected CameraFunction cameraFunction;
    /**
     * Seconds to wait before startAction when the start button is pressed; 0 means act at once.
     * Loaded from PaperUtil.daoshu() and cycled by changeDaoshu().
     */
    protected int daoshu;
    /**
     * Time of the last zoom ACTION_DOWN, set by subclasses so the matching ACTION_UP can tell a
     * tap from a hold.
     */
    protected long clickTime;
    /**
     * Set to true by the long-press timer after 700 ms; subclasses clear it on release and use it
     * to decide whether a continuous zoom has to be stopped.
     */
    protected boolean isLongClick;
    private BaseQuickAdapter<AdjustData, BaseViewHolder> menuAdapter;
    protected boolean isMenuOpen;
    /**
     * Non-null and not disposed while a delayed capture is pending, which is the state
     * checkThings() reports as busy.
     */
    private Disposable daoshuDisposable;
    private Disposable videoDurationDisposable;
    /**
     * Working copy of daoshu that each tick decrements, so the configured value is kept for the
     * next shot.
     */
    private int daoshuTemp;
    private Animation tipAnimation;
    private Disposable checkLongClickDisposable;
    private long videoDuration;
    private Handler handler;
    /**
     * Number of items the menu adapter shows: 5 normally, and 6 while any of the first five
     * adjustments differs from its default, which exposes the reset item.
     */
    private int menuCount = 5;
    private Vibrator vibrator;
    /**
     * Pixel width forced onto every menu item; set in openCloseMenu to a fifth of the menu's
     * width.
     */
    private int menuWidth;

    public CameraFrame(Context context, CameraFunction cameraFunction) {
        super(context);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        this.context = context;
        this.cameraFunction = cameraFunction;
        daoshu = PaperUtil.daoshu();
        // Handler bound to the constructing thread's looper; it posts the indicator refresh that
        // follows a delayed capture, and release() clears it.
        handler = new Handler();
        // The adapter works on the list returned by getAdjustList(), so edits to its AdjustData
        // entries are what setAdjust is asked to apply.
        menuAdapter = new BaseQuickAdapter<AdjustData, BaseViewHolder>(R.layout.kezi1_item_menu, cameraFunction.getAdjustList()) {
            @Override
            protected void convert(BaseViewHolder helper, AdjustData item) {
                ConstraintLayout layoutItem = helper.getView(R.id.layout_item);
                layoutItem.getLayoutParams().width = menuWidth;
                layoutItem.requestLayout();

                helper.setText(R.id.tv_kezi_title, item.title);
                helper.setImageResource(R.id.iv_kezi_image, item.iconNormalResId);
            }

            @Override
            protected int getDefItemCount() {
                // Overrides the adapter's item count with menuCount, so the list must hold at
                // least six entries whenever the reset item is shown.
                return menuCount;
            }
        };
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions 0 to 4 open the adjustment panel for that entry; since menuCount is at
            // most 6, the other branch is only reached by position 5, the reset item.
            if (position < 5) {
                AdjustData adjustData = menuAdapter.getItem(position);

//              数据显示到视图
                ImageView ivAdjustIcon = adjustLayout().findViewById(R.id.iv_kezi_adjust_icon);
                TextView tvAdjustTitle = adjustLayout().findViewById(R.id.tv_kezi_adjust_title);
                SeekBar sbAdjustValue = adjustLayout().findViewById(R.id.sb_kezi_adjust_value);

                ivAdjustIcon.setImageResource(adjustData.iconCheckedResId);
                tvAdjustTitle.setText(adjustData.title);
                sbAdjustValue.setProgress(adjustData.currentIntValue);

                // The listener is replaced on each item click, so it always captures the entry and
                // position currently shown in the panel.
                sbAdjustValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // The value is stored and applied only when the drag ends, not on every
                        // progress change.
                        adjustData.currentIntValue = seekBar.getProgress();
                        cameraFunction.setAdjust(position);

                        List<AdjustData> list = cameraFunction.getAdjustList();
                        boolean hasAdjust = false;
                        // Reads the first five entries; one non-default value is enough to show
                        // the reset item.
                        for (int i = 0; i < 5; i++) {
                            AdjustData data = list.get(i);
                            if (!data.isDefaultValue()) {
                                hasAdjust = true;
                                break;
                            }
                        }
                        // The adapter is refreshed only when the count actually flips between 5
                        // and 6.
                        if (hasAdjust && menuCount == 5) {
                            menuCount = 6;
                            menuAdapter.notifyDataSetChanged();
                        } else if (!hasAdjust && menuCount == 6) {
                            menuCount = 5;
                            menuAdapter.notifyDataSetChanged();
                        }
                    }
                });

                // The adjustment panel takes the menu's place until its back button or a menu
                // close restores the list.
                adjustLayout().setVisibility(View.VISIBLE);
                menuView().setVisibility(View.INVISIBLE);
            } else {
                // Reset item: every one of the first five values goes back to its default, each is
                // applied, and the reset item is hidden again.
                List<AdjustData> list = cameraFunction.getAdjustList();
                for (int i = 0; i < 5; i++) {
                    list.get(i).currentIntValue = list.get(i).defaultIntValue;
                    cameraFunction.setAdjust(i);
                }
                menuCount = 5;
                menuAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Kept out of the constructor because the abstract view accessors read subclass fields that
     * are set only after super(...) returns; subclasses call it once their views exist.
     */
    protected void init() {
        showIsImageModeState();
        onDaoshuStateChanged();
        onFlashModeStateChanged();
        onIsFrontModeChanged();

        menuView().setAdapter(menuAdapter);
        menuView().setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // The back button swaps the adjustment panel out and the menu list back in.
        adjustLayout().findViewById(R.id.layout_kezi_adjust_back).setOnClickListener(view -> {
            adjustLayout().setVisibility(GONE);
            menuView().setVisibility(VISIBLE);
        });
    }

    /**
     * Clears the pending post-capture refresh first, then disposes the long-press, delayed-capture
     * and recording timers, stops the tip fade and clears the recording text.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        stopCheckLongClick();
        stopTip();
        stopDaoshu();
        showVideoRecordStop();
    }

    protected void openCloseMenu() {
        if (checkThings()) { return; }
        // Width is recomputed on each toggle from the current menu width, e.g. 1000 px gives 200
        // px items, and the notify rebinds existing items to that width.
        menuWidth = menuView().getWidth() / 5;
        menuAdapter.notifyDataSetChanged();

        isMenuOpen = !isMenuOpen;
        if (isMenuOpen) {
            menuView().setVisibility(View.VISIBLE);
        } else {
            menuView().setVisibility(View.INVISIBLE);
            // Closing also hides the adjustment panel, so the next open starts at the item list.
            adjustLayout().setVisibility(View.GONE);
        }
    }

    protected void selectCameraFrame() {
        if (checkThings()) { return; }
        cameraFunction.selectCameraFrame();
    }

    protected void setting() {
        if (checkThings()) { return; }
        cameraFunction.setting();
    }

    protected void changeImageMode() {
        if (checkThings()) { return; }
        cameraFunction.changeImageMode();
    }

    protected void changeFlashMode() {
        if (checkThings()) { return; }
        cameraFunction.changeFlashMode();
    }

    protected void changeFrontMode() {
        if (checkThings()) { return; }
        cameraFunction.changeFrontMode();
    }

    protected void stopCheckLongClick() {
        if (checkLongClickDisposable != null && !checkLongClickDisposable.isDisposed()) {
            checkLongClickDisposable.dispose();
        }
        checkLongClickDisposable = null;
    }

    /**
     * Ignored while a delayed capture runs; otherwise any earlier long-press timer is cancelled
     * before a new one starts.
     */
    protected void startCheckLongClick(DoSomething doSomething) {
        if (checkThings()) { return; }
        stopCheckLongClick();
        // Fires once after 700 ms on the main thread unless stopCheckLongClick disposes it first,
        // e.g. when the finger lifts sooner.
        checkLongClickDisposable = Observable.timer(700, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    isLongClick = true;
                    doSomething.doSomething();
                });
    }

    private void stopTip() {
        if (tipAnimation != null && tipAnimation.hasStarted()) {
            tipAnimation.cancel();
        }
        tipAnimation = null;
    }

    /**
     * Shows an icon and text in the tip layout and fades it out; a new tip cancels the one still
     * fading.
     */
    private void startTip(@DrawableRes int iconResId, String text) {
        stopTip();
        ViewGroup viewGroup = tipLayout();

        ImageView ivTip = viewGroup.findViewById(R.id.iv_kezi_tip);
        TextView tvTip = viewGroup.findViewById(R.id.tv_kezi_tip);
        ivTip.setImageResource(iconResId);
        tvTip.setText(text);

        // Fades from opaque to transparent over 700 ms; the listener makes the layout visible for
        // the fade and invisible when it ends.
        tipAnimation = new AlphaAnimation(1f, 0f);
        tipAnimation.setDuration(700);
        tipAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewGroup.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewGroup.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewGroup.startAnimation(tipAnimation);
    }

    private void stopDaoshu() {
        if (daoshuDisposable != null && !daoshuDisposable.isDisposed()) {
            daoshuDisposable.dispose();
        }
        daoshuDisposable = null;
    }

    /**
     * Ticks once per second starting after one second. With daoshu 3 the indicator shows 2, then
     * 1, then 0, and on the third tick the timer stops and the photo or recording starts.
     */
    private void startDaoshu() {
        daoshuTemp = daoshu;
        stopDaoshu();
        daoshuDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    showDaoshuTicking(--daoshuTemp);
                    if (daoshuTemp <= 0) {
                        stopDaoshu();
                        startAction();

                        // After 500 ms the indicator is reset from the ticking value back to the
                        // configured daoshu.
                        handler.postDelayed(() -> onDaoshuStateChanged(), 500);
                    }
                });
    }

    /**
     * Returns true while a delayed capture is pending so callers skip their action; it also
     * vibrates for 50 ms on every call when PaperUtil.zhen() returns true.
     */
    protected boolean checkThings() {
        if (PaperUtil.zhen()) {
            vibrator.vibrate(50);
        }
        return (daoshuDisposable != null && !daoshuDisposable.isDisposed());
    }

    protected void clickStart() {
        // Stopping a running recording comes before the busy check, so it works at any time.
        if (cameraFunction.isVideoRecording()) {
            cameraFunction.stopRecordVideo();
            return;
        }
        if (checkThings()) { return; }
        if (daoshu > 0) {
            startDaoshu();
        } else {
            startAction();
        }
    }

    /**
     * Chooses photo or video from the camera's current mode at the moment the action runs, not
     * when the delay started.
     */
    private void startAction() {
        if (cameraFunction.isImageMode()) {
            cameraFunction.takePhoto();
        } else {
            cameraFunction.startRecordVideo();
        }
    }

    /**
     * Cycles 0, 3, 5, 10 and back to 0; any other stored value also goes to 0. The new value is
     * passed to PaperUtil.daoshu and shown as a tip unless it is 0.
     */
    protected void changeDaoshu() {
        if (checkThings()) { return; }
        if (daoshu == 0) {
            daoshu = 3;
        } else if (daoshu == 3) {
            daoshu = 5;
        } else if (daoshu == 5) {
            daoshu = 10;
        } else {
            daoshu = 0;
        }
        PaperUtil.daoshu(daoshu);

        if (daoshu != 0) {
            startTip(R.mipmap.kezi1_daoshu_state, "" + daoshu);
        }
        onDaoshuStateChanged();
    }

    public void showVideoRecordStart() {
        // Stops any earlier clock first, so only one recording clock updates the text.
        showVideoRecordStop();
        videoDuration = 0;
        // Emits at once and then every second, so the text shows the duration for 0, then 1000,
        // 2000 and so on, with the value advanced after each display.
        videoDurationDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    videoStateView().setText(MyUtil.getDurationStringWithoutHour(videoDuration));
                    videoDuration += 1000;
                });
    }

    public void showVideoRecordStop() {
        if (videoDurationDisposable != null && !videoDurationDisposable.isDisposed()) {
            videoDurationDisposable.dispose();
        }
        videoDurationDisposable = null;
        // The text is cleared even if no clock was running.
        videoStateView().setText("");
    }

    public final void showFlashModeState() {
        int flashMode = cameraFunction.flashMode();
        // Flash mode 0 is shown as AUTO and 1 as ON, both with the on icon; any other value is
        // shown as OFF with the off icon.
        if (flashMode == 0) {
            startTip(R.mipmap.kezi1_flash_state_on, "AUTO");
        } else if (flashMode == 1) {
            startTip(R.mipmap.kezi1_flash_state_on, "ON");
        } else {
            startTip(R.mipmap.kezi1_flash_state_off, "OFF");
        }
        onFlashModeStateChanged();
    }

    public final void showIsFrontMode() {
        boolean isFront = cameraFunction.isFrontMode();
        if (isFront) {
            // Only the icon changes; the tip text is null, so the tip shows no text.
            startTip(R.mipmap.kezi1_front_checked, null);
        } else {
            startTip(R.mipmap.kezi1_front_normal, null);
        }
        onIsFrontModeChanged();
    }

    /**
     * Returns this panel rather than the top of the window's view tree.
     */
    @Override
    public View getRootView() {
        return this;
    }

    public abstract View photoView();

    public abstract View cameraView();

    protected abstract RecyclerView menuView();

    protected abstract ViewGroup adjustLayout();

    public abstract void showIsImageModeState();

    protected abstract TextView videoStateView();

    /**
     * Redraws the delay indicator from daoshu; also called 500 ms after a delayed capture fires.
     */
    protected abstract void onDaoshuStateChanged();

    /**
     * Receives the remaining seconds on each tick, down to 0.
     */
    protected abstract void showDaoshuTicking(int time);

    protected abstract void onFlashModeStateChanged();

    protected abstract void onIsFrontModeChanged();

    protected abstract ViewGroup tipLayout();

    /**
     * Action run on the main thread once a press has lasted 700 ms.
     */
    @FunctionalInterface
    protected interface DoSomething {
        void doSomething();
    }

}
