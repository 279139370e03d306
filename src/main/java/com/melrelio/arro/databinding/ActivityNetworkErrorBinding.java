/*
 * Binds the activity_network_error layout, a RelativeLayout root with two TextViews, so callers
 * can reach both directly. bind looks up label_error_reason and then link_retry, and throws naming
 * the first one absent. The inflate overloads create the tree and delegate to bind.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ActivityNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelErrorReason;

  @NonNull
  public final TextView linkRetry;

  private ActivityNetworkErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelErrorReason, @NonNull TextView linkRetry) {
    this.rootView = rootView;
    this.labelErrorReason = labelErrorReason;
    this.linkRetry = linkRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names label_error_reason.
      id = R.id.label_error_reason;
      TextView labelErrorReason = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorReason == null) {
        break missingId;
      }

      id = R.id.link_retry;
      TextView linkRetry = ViewBindings.findChildViewById(rootView, id);
      if (linkRetry == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here,
      // after both lookups have succeeded.
      return new ActivityNetworkErrorBinding((RelativeLayout) rootView, labelErrorReason,
          linkRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
