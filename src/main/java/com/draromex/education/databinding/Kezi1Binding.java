/*
 * Holds typed, non-null references to every view in the kezi1 layout that carries an id this class
 * needs, so callers avoid repeated findViewById calls and casts. The inflate overloads build the
 * layout from R.layout.kezi1 and hand its root to bind, which looks up each id in a fixed order
 * inside a labeled block and either passes all of them to the private constructor or throws naming
 * the first one absent. After construction every public field is final and set, and getRoot
 * returns the ConstraintLayout the layout starts from.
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

public final class Kezi1Binding implements ViewBinding {
  /**
   * Layout root kept private and exposed only through getRoot; bind requires it to be a
   * ConstraintLayout, since it casts without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields below are final and assigned once in the constructor, each from the view bind
   * found under the matching snake_case id, for example ivKeziAdjustBg from
   * R.id.iv_kezi_adjust_bg.
   */
  @NonNull
  public final AppCompatImageView ivKeziAdjustBg;

  @NonNull
  public final AppCompatImageView ivKeziAdjustIcon;

  /**
   * Declared as AnimImageView, so the view under R.id.iv_kezi_daoshu must be of that class or a
   * subclass; a mismatched layout fails with ClassCastException in bind.
   */
  @NonNull
  public final AnimImageView ivKeziDaoshu;

  @NonNull
  public final AppCompatImageView ivKeziDaoshuTicking;

  @NonNull
  public final AnimImageView ivKeziFlash;

  @NonNull
  public final AppCompatImageView ivKeziFrame;

  @NonNull
  public final AnimImageView ivKeziFront;

  @NonNull
  public final AppCompatImageView ivKeziGallary;

  @NonNull
  public final AppCompatImageView ivKeziImageMode;

  @NonNull
  public final AnimImageView ivKeziMenu;

  @NonNull
  public final AnimImageView ivKeziSelectKezi;

  @NonNull
  public final AnimImageView ivKeziSetting;

  @NonNull
  public final AnimImageView ivKeziStart;

  @NonNull
  public final AppCompatImageView ivKeziTip;

  @NonNull
  public final AppCompatImageView ivKeziVideoMode;

  @NonNull
  public final AppCompatImageView ivKeziZoom;

  @NonNull
  public final AppCompatImageView ivKeziZoomBar;

  @NonNull
  public final AppCompatImageView ivKeziZoomT;

  @NonNull
  public final AppCompatImageView ivKeziZoomW;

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
   * Typed as MyGLCameraView, the only type in this binding taken from the app's own gl package.
   */
  @NonNull
  public final MyGLCameraView mycvKezi;

  @NonNull
  public final RecyclerView rvKeziMenu;

  /**
   * Typed AppCompatSeekBar so callers get the seek bar API directly without casting.
   */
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
   * Plain View fields for ids whose element needs no more specific type than View; any view class
   * satisfies them.
   */
  @NonNull
  public final View vKeziBottom;

  @NonNull
  public final View vKeziLeft;

  @NonNull
  public final View vKeziRight;

  @NonNull
  public final View vKeziTop;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * arguments follow the same alphabetical order as the lookups there.
   */
  private Kezi1Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivKeziAdjustBg,
      @NonNull AppCompatImageView ivKeziAdjustIcon, @NonNull AnimImageView ivKeziDaoshu,
      @NonNull AppCompatImageView ivKeziDaoshuTicking, @NonNull AnimImageView ivKeziFlash,
      @NonNull AppCompatImageView ivKeziFrame, @NonNull AnimImageView ivKeziFront,
      @NonNull AppCompatImageView ivKeziGallary, @NonNull AppCompatImageView ivKeziImageMode,
      @NonNull AnimImageView ivKeziMenu, @NonNull AnimImageView ivKeziSelectKezi,
      @NonNull AnimImageView ivKeziSetting, @NonNull AnimImageView ivKeziStart,
      @NonNull AppCompatImageView ivKeziTip, @NonNull AppCompatImageView ivKeziVideoMode,
      @NonNull AppCompatImageView ivKeziZoom, @NonNull AppCompatImageView ivKeziZoomBar,
      @NonNull AppCompatImageView ivKeziZoomT, @NonNull AppCompatImageView ivKeziZoomW,
      @NonNull LinearLayoutCompat layout2, @NonNull ConstraintLayout layoutKeziAdjust,
      @NonNull LinearLayoutCompat layoutKeziAdjustBack, @NonNull LinearLayoutCompat layoutKeziImage,
      @NonNull LinearLayoutCompat layoutKeziTip, @NonNull MyGLCameraView mycvKezi,
      @NonNull RecyclerView rvKeziMenu, @NonNull AppCompatSeekBar sbKeziAdjustValue,
      @NonNull MaterialTextView tvKeziAdjustTitle, @NonNull MaterialTextView tvKeziDaoshuTicking,
      @NonNull MaterialTextView tvKeziFlashState, @NonNull MaterialTextView tvKeziTip,
      @NonNull MaterialTextView tvKeziVideoState, @NonNull View vKeziBottom, @NonNull View vKeziLeft,
      @NonNull View vKeziRight, @NonNull View vKeziTop) {
    this.rootView = rootView;
    this.ivKeziAdjustBg = ivKeziAdjustBg;
    this.ivKeziAdjustIcon = ivKeziAdjustIcon;
    this.ivKeziDaoshu = ivKeziDaoshu;
    this.ivKeziDaoshuTicking = ivKeziDaoshuTicking;
    this.ivKeziFlash = ivKeziFlash;
    this.ivKeziFrame = ivKeziFrame;
    this.ivKeziFront = ivKeziFront;
    this.ivKeziGallary = ivKeziGallary;
    this.ivKeziImageMode = ivKeziImageMode;
    this.ivKeziMenu = ivKeziMenu;
    this.ivKeziSelectKezi = ivKeziSelectKezi;
    this.ivKeziSetting = ivKeziSetting;
    this.ivKeziStart = ivKeziStart;
    this.ivKeziTip = ivKeziTip;
    this.ivKeziVideoMode = ivKeziVideoMode;
    this.ivKeziZoom = ivKeziZoom;
    this.ivKeziZoomBar = ivKeziZoomBar;
    this.ivKeziZoomT = ivKeziZoomT;
    this.ivKeziZoomW = ivKeziZoomW;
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

  /**
   * Returns the same ConstraintLayout bind received, so it can be handed to setContentView or a
   * parent without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not resolved against
   * any parent; use the three-argument form when a parent is known.
   */
  @NonNull
  public static Kezi1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is then added through
   * parent.addView.
   */
  @NonNull
  public static Kezi1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true returns the parent
    // rather than the layout's root and bind needs the root; the parent is still passed so the
    // root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.kezi1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from R.layout.kezi1; each required id is looked up among
   * rootView's descendants in field order, and the first one that comes back null ends the search.
   */
  @NonNull
  public static Kezi1Binding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block: every failed lookup breaks here to the throw below, and the only normal exit
    // is the return, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.iv_kezi_adjust_bg;
      // findChildViewById returns null when no descendant, rootView itself excluded, has the id; a
      // view found with the wrong class instead fails at this assignment with ClassCastException.
      AppCompatImageView ivKeziAdjustBg = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziAdjustBg == null) {
        break missingId;
      }

      id = R.id.iv_kezi_adjust_icon;
      AppCompatImageView ivKeziAdjustIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziAdjustIcon == null) {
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

      id = R.id.iv_kezi_flash;
      AnimImageView ivKeziFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziFlash == null) {
        break missingId;
      }

      id = R.id.iv_kezi_frame;
      AppCompatImageView ivKeziFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziFrame == null) {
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
      AnimImageView ivKeziStart = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_kezi_zoom;
      AppCompatImageView ivKeziZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziZoom == null) {
        break missingId;
      }

      id = R.id.iv_kezi_zoom_bar;
      AppCompatImageView ivKeziZoomBar = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziZoomBar == null) {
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

      // The id is layout_2 with an underscore, while the field is layout2.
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

      id = R.id.v_kezi_top;
      View vKeziTop = ViewBindings.findChildViewById(rootView, id);
      if (vKeziTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout's root element to be
      // a ConstraintLayout, otherwise ClassCastException is thrown here rather than the
      // missing-view error.
      return new Kezi1Binding((ConstraintLayout) rootView, ivKeziAdjustBg, ivKeziAdjustIcon,
          ivKeziDaoshu, ivKeziDaoshuTicking, ivKeziFlash, ivKeziFrame, ivKeziFront, ivKeziGallary,
          ivKeziImageMode, ivKeziMenu, ivKeziSelectKezi, ivKeziSetting, ivKeziStart, ivKeziTip,
          ivKeziVideoMode, ivKeziZoom, ivKeziZoomBar, ivKeziZoomT, ivKeziZoomW, layout2,
          layoutKeziAdjust, layoutKeziAdjustBack, layoutKeziImage, layoutKeziTip, mycvKezi,
          rvKeziMenu, sbKeziAdjustValue, tvKeziAdjustTitle, tvKeziDaoshuTicking, tvKeziFlashState,
          tvKeziTip, tvKeziVideoState, vKeziBottom, vKeziLeft, vKeziRight, vKeziTop);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message points at the absent view, for example ending in id/iv_kezi_tip when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the @NonNull fields, so a layout lacking a
    // required id fails as soon as binding happens.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
