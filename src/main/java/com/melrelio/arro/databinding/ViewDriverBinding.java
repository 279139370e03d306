/*
 * Binds the view_driver layout, which holds a nested partial_driver_view alongside three
 * trip-progress views. bind looks up the nested view first and wraps it in a
 * PartialDriverViewBinding, so callers get a child binding rather than a raw View. It then looks
 * up the remaining views. The inflate methods feed the root of a freshly inflated tree into bind,
 * and getRoot returns that LinearLayout.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding of its own for the included view, built by PartialDriverViewBinding.bind rather than
   * being a plain widget reference.
   */
  @NonNull
  public final PartialDriverViewBinding partialDriverView;

  @NonNull
  public final TextView viewTripProgressCall;

  @NonNull
  public final LinearLayout viewTripProgressCancel;

  @NonNull
  public final TextView viewTripProgressMessage;

  private ViewDriverBinding(@NonNull LinearLayout rootView,
      @NonNull PartialDriverViewBinding partialDriverView,
      @NonNull TextView viewTripProgressCall, @NonNull LinearLayout viewTripProgressCancel,
      @NonNull TextView viewTripProgressMessage) {
    this.rootView = rootView;
    this.partialDriverView = partialDriverView;
    this.viewTripProgressCall = viewTripProgressCall;
    this.viewTripProgressCancel = viewTripProgressCancel;
    this.viewTripProgressMessage = viewTripProgressMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.partial_driver_view;
      // Kept as a plain View because it is only passed on to the nested binding, not stored.
      View partialDriverView = ViewBindings.findChildViewById(rootView, id);
      if (partialDriverView == null) {
        break missingId;
      }
      // Runs before the trip-progress lookups, so whatever PartialDriverViewBinding.bind does with
      // an incomplete included view happens before those lookups are tried.
      PartialDriverViewBinding binding_partialDriverView = PartialDriverViewBinding.bind(partialDriverView);

      id = R.id.view_trip_progress_call;
      TextView viewTripProgressCall = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressCall == null) {
        break missingId;
      }

      id = R.id.view_trip_progress_cancel;
      LinearLayout viewTripProgressCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressCancel == null) {
        break missingId;
      }

      id = R.id.view_trip_progress_message;
      TextView viewTripProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressMessage == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ViewDriverBinding((LinearLayout) rootView, binding_partialDriverView,
          viewTripProgressCall, viewTripProgressCancel, viewTripProgressMessage);
    }
    // id still holds the lookup that failed, and its resource name makes the exception message say
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
