/*
 * Holds typed references to the views of the kezi3 layout, the same way Kezi2Binding does for
 * kezi2. inflate expands the layout unattached, adds it to a parent only on request, and passes
 * the root to bind. bind finds 23 required children in a fixed order and stops at the first
 * missing id with a NullPointerException naming it. Compared with kezi2, this layout adds light,
 * top and zoom-pointer views and two plain zoom views, and has no gallery, s or zoom image
 * buttons.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;
import com.draromex.education.gl.MyGLCameraView;
import com.draromex.utillib.widget.AnimImageView;

public final class Kezi3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimImageView ivKeziDaoshu;

  @NonNull
  public final AppCompatImageView ivKeziDaoshuTicking;

  @NonNull
  public final AnimImageView ivKeziFlash;

  @NonNull
  public final AnimImageView ivKeziFront;

  @NonNull
  public final AppCompatImageView ivKeziImageMode;

  /**
   * Present only in this binding, not in Kezi2Binding; a kezi3 layout without iv_kezi_light fails
   * at bind.
   */
  @NonNull
  public final AnimImageView ivKeziLight;

  @NonNull
  public final AnimImageView ivKeziMenu;

  @NonNull
  public final AnimImageView ivKeziSelectKezi;

  @NonNull
  public final AnimImageView ivKeziSetting;

  @NonNull
  public final AnimImageView ivKeziStart;

  /**
   * Another view found only in this layout, typed as AnimImageView, so the layout must use that
   * class here.
   */
  @NonNull
  public final AnimImageView ivKeziTop;

  @NonNull
  public final AppCompatImageView ivKeziVideoMode;

  /**
   * Plain AppCompatImageView, checked by class like the other image fields.
   */
  @NonNull
  public final AppCompatImageView ivKeziZoomPointer;

  @NonNull
  public final ConstraintLayout layoutKeziAdjust;

  @NonNull
  public final LinearLayoutCompat layoutKeziImage;

  @NonNull
  public final LinearLayoutCompat layoutKeziTip;

  /**
   * Must be a MyGLCameraView in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyGLCameraView mycvKezi;

  @NonNull
  public final RecyclerView rvKeziMenu;

  @NonNull
  public final MaterialTextView tvKeziDaoshuTicking;

  @NonNull
  public final MaterialTextView tvKeziFlashState;

  @NonNull
  public final MaterialTextView tvKeziVideoState;

  /**
   * Typed only as View, so any view class in the layout under this id satisfies the lookup.
   */
  @NonNull
  public final View vKeziZoomT;

  @NonNull
  public final View vKeziZoomW;

  /**
   * Private, so only bind creates instances, and only after all 23 views were found.
   */
  private Kezi3Binding(@NonNull ConstraintLayout rootView, @NonNull AnimImageView ivKeziDaoshu,
      @NonNull AppCompatImageView ivKeziDaoshuTicking, @NonNull AnimImageView ivKeziFlash,
      @NonNull AnimImageView ivKeziFront, @NonNull AppCompatImageView ivKeziImageMode,
      @NonNull AnimImageView ivKeziLight, @NonNull AnimImageView ivKeziMenu,
      @NonNull AnimImageView ivKeziSelectKezi, @NonNull AnimImageView ivKeziSetting,
      @NonNull AnimImageView ivKeziStart, @NonNull AnimImageView ivKeziTop,
      @NonNull AppCompatImageView ivKeziVideoMode, @NonNull AppCompatImageView ivKeziZoomPointer,
      @NonNull ConstraintLayout layoutKeziAdjust, @NonNull LinearLayoutCompat layoutKeziImage,
      @NonNull LinearLayoutCompat layoutKeziTip, @NonNull MyGLCameraView mycvKezi,
      @NonNull RecyclerView rvKeziMenu, @NonNull MaterialTextView tvKeziDaoshuTicking,
      @NonNull MaterialTextView tvKeziFlashState, @NonNull MaterialTextView tvKeziVideoState,
      @NonNull View vKeziZoomT, @NonNull View vKeziZoomW) {
    this.rootView = rootView;
    this.ivKeziDaoshu = ivKeziDaoshu;
    this.ivKeziDaoshuTicking = ivKeziDaoshuTicking;
    this.ivKeziFlash = ivKeziFlash;
    this.ivKeziFront = ivKeziFront;
    this.ivKeziImageMode = ivKeziImageMode;
    this.ivKeziLight = ivKeziLight;
    this.ivKeziMenu = ivKeziMenu;
    this.ivKeziSelectKezi = ivKeziSelectKezi;
    this.ivKeziSetting = ivKeziSetting;
    this.ivKeziStart = ivKeziStart;
    this.ivKeziTop = ivKeziTop;
    this.ivKeziVideoMode = ivKeziVideoMode;
    this.ivKeziZoomPointer = ivKeziZoomPointer;
    this.layoutKeziAdjust = layoutKeziAdjust;
    this.layoutKeziImage = layoutKeziImage;
    this.layoutKeziTip = layoutKeziTip;
    this.mycvKezi = mycvKezi;
    this.rvKeziMenu = rvKeziMenu;
    this.tvKeziDaoshuTicking = tvKeziDaoshuTicking;
    this.tvKeziFlashState = tvKeziFlashState;
    this.tvKeziVideoState = tvKeziVideoState;
    this.vKeziZoomT = vKeziZoomT;
    this.vKeziZoomW = vKeziZoomW;
  }

  /**
   * Gives back the inflated ConstraintLayout, the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Kezi3Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the XML root's layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Kezi3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root, which bind needs;
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.kezi3, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Kezi3Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that could not be found.
    int id;
    // A failed lookup leaves this labelled block early and skips the constructor; falling through
    // to the return means every view exists.
    missingId: {
      id = R.id.iv_kezi_daoshu;
      // findChildViewById looks below the root, so a matching id on the root itself is not found.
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

      id = R.id.iv_kezi_front;
      AnimImageView ivKeziFront = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziFront == null) {
        break missingId;
      }

      id = R.id.iv_kezi_image_mode;
      AppCompatImageView ivKeziImageMode = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziImageMode == null) {
        break missingId;
      }

      // If the layout lacked iv_kezi_light, the six lookups above succeed, id is set here, the
      // check breaks out, and the thrown message ends with this view's resource name.
      id = R.id.iv_kezi_light;
      AnimImageView ivKeziLight = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziLight == null) {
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

      id = R.id.iv_kezi_top;
      AnimImageView ivKeziTop = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziTop == null) {
        break missingId;
      }

      id = R.id.iv_kezi_video_mode;
      AppCompatImageView ivKeziVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziVideoMode == null) {
        break missingId;
      }

      id = R.id.iv_kezi_zoom_pointer;
      AppCompatImageView ivKeziZoomPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziZoomPointer == null) {
        break missingId;
      }

      id = R.id.layout_kezi_adjust;
      ConstraintLayout layoutKeziAdjust = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeziAdjust == null) {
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
      // Assigned to a MyGLCameraView local, so a view of another class under this id throws
      // ClassCastException rather than the missing-id exception.
      MyGLCameraView mycvKezi = ViewBindings.findChildViewById(rootView, id);
      if (mycvKezi == null) {
        break missingId;
      }

      id = R.id.rv_kezi_menu;
      RecyclerView rvKeziMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvKeziMenu == null) {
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

      id = R.id.tv_kezi_video_state;
      MaterialTextView tvKeziVideoState = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziVideoState == null) {
        break missingId;
      }

      id = R.id.v_kezi_zoom_t;
      // Any view class passes here, since the local is typed as View.
      View vKeziZoomT = ViewBindings.findChildViewById(rootView, id);
      if (vKeziZoomT == null) {
        break missingId;
      }

      id = R.id.v_kezi_zoom_w;
      View vKeziZoomW = ViewBindings.findChildViewById(rootView, id);
      if (vKeziZoomW == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new Kezi3Binding((ConstraintLayout) rootView, ivKeziDaoshu, ivKeziDaoshuTicking,
          ivKeziFlash, ivKeziFront, ivKeziImageMode, ivKeziLight, ivKeziMenu, ivKeziSelectKezi,
          ivKeziSetting, ivKeziStart, ivKeziTop, ivKeziVideoMode, ivKeziZoomPointer,
          layoutKeziAdjust, layoutKeziImage, layoutKeziTip, mycvKezi, rvKeziMenu,
          tvKeziDaoshuTicking, tvKeziFlashState, tvKeziVideoState, vKeziZoomT, vKeziZoomW);
    }
    // getResourceName yields the full package:id/entry name, and it throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, to match the NonNull fields that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
