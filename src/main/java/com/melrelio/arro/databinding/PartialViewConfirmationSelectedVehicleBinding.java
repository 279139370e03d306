/*
 * Gives typed access to the views of the partial_view_confirmation_selected_vehicle layout. The
 * inflate overloads create the layout and pass its root to bind. bind looks up each required child
 * by id beneath the root and throws a NullPointerException naming the first missing one. Once all
 * lookups succeed, it casts the root to RelativeLayout and stores everything in final fields
 * through the private constructor. Callers that already hold an inflated tree can call bind
 * directly.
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

public final class PartialViewConfirmationSelectedVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id as a child, not taken from the root, so the layout must contain a separate view
   * with this id.
   */
  @NonNull
  public final RelativeLayout partialConfirmationSubsidyContainer;

  @NonNull
  public final TextView viewConfirmationSelectedVehicleName;

  @NonNull
  public final TextView viewConfirmationSelectedVehiclePassengers;

  @NonNull
  public final TextView viewConfirmationSubsidyAccountDue;

  @NonNull
  public final TextView viewConfirmationSubsidyFareTotal;

  @NonNull
  public final TextView viewConfirmationSubsidyFareTotalLabel;

  @NonNull
  public final TextView viewConfirmationSubsidyTotalDue;

  @NonNull
  public final TextView viewConfirmationSubsidyTotalDueLabel;

  /**
   * Reached only from bind, after every lookup has produced a non-null view.
   */
  private PartialViewConfirmationSelectedVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout partialConfirmationSubsidyContainer,
      @NonNull TextView viewConfirmationSelectedVehicleName,
      @NonNull TextView viewConfirmationSelectedVehiclePassengers,
      @NonNull TextView viewConfirmationSubsidyAccountDue,
      @NonNull TextView viewConfirmationSubsidyFareTotal,
      @NonNull TextView viewConfirmationSubsidyFareTotalLabel,
      @NonNull TextView viewConfirmationSubsidyTotalDue,
      @NonNull TextView viewConfirmationSubsidyTotalDueLabel) {
    this.rootView = rootView;
    this.partialConfirmationSubsidyContainer = partialConfirmationSubsidyContainer;
    this.viewConfirmationSelectedVehicleName = viewConfirmationSelectedVehicleName;
    this.viewConfirmationSelectedVehiclePassengers = viewConfirmationSelectedVehiclePassengers;
    this.viewConfirmationSubsidyAccountDue = viewConfirmationSubsidyAccountDue;
    this.viewConfirmationSubsidyFareTotal = viewConfirmationSubsidyFareTotal;
    this.viewConfirmationSubsidyFareTotalLabel = viewConfirmationSubsidyFareTotalLabel;
    this.viewConfirmationSubsidyTotalDue = viewConfirmationSubsidyTotalDue;
    this.viewConfirmationSubsidyTotalDueLabel = viewConfirmationSubsidyTotalDueLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewConfirmationSelectedVehicleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewConfirmationSelectedVehicleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size layout parameters for it. Attachment is always
    // deferred to the explicit addView below, so root is the inflated layout's root.
    View root = inflater.inflate(R.layout.partial_view_confirmation_selected_vehicle, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewConfirmationSelectedVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so a break leaves it holding the id of the first view
    // that was not found. Later views are not searched after a miss.
    missingId: {
      id = R.id.partial_confirmation_subsidy_container;
      // findChildViewById searches beneath rootView, so the root's own id cannot satisfy this
      // lookup.
      RelativeLayout partialConfirmationSubsidyContainer = ViewBindings.findChildViewById(rootView, id);
      if (partialConfirmationSubsidyContainer == null) {
        break missingId;
      }

      id = R.id.view_confirmation_selected_vehicle_name;
      TextView viewConfirmationSelectedVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationSelectedVehicleName == null) {
        break missingId;
      }

      id = R.id.view_confirmation_selected_vehicle_passengers;
      TextView viewConfirmationSelectedVehiclePassengers = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationSelectedVehiclePassengers == null) {
        break missingId;
      }

      id = R.id.view_confirmation_subsidy_account_due;
      TextView viewConfirmationSubsidyAccountDue = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationSubsidyAccountDue == null) {
        break missingId;
      }

      id = R.id.view_confirmation_subsidy_fare_total;
      TextView viewConfirmationSubsidyFareTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationSubsidyFareTotal == null) {
        break missingId;
      }

      id = R.id.view_confirmation_subsidy_fare_total_label;
      TextView viewConfirmationSubsidyFareTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationSubsidyFareTotalLabel == null) {
        break missingId;
      }

      id = R.id.view_confirmation_subsidy_total_due;
      TextView viewConfirmationSubsidyTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationSubsidyTotalDue == null) {
        break missingId;
      }

      id = R.id.view_confirmation_subsidy_total_due_label;
      TextView viewConfirmationSubsidyTotalDueLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationSubsidyTotalDueLabel == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child was found, so a missing child is
      // reported before a wrong root type. A wrong root type then raises ClassCastException.
      return new PartialViewConfirmationSelectedVehicleBinding((RelativeLayout) rootView,
          partialConfirmationSubsidyContainer, viewConfirmationSelectedVehicleName,
          viewConfirmationSelectedVehiclePassengers, viewConfirmationSubsidyAccountDue,
          viewConfirmationSubsidyFareTotal, viewConfirmationSubsidyFareTotalLabel,
          viewConfirmationSubsidyTotalDue, viewConfirmationSubsidyTotalDueLabel);
    }
    // Resolves the id to its resource name so the exception says which view is absent, for example
    // view_confirmation_subsidy_total_due_label when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
