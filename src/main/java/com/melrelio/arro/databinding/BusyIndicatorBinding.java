/*
 * Gives typed access to the busy_indicator layout: an ImageView, a ProgressBar and two TextView
 * messages under a LinearLayout root. inflate() builds the tree and hands its root to bind().
 * bind() resolves the four children by id in field order and fails on the first one absent. The
 * result holds final references tied to that one tree.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class BusyIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busyImage;

  /**
   * The lookup fills this field through a generic return type. A view with busy_indicator that is
   * not a ProgressBar throws ClassCastException on assignment, rather than being reported as
   * missing.
   */
  @NonNull
  public final ProgressBar busyIndicator;

  @NonNull
  public final TextView busyIndicatorMessage;

  @NonNull
  public final TextView busyTopMessage;

  /**
   * Private, so callers get instances only through bind() or inflate(), after every reference has
   * been checked.
   */
  private BusyIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView busyImage,
      @NonNull ProgressBar busyIndicator, @NonNull TextView busyIndicatorMessage,
      @NonNull TextView busyTopMessage) {
    this.rootView = rootView;
    this.busyImage = busyImage;
    this.busyIndicator = busyIndicator;
    this.busyIndicatorMessage = busyIndicatorMessage;
    this.busyTopMessage = busyTopMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attach stays false. Attaching is done by hand below
    // so the layout root, not the parent, goes to bind().
    View root = inflater.inflate(R.layout.busy_indicator, parent, false);
    // A null parent together with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusyIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order of checks: busy_image, busy_indicator, busy_indicator_message, busy_top_message. The
    // first null breaks out with its id still in the variable.
    missingId: {
      id = R.id.busy_image;
      ImageView busyImage = ViewBindings.findChildViewById(rootView, id);
      if (busyImage == null) {
        break missingId;
      }

      id = R.id.busy_indicator;
      ProgressBar busyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (busyIndicator == null) {
        break missingId;
      }

      // Reached only after the image and progress bar were found. A missing message view alone
      // leaves id at R.id.busy_indicator_message.
      id = R.id.busy_indicator_message;
      TextView busyIndicatorMessage = ViewBindings.findChildViewById(rootView, id);
      if (busyIndicatorMessage == null) {
        break missingId;
      }

      id = R.id.busy_top_message;
      TextView busyTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (busyTopMessage == null) {
        break missingId;
      }

      // The root cast runs after all lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new BusyIndicatorBinding((LinearLayout) rootView, busyImage, busyIndicator,
          busyIndicatorMessage, busyTopMessage);
    }
    // Example: if busy_image is missing, the block exits at once, and the message names busy_image
    // even if the other three are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
