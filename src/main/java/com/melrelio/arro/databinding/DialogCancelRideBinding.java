/*
 * Wraps the cancel-ride dialog layout: two label TextViews, a ListView and the root LinearLayout,
 * which is exposed both as the root and as dialogLayout. inflate creates the layout and calls
 * bind. bind takes the root directly, then looks up the two labels and the list by id in order,
 * throwing a NullPointerException naming the first one that is absent.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class DialogCancelRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root in bind.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView labelCancelWarning;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final ListView listviewCancelRide;

  private DialogCancelRideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull TextView labelCancelWarning,
      @NonNull TextView labelMessage, @NonNull ListView listviewCancelRide) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.labelCancelWarning = labelCancelWarning;
    this.labelMessage = labelMessage;
    this.listviewCancelRide = listviewCancelRide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters at this point.
    View root = inflater.inflate(R.layout.dialog_cancel_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelRideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any id is set, since the root needs no lookup. A root that is not a
      // LinearLayout fails here with a ClassCastException rather than the missing-view error.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.label_cancel_warning;
      TextView labelCancelWarning = ViewBindings.findChildViewById(rootView, id);
      if (labelCancelWarning == null) {
        break missingId;
      }

      id = R.id.label_message;
      TextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.listview_cancel_ride;
      ListView listviewCancelRide = ViewBindings.findChildViewById(rootView, id);
      if (listviewCancelRide == null) {
        break missingId;
      }

      return new DialogCancelRideBinding((LinearLayout) rootView, dialogLayout, labelCancelWarning,
          labelMessage, listviewCancelRide);
    }
    // id holds the last lookup tried, which is the view found missing. For example, it is
    // label_message when label_cancel_warning was found but label_message was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
