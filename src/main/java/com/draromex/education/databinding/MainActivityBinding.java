/*
 * Wraps the main_activity layout, whose root is itself the only bound view. The inflate methods
 * create the tree and hand it to bind, which casts the root and stores it twice: once as the root
 * and once as layoutContent.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.draromex.education.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, because the layout's root view carries this ID.
   */
  @NonNull
  public final LinearLayoutCompat layoutContent;

  private MainActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root itself comes back; it is added to
    // parent only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Checked here because no child lookup runs that could otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat fails here with ClassCastException.
    LinearLayoutCompat layoutContent = (LinearLayoutCompat) rootView;

    return new MainActivityBinding((LinearLayoutCompat) rootView, layoutContent);
  }
}
