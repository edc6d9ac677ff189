/*
 * Wraps the select_kezi_dialog layout and exposes its single RecyclerView. inflate creates the
 * tree and passes it to bind, which requires the RecyclerView to be present below a
 * ConstraintLayout root before it builds the instance.
 */
package com.draromex.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.education.R;

public final class SelectKeziDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvKezi;

  /**
   * Only bind calls this, after confirming rvKezi is non-null.
   */
  private SelectKeziDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvKezi) {
    this.rootView = rootView;
    this.rvKezi = rvKezi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectKeziDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectKeziDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the dialog's own root; addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.select_kezi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectKeziDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so that, after the break, id names the missing view for the
      // error message.
      id = R.id.rv_kezi;
      RecyclerView rvKezi = ViewBindings.findChildViewById(rootView, id);
      if (rvKezi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SelectKeziDialogBinding((ConstraintLayout) rootView, rvKezi);
    }
    // Converts the ID to its resource name, so the message reads as ending in id/rv_kezi rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
