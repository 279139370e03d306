/*
 * Wraps the views of the trip-cancel dialog layout in typed final fields, so callers can reach
 * them without their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind can also be called directly on a view that already holds this layout. It looks up
 * each required child by id and builds the one instance. A missing child ends bind with a
 * NullPointerException naming that id, and the root must be a LinearLayout for the casts to
 * succeed.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class CancelTripDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView cancellationFee;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to it rather than looking
   * up a child.
   */
  @NonNull
  public final LinearLayout upfrontPricingContainer;

  @NonNull
  public final Button waitBtn;

  private CancelTripDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView cancellationFee, @NonNull ImageView closeBtn,
      @NonNull LinearLayout reasonContainer, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout upfrontPricingContainer, @NonNull Button waitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cancellationFee = cancellationFee;
    this.closeBtn = closeBtn;
    this.reasonContainer = reasonContainer;
    this.recyclerView = recyclerView;
    this.upfrontPricingContainer = upfrontPricingContainer;
    this.waitBtn = waitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelTripDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelTripDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters. The root
    // is added afterwards by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cancel_trip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelTripDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id at
    // the first view that was not found. For example, if close_btn is absent while cancel_btn and
    // cancellation_fee exist, the message names close_btn.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancellation_fee;
      TextView cancellationFee = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFee == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.reason_container;
      LinearLayout reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout upfrontPricingContainer = (LinearLayout) rootView;

      id = R.id.wait_btn;
      Button waitBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitBtn == null) {
        break missingId;
      }

      return new CancelTripDialogBinding((LinearLayout) rootView, cancelBtn, cancellationFee,
          closeBtn, reasonContainer, recyclerView, upfrontPricingContainer, waitBtn);
    }
    // Reached only through a break, this turns the failed numeric id back into its resource name
    // for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
