/*
 * Wraps R.layout.view_confirmation, a LinearLayout root whose descendants include two
 * LinearLayouts, a RelativeLayout, three TextViews, a RecyclerView, a RidePaymentView and a
 * Button. inflate builds the tree and passes the root to bind. bind finds those nine children by
 * id in a fixed order and exposes the root a second time as viewConfirmationSheetContainer. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * absent child.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.view.RidePaymentView;

public final class ViewConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pricingContainer;

  @NonNull
  public final TextView pricingText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RidePaymentView ridePaymentView;

  @NonNull
  public final Button viewConfirmationLaterButton;

  /**
   * viewConfirmationRequestButtoan and viewConfirmationRequestButton come from separate ids and
   * have different types, LinearLayout and RelativeLayout. If the layout swapped their ids, bind
   * would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout viewConfirmationRequestButtoan;

  @NonNull
  public final RelativeLayout viewConfirmationRequestButton;

  @NonNull
  public final TextView viewConfirmationRequestButtonDetail;

  @NonNull
  public final TextView viewConfirmationRequestButtonTitle;

  /**
   * Holds the same object as rootView; bind takes it from the root rather than looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout viewConfirmationSheetContainer;

  private ViewConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pricingContainer, @NonNull TextView pricingText,
      @NonNull RecyclerView recyclerView, @NonNull RidePaymentView ridePaymentView,
      @NonNull Button viewConfirmationLaterButton,
      @NonNull LinearLayout viewConfirmationRequestButtoan,
      @NonNull RelativeLayout viewConfirmationRequestButton,
      @NonNull TextView viewConfirmationRequestButtonDetail,
      @NonNull TextView viewConfirmationRequestButtonTitle,
      @NonNull LinearLayout viewConfirmationSheetContainer) {
    this.rootView = rootView;
    this.pricingContainer = pricingContainer;
    this.pricingText = pricingText;
    this.recyclerView = recyclerView;
    this.ridePaymentView = ridePaymentView;
    this.viewConfirmationLaterButton = viewConfirmationLaterButton;
    this.viewConfirmationRequestButtoan = viewConfirmationRequestButtoan;
    this.viewConfirmationRequestButton = viewConfirmationRequestButton;
    this.viewConfirmationRequestButtonDetail = viewConfirmationRequestButtonDetail;
    this.viewConfirmationRequestButtonTitle = viewConfirmationRequestButtonTitle;
    this.viewConfirmationSheetContainer = viewConfirmationSheetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and never attaches. The root is added to
   * parent here when attachToParent is true, which then requires a non-null parent. bind then
   * wraps the root either way.
   */
  @NonNull
  public static ViewConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // Lookups run in this order: pricing container, pricing text, recycler view, payment view,
    // later button, request buttoan, request button, request button detail, request button title.
    // For example, if both the payment view and the later button are absent, id holds
    // R.id.ride_payment_view on exit, and only that view is reported.
    missingId: {
      id = R.id.pricing_container;
      LinearLayout pricingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricingContainer == null) {
        break missingId;
      }

      id = R.id.pricing_text;
      TextView pricingText = ViewBindings.findChildViewById(rootView, id);
      if (pricingText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ride_payment_view;
      RidePaymentView ridePaymentView = ViewBindings.findChildViewById(rootView, id);
      if (ridePaymentView == null) {
        break missingId;
      }

      id = R.id.view_confirmation_later_button;
      Button viewConfirmationLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationLaterButton == null) {
        break missingId;
      }

      id = R.id.view_confirmation_request_buttoan;
      LinearLayout viewConfirmationRequestButtoan = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationRequestButtoan == null) {
        break missingId;
      }

      id = R.id.view_confirmation_request_button;
      RelativeLayout viewConfirmationRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationRequestButton == null) {
        break missingId;
      }

      id = R.id.view_confirmation_request_button_detail;
      TextView viewConfirmationRequestButtonDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationRequestButtonDetail == null) {
        break missingId;
      }

      id = R.id.view_confirmation_request_button_title;
      TextView viewConfirmationRequestButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmationRequestButtonTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a LinearLayout
      // is therefore caught only once all nine children exist, through ClassCastException.
      LinearLayout viewConfirmationSheetContainer = (LinearLayout) rootView;

      return new ViewConfirmationBinding((LinearLayout) rootView, pricingContainer, pricingText,
          recyclerView, ridePaymentView, viewConfirmationLaterButton, viewConfirmationRequestButtoan,
          viewConfirmationRequestButton, viewConfirmationRequestButtonDetail,
          viewConfirmationRequestButtonTitle, viewConfirmationSheetContainer);
    }
    // Converts the id left by the failed lookup into its resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
