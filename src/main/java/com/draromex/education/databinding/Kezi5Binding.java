/*
 * Gives typed access to each view with an ID in the kezi5 layout, so callers use fields instead of
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up all
 * 37 child views in a fixed order and builds an instance only when every one is found. Otherwise
 * it throws, naming the first ID it could not find. All fields are final after construction, and
 * getRoot returns the ConstraintLayout that was passed to bind.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;
import com.draromex.education.gl.MyGLCameraView;
import com.draromex.utillib.widget.AnimImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and each instance
 * therefore holds a complete set of views from one inflated tree.
 */
public final class Kezi5Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivKeziAdjustBg;

  @NonNull
  public final AppCompatImageView ivKeziAdjustIcon;

  @NonNull
  public final AppCompatImageView ivKeziBg;

  /**
   * Declared as AnimImageView, so the view with this ID in the layout must be that class; any
   * other class fails with ClassCastException inside bind, not when the field is first used.
   */
  @NonNull
  public final AnimImageView ivKeziDaoshu;

  @NonNull
  public final AppCompatImageView ivKeziDaoshuTicking;

  @NonNull
  public final AppCompatImageView ivKeziDelete;

  @NonNull
  public final AnimImageView ivKeziFlash;

  @NonNull
  public final AnimImageView ivKeziFront;

  @NonNull
  public final AppCompatImageView ivKeziGallary;

  @NonNull
  public final AppCompatImageView ivKeziImageMode;

  @NonNull
  public final AnimImageView ivKeziMenu;

  @NonNull
  public final AppCompatImageView ivKeziSave;

  @NonNull
  public final AnimImageView ivKeziSelectKezi;

  @NonNull
  public final AnimImageView ivKeziSetting;

  @NonNull
  public final AppCompatImageView ivKeziStart;

  @NonNull
  public final AppCompatImageView ivKeziTip;

  @NonNull
  public final AppCompatImageView ivKeziVideoMode;

  @NonNull
  public final AppCompatImageView ivKeziZoomT;

  @NonNull
  public final AppCompatImageView ivKeziZoomW;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final ConstraintLayout layoutKeziAdjust;

  @NonNull
  public final LinearLayoutCompat layoutKeziAdjustBack;

  @NonNull
  public final LinearLayoutCompat layoutKeziImage;

  @NonNull
  public final LinearLayoutCompat layoutKeziTip;

  /**
   * The layout must contain a MyGLCameraView under mycv_kezi; the same cast rule as for the
   * AnimImageView fields applies here.
   */
  @NonNull
  public final MyGLCameraView mycvKezi;

  @NonNull
  public final RecyclerView rvKeziMenu;

  @NonNull
  public final AppCompatSeekBar sbKeziAdjustValue;

  @NonNull
  public final MaterialTextView tvKeziAdjustTitle;

  @NonNull
  public final MaterialTextView tvKeziDaoshuTicking;

  @NonNull
  public final MaterialTextView tvKeziFlashState;

  @NonNull
  public final MaterialTextView tvKeziTip;

  @NonNull
  public final MaterialTextView tvKeziVideoState;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup; the same holds
   * for the three fields that follow.
   */
  @NonNull
  public final View vKeziBottom;

  @NonNull
  public final View vKeziLeft;

  @NonNull
  public final View vKeziRight;

  @NonNull
  public final View vKeziTop;

  private Kezi5Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivKeziAdjustBg,
      @NonNull AppCompatImageView ivKeziAdjustIcon, @NonNull AppCompatImageView ivKeziBg,
      @NonNull AnimImageView ivKeziDaoshu, @NonNull AppCompatImageView ivKeziDaoshuTicking,
      @NonNull AppCompatImageView ivKeziDelete, @NonNull AnimImageView ivKeziFlash,
      @NonNull AnimImageView ivKeziFront, @NonNull AppCompatImageView ivKeziGallary,
      @NonNull AppCompatImageView ivKeziImageMode, @NonNull AnimImageView ivKeziMenu,
      @NonNull AppCompatImageView ivKeziSave, @NonNull AnimImageView ivKeziSelectKezi,
      @NonNull AnimImageView ivKeziSetting, @NonNull AppCompatImageView ivKeziStart,
      @NonNull AppCompatImageView ivKeziTip, @NonNull AppCompatImageView ivKeziVideoMode,
      @NonNull AppCompatImageView ivKeziZoomT, @NonNull AppCompatImageView ivKeziZoomW,
      @NonNull ConstraintLayout layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull ConstraintLayout layoutKeziAdjust, @NonNull LinearLayoutCompat layoutKeziAdjustBack,
      @NonNull LinearLayoutCompat layoutKeziImage, @NonNull LinearLayoutCompat layoutKeziTip,
      @NonNull MyGLCameraView mycvKezi, @NonNull RecyclerView rvKeziMenu,
      @NonNull AppCompatSeekBar sbKeziAdjustValue, @NonNull MaterialTextView tvKeziAdjustTitle,
      @NonNull MaterialTextView tvKeziDaoshuTicking, @NonNull MaterialTextView tvKeziFlashState,
      @NonNull MaterialTextView tvKeziTip, @NonNull MaterialTextView tvKeziVideoState,
      @NonNull View vKeziBottom, @NonNull View vKeziLeft, @NonNull View vKeziRight,
      @NonNull View vKeziTop) {
    this.rootView = rootView;
    this.ivKeziAdjustBg = ivKeziAdjustBg;
    this.ivKeziAdjustIcon = ivKeziAdjustIcon;
    this.ivKeziBg = ivKeziBg;
    this.ivKeziDaoshu = ivKeziDaoshu;
    this.ivKeziDaoshuTicking = ivKeziDaoshuTicking;
    this.ivKeziDelete = ivKeziDelete;
    this.ivKeziFlash = ivKeziFlash;
    this.ivKeziFront = ivKeziFront;
    this.ivKeziGallary = ivKeziGallary;
    this.ivKeziImageMode = ivKeziImageMode;
    this.ivKeziMenu = ivKeziMenu;
    this.ivKeziSave = ivKeziSave;
    this.ivKeziSelectKezi = ivKeziSelectKezi;
    this.ivKeziSetting = ivKeziSetting;
    this.ivKeziStart = ivKeziStart;
    this.ivKeziTip = ivKeziTip;
    this.ivKeziVideoMode = ivKeziVideoMode;
    this.ivKeziZoomT = ivKeziZoomT;
    this.ivKeziZoomW = ivKeziZoomW;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutKeziAdjust = layoutKeziAdjust;
    this.layoutKeziAdjustBack = layoutKeziAdjustBack;
    this.layoutKeziImage = layoutKeziImage;
    this.layoutKeziTip = layoutKeziTip;
    this.mycvKezi = mycvKezi;
    this.rvKeziMenu = rvKeziMenu;
    this.sbKeziAdjustValue = sbKeziAdjustValue;
    this.tvKeziAdjustTitle = tvKeziAdjustTitle;
    this.tvKeziDaoshuTicking = tvKeziDaoshuTicking;
    this.tvKeziFlashState = tvKeziFlashState;
    this.tvKeziTip = tvKeziTip;
    this.tvKeziVideoState = tvKeziVideoState;
    this.vKeziBottom = vKeziBottom;
    this.vKeziLeft = vKeziLeft;
    this.vKeziRight = vKeziRight;
    this.vKeziTop = vKeziTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static Kezi5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView;
   * when it is false, parent may be null.
   */
  @NonNull
  public static Kezi5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, not the parent, while still
    // letting a non-null parent supply layout params; the root is then attached separately when
    // requested.
    View root = inflater.inflate(R.layout.kezi5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on a root that is already inflated, for example one inflated elsewhere; rootView must be
   * a ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static Kezi5Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for use in the error message.
    int id;
    // Any break leaves the block and skips the return, so control reaches the exception code only
    // when some lookup returned null.
    missingId: {
      // Each step assigns id before its lookup, which keeps id equal to the failing ID; the lookup
      // order decides which missing view is reported when several are absent.
      id = R.id.iv_kezi_adjust_bg;
      // findChildViewById searches the views under rootView and returns null when no view has this
      // ID.
      AppCompatImageView ivKeziAdjustBg = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziAdjustBg == null) {
        break missingId;
      }

      id = R.id.iv_kezi_adjust_icon;
      AppCompatImageView ivKeziAdjustIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziAdjustIcon == null) {
        break missingId;
      }

      id = R.id.iv_kezi_bg;
      AppCompatImageView ivKeziBg = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziBg == null) {
        break missingId;
      }

      id = R.id.iv_kezi_daoshu;
      AnimImageView ivKeziDaoshu = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziDaoshu == null) {
        break missingId;
      }

      id = R.id.iv_kezi_daoshu_ticking;
      AppCompatImageView ivKeziDaoshuTicking = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziDaoshuTicking == null) {
        break missingId;
      }

      id = R.id.iv_kezi_delete;
      AppCompatImageView ivKeziDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziDelete == null) {
        break missingId;
      }

      id = R.id.iv_kezi_flash;
      AnimImageView ivKeziFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziFlash == null) {
        break missingId;
      }

      id = R.id.iv_kezi_front;
      AnimImageView ivKeziFront = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziFront == null) {
        break missingId;
      }

      id = R.id.iv_kezi_gallary;
      AppCompatImageView ivKeziGallary = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziGallary == null) {
        break missingId;
      }

      id = R.id.iv_kezi_image_mode;
      AppCompatImageView ivKeziImageMode = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziImageMode == null) {
        break missingId;
      }

      id = R.id.iv_kezi_menu;
      AnimImageView ivKeziMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziMenu == null) {
        break missingId;
      }

      id = R.id.iv_kezi_save;
      AppCompatImageView ivKeziSave = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziSave == null) {
        break missingId;
      }

      id = R.id.iv_kezi_select_kezi;
      AnimImageView ivKeziSelectKezi = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziSelectKezi == null) {
        break missingId;
      }

      id = R.id.iv_kezi_setting;
      AnimImageView ivKeziSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziSetting == null) {
        break missingId;
      }

      id = R.id.iv_kezi_start;
      AppCompatImageView ivKeziStart = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziStart == null) {
        break missingId;
      }

      id = R.id.iv_kezi_tip;
      AppCompatImageView ivKeziTip = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziTip == null) {
        break missingId;
      }

      id = R.id.iv_kezi_video_mode;
      AppCompatImageView ivKeziVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziVideoMode == null) {
        break missingId;
      }

      id = R.id.iv_kezi_zoom_t;
      AppCompatImageView ivKeziZoomT = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziZoomT == null) {
        break missingId;
      }

      id = R.id.iv_kezi_zoom_w;
      AppCompatImageView ivKeziZoomW = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziZoomW == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_kezi_adjust;
      ConstraintLayout layoutKeziAdjust = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeziAdjust == null) {
        break missingId;
      }

      id = R.id.layout_kezi_adjust_back;
      LinearLayoutCompat layoutKeziAdjustBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeziAdjustBack == null) {
        break missingId;
      }

      id = R.id.layout_kezi_image;
      LinearLayoutCompat layoutKeziImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeziImage == null) {
        break missingId;
      }

      id = R.id.layout_kezi_tip;
      LinearLayoutCompat layoutKeziTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeziTip == null) {
        break missingId;
      }

      id = R.id.mycv_kezi;
      MyGLCameraView mycvKezi = ViewBindings.findChildViewById(rootView, id);
      if (mycvKezi == null) {
        break missingId;
      }

      id = R.id.rv_kezi_menu;
      RecyclerView rvKeziMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvKeziMenu == null) {
        break missingId;
      }

      id = R.id.sb_kezi_adjust_value;
      AppCompatSeekBar sbKeziAdjustValue = ViewBindings.findChildViewById(rootView, id);
      if (sbKeziAdjustValue == null) {
        break missingId;
      }

      id = R.id.tv_kezi_adjust_title;
      MaterialTextView tvKeziAdjustTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziAdjustTitle == null) {
        break missingId;
      }

      id = R.id.tv_kezi_daoshu_ticking;
      MaterialTextView tvKeziDaoshuTicking = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziDaoshuTicking == null) {
        break missingId;
      }

      id = R.id.tv_kezi_flash_state;
      MaterialTextView tvKeziFlashState = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziFlashState == null) {
        break missingId;
      }

      id = R.id.tv_kezi_tip;
      MaterialTextView tvKeziTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziTip == null) {
        break missingId;
      }

      id = R.id.tv_kezi_video_state;
      MaterialTextView tvKeziVideoState = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziVideoState == null) {
        break missingId;
      }

      id = R.id.v_kezi_bottom;
      View vKeziBottom = ViewBindings.findChildViewById(rootView, id);
      if (vKeziBottom == null) {
        break missingId;
      }

      id = R.id.v_kezi_left;
      View vKeziLeft = ViewBindings.findChildViewById(rootView, id);
      if (vKeziLeft == null) {
        break missingId;
      }

      id = R.id.v_kezi_right;
      View vKeziRight = ViewBindings.findChildViewById(rootView, id);
      if (vKeziRight == null) {
        break missingId;
      }

      // This is the last of the 37 checks; passing it means every local below is non-null.
      id = R.id.v_kezi_top;
      View vKeziTop = ViewBindings.findChildViewById(rootView, id);
      if (vKeziTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the arguments follow the constructor's parameter
      // order, so a swapped pair of same-typed views would compile but bind the wrong widgets.
      return new Kezi5Binding((ConstraintLayout) rootView, ivKeziAdjustBg, ivKeziAdjustIcon,
          ivKeziBg, ivKeziDaoshu, ivKeziDaoshuTicking, ivKeziDelete, ivKeziFlash, ivKeziFront,
          ivKeziGallary, ivKeziImageMode, ivKeziMenu, ivKeziSave, ivKeziSelectKezi, ivKeziSetting,
          ivKeziStart, ivKeziTip, ivKeziVideoMode, ivKeziZoomT, ivKeziZoomW, layout1, layout2,
          layoutKeziAdjust, layoutKeziAdjustBack, layoutKeziImage, layoutKeziTip, mycvKezi,
          rvKeziMenu, sbKeziAdjustValue, tvKeziAdjustTitle, tvKeziDaoshuTicking, tvKeziFlashState,
          tvKeziTip, tvKeziVideoState, vKeziBottom, vKeziLeft, vKeziRight, vKeziTop);
    }
    // Turns the numeric ID into its resource name; for example, if iv_kezi_bg was missing, id
    // still holds R.id.iv_kezi_bg, so the name ends in id/iv_kezi_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
