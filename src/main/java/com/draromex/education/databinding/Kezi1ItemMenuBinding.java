/*
 * Binds the kezi1_item_menu layout, whose ConstraintLayout root holds an image and a title text
 * view. The path matches Kezi1Binding: inflate builds the layout, bind looks up each child id, and
 * a missing id throws with its resource name.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.education.R;

public final class Kezi1ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivKeziImage;

  /**
   * Not a child lookup: layoutItem is the root itself, so it and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final MaterialTextView tvKeziTitle;

  private Kezi1ItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivKeziImage, @NonNull ConstraintLayout layoutItem,
      @NonNull MaterialTextView tvKeziTitle) {
    this.rootView = rootView;
    this.ivKeziImage = ivKeziImage;
    this.layoutItem = layoutItem;
    this.tvKeziTitle = tvKeziTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Kezi1ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Kezi1ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kezi1_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Kezi1ItemMenuBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the throw below can name it; only iv_kezi_image and tv_kezi_title
    // can be reported.
    int id;
    missingId: {
      id = R.id.iv_kezi_image;
      AppCompatImageView ivKeziImage = ViewBindings.findChildViewById(rootView, id);
      if (ivKeziImage == null) {
        break missingId;
      }

      // Cast from rootView rather than looked up, since child lookup skips the root itself; a root
      // of another type throws ClassCastException.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_kezi_title;
      MaterialTextView tvKeziTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeziTitle == null) {
        break missingId;
      }

      return new Kezi1ItemMenuBinding((ConstraintLayout) rootView, ivKeziImage, layoutItem,
          tvKeziTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
