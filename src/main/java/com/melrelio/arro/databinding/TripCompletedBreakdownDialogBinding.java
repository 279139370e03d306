/*
 * Gives typed access to the views of the trip_completed_breakdown_dialog layout, so callers do not
 * have to search for them again. A caller can use either inflate method, which both end in bind,
 * or can pass an already inflated root straight to bind. bind looks up the eleven required child
 * views in a fixed order and hands them to the private constructor. After that the binding is a
 * set of final references that never changes, and a missing view stops construction with an
 * exception.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class TripCompletedBreakdownDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final TextView tipFee;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final LinearLayout tripContainer;

  @NonNull
  public final TextView tripFee;

  private TripCompletedBreakdownDialogBinding(@NonNull LinearLayout rootView, @NonNull Button okBtn,
      @NonNull RecyclerView recyclerView, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull LinearLayout tipContainer, @NonNull TextView tipFee,
      @NonNull LinearLayout totalContainer, @NonNull TextView totalFee,
      @NonNull LinearLayout tripContainer, @NonNull TextView tripFee) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.tipContainer = tipContainer;
    this.tipFee = tipFee;
    this.totalContainer = totalContainer;
    this.totalFee = totalFee;
    this.tripContainer = tripContainer;
    this.tripFee = tripFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripCompletedBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater builds no layout params for the root from a
    // parent. The view stays detached until the caller adds it somewhere, for example as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripCompletedBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. parent is still passed so the root's layout params can be generated from it.
    // Attaching is done separately below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.trip_completed_breakdown_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all eleven ids. Each lookup is typed by the
   * variable it is assigned to, so a child with the right id but a different view class causes a
   * ClassCastException instead of a null.
   */
  @NonNull
  public static TripCompletedBreakdownDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the id that failed. If
      // several views are missing, only the first one in this order, starting with ok_btn, is
      // reported.
      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.tip_container;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.tip_fee;
      TextView tipFee = ViewBindings.findChildViewById(rootView, id);
      if (tipFee == null) {
        break missingId;
      }

      id = R.id.total_container;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.trip_container;
      LinearLayout tripContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripContainer == null) {
        break missingId;
      }

      id = R.id.trip_fee;
      TextView tripFee = ViewBindings.findChildViewById(rootView, id);
      if (tripFee == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed. If rootView is not a LinearLayout,
      // this cast throws a ClassCastException.
      return new TripCompletedBreakdownDialogBinding((LinearLayout) rootView, okBtn, recyclerView,
          separator1, separator2, separator3, tipContainer, tipFee, totalContainer, totalFee,
          tripContainer, tripFee);
    }
    // getResourceName yields the full name, e.g. "com.melrelio.arro:id/tip_fee", which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is an unchecked NullPointerException, callers need no try block. A
    // mismatched layout fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
