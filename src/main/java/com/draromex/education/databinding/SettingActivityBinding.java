/*
 * Binds the setting_activity layout, whose root is a LinearLayoutCompat, to eight required child
 * views: an image view, a FrameLayout, a LinearLayoutCompat, a SwitchCompat, a Toolbar and three
 * text views. inflate builds the layout and passes its root to bind; bind looks each id up in turn
 * and either returns a complete binding or throws naming the first id not found.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class SettingActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the LinearLayoutCompat type, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayoutCompat layoutUser;

  @NonNull
  public final SwitchCompat swZhen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvAbout;

  @NonNull
  public final MaterialTextView tvFeedback;

  @NonNull
  public final MaterialTextView tvYinsi;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private SettingActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivVip, @NonNull FrameLayout layoutAd,
      @NonNull LinearLayoutCompat layoutUser, @NonNull SwitchCompat swZhen,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvAbout,
      @NonNull MaterialTextView tvFeedback, @NonNull MaterialTextView tvYinsi) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.layoutAd = layoutAd;
    this.layoutUser = layoutUser;
    this.swZhen = swZhen;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvFeedback = tvFeedback;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root stays the returned view; when attachToParent is true,
    // parent must be non-null because the root is then added to it directly.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that on a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_vip;
      // Order matters only for the error: with both iv_vip and toolbar missing, the message names
      // iv_vip.
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayoutCompat layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.sw_zhen;
      SwitchCompat swZhen = ViewBindings.findChildViewById(rootView, id);
      if (swZhen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      MaterialTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      MaterialTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      MaterialTextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new SettingActivityBinding((LinearLayoutCompat) rootView, ivVip, layoutAd, layoutUser,
          swZhen, toolbar, tvAbout, tvFeedback, tvYinsi);
    }
    // Reached only through a break; resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
