/*
 * Binds the view_trip_in_progress layout, a LinearLayout root with thirty required descendants,
 * into one object whose public final fields give direct access to each. inflate builds the tree
 * and passes it to bind. bind looks the thirty views up one by one below the root, sorted by ID
 * name, and keeps the current ID in a local so the failure path can name it. Only when every
 * lookup succeeds does it cast the root and call the private constructor, so a binding instance
 * never holds a null field.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrelio.arro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewTripInProgressBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, held privately and returned by getRoot; every other field is a
   * descendant of it, because bind finds each one by searching below this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelContainer;

  @NonNull
  public final TextView mapEnrouteCarType;

  /**
   * Typed as the RoundedImageView class from the makeramen library, so the layout must use that
   * class for this ID or the lookup in bind fails its cast.
   */
  @NonNull
  public final RoundedImageView mapEnrouteDriverAvatar;

  @NonNull
  public final TextView mapEnrouteDriverName;

  @NonNull
  public final TextView mapEnrouteMedallion;

  @NonNull
  public final TextView mapEnrouteRating;

  @NonNull
  public final LinearLayout mapLayoutPayment;

  @NonNull
  public final LinearLayout mapLayoutTip;

  @NonNull
  public final TextView priceWithSubsidy;

  @NonNull
  public final TextView priceWithoutSubsidy;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout subsidyContainer;

  @NonNull
  public final TextView tripArrival;

  /**
   * LottieAnimationView from the Lottie library; this and tripHeaderTickImage are the only
   * animation views in the binding.
   */
  @NonNull
  public final LottieAnimationView tripHeaderCarImage;

  @NonNull
  public final LinearLayout tripHeaderContainer;

  @NonNull
  public final TextView tripHeaderDescription;

  @NonNull
  public final LottieAnimationView tripHeaderTickImage;

  @NonNull
  public final TextView tripOrderTipText;

  @NonNull
  public final ImageView tripPaymentMethodImg;

  /**
   * An ImageButton, like viewTripProgressMessage; other controls with button-like names, such as
   * viewTripProgressCancelBtn, are typed as TextView.
   */
  @NonNull
  public final ImageButton viewTripProgressCall;

  @NonNull
  public final TextView viewTripProgressCancelBtn;

  @NonNull
  public final TextView viewTripProgressCard;

  @NonNull
  public final TextView viewTripProgressDestination;

  @NonNull
  public final TextView viewTripProgressFare;

  @NonNull
  public final RelativeLayout viewTripProgressLabel;

  @NonNull
  public final TextView viewTripProgressLabelText;

  @NonNull
  public final ImageButton viewTripProgressMessage;

  @NonNull
  public final TextView viewTripProgressPickup;

  @NonNull
  public final TextView viewTripProgressSubsidyCopay;

  @NonNull
  public final TextView viewTripProgressSubsidyTotalDue;

  /**
   * Thirty-one positional parameters, many of the same TextView type, so arguments swapped in the
   * call from bind would still compile but bind the wrong views; the call must list them in
   * exactly this order.
   */
  private ViewTripInProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelContainer, @NonNull TextView mapEnrouteCarType,
      @NonNull RoundedImageView mapEnrouteDriverAvatar, @NonNull TextView mapEnrouteDriverName,
      @NonNull TextView mapEnrouteMedallion, @NonNull TextView mapEnrouteRating,
      @NonNull LinearLayout mapLayoutPayment, @NonNull LinearLayout mapLayoutTip,
      @NonNull TextView priceWithSubsidy, @NonNull TextView priceWithoutSubsidy,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout subsidyContainer,
      @NonNull TextView tripArrival, @NonNull LottieAnimationView tripHeaderCarImage,
      @NonNull LinearLayout tripHeaderContainer, @NonNull TextView tripHeaderDescription,
      @NonNull LottieAnimationView tripHeaderTickImage, @NonNull TextView tripOrderTipText,
      @NonNull ImageView tripPaymentMethodImg, @NonNull ImageButton viewTripProgressCall,
      @NonNull TextView viewTripProgressCancelBtn, @NonNull TextView viewTripProgressCard,
      @NonNull TextView viewTripProgressDestination, @NonNull TextView viewTripProgressFare,
      @NonNull RelativeLayout viewTripProgressLabel, @NonNull TextView viewTripProgressLabelText,
      @NonNull ImageButton viewTripProgressMessage, @NonNull TextView viewTripProgressPickup,
      @NonNull TextView viewTripProgressSubsidyCopay,
      @NonNull TextView viewTripProgressSubsidyTotalDue) {
    // Each field is assigned once here and, being final, never changes, so a binding stays tied to
    // the views of one tree.
    this.rootView = rootView;
    this.cancelContainer = cancelContainer;
    this.mapEnrouteCarType = mapEnrouteCarType;
    this.mapEnrouteDriverAvatar = mapEnrouteDriverAvatar;
    this.mapEnrouteDriverName = mapEnrouteDriverName;
    this.mapEnrouteMedallion = mapEnrouteMedallion;
    this.mapEnrouteRating = mapEnrouteRating;
    this.mapLayoutPayment = mapLayoutPayment;
    this.mapLayoutTip = mapLayoutTip;
    this.priceWithSubsidy = priceWithSubsidy;
    this.priceWithoutSubsidy = priceWithoutSubsidy;
    this.scrollView = scrollView;
    this.subsidyContainer = subsidyContainer;
    this.tripArrival = tripArrival;
    this.tripHeaderCarImage = tripHeaderCarImage;
    this.tripHeaderContainer = tripHeaderContainer;
    this.tripHeaderDescription = tripHeaderDescription;
    this.tripHeaderTickImage = tripHeaderTickImage;
    this.tripOrderTipText = tripOrderTipText;
    this.tripPaymentMethodImg = tripPaymentMethodImg;
    this.viewTripProgressCall = viewTripProgressCall;
    this.viewTripProgressCancelBtn = viewTripProgressCancelBtn;
    this.viewTripProgressCard = viewTripProgressCard;
    this.viewTripProgressDestination = viewTripProgressDestination;
    this.viewTripProgressFare = viewTripProgressFare;
    this.viewTripProgressLabel = viewTripProgressLabel;
    this.viewTripProgressLabelText = viewTripProgressLabelText;
    this.viewTripProgressMessage = viewTripProgressMessage;
    this.viewTripProgressPickup = viewTripProgressPickup;
    this.viewTripProgressSubsidyCopay = viewTripProgressSubsidyCopay;
    this.viewTripProgressSubsidyTotalDue = viewTripProgressSubsidyTotalDue;
  }

  /**
   * Returns the same LinearLayout on every call; the return type is narrowed from View to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ViewTripInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; with true, inflate would return the parent instead of the layout root, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_trip_in_progress, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripInProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Reassigning id before every lookup is what lets the code after the block report the right
      // name; dropping one assignment would report a missing view under the previous ID.
      id = R.id.cancel_container;
      // findChildViewById returns a generic type, so a view found under this ID but of another
      // class throws ClassCastException at this assignment rather than reaching the null check.
      LinearLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.map_enroute_car_type;
      TextView mapEnrouteCarType = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteCarType == null) {
        break missingId;
      }

      id = R.id.map_enroute_driver_avatar;
      RoundedImageView mapEnrouteDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteDriverAvatar == null) {
        break missingId;
      }

      id = R.id.map_enroute_driver_name;
      TextView mapEnrouteDriverName = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteDriverName == null) {
        break missingId;
      }

      id = R.id.map_enroute_medallion;
      TextView mapEnrouteMedallion = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteMedallion == null) {
        break missingId;
      }

      id = R.id.map_enroute_rating;
      TextView mapEnrouteRating = ViewBindings.findChildViewById(rootView, id);
      if (mapEnrouteRating == null) {
        break missingId;
      }

      id = R.id.map_layout_payment;
      LinearLayout mapLayoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutPayment == null) {
        break missingId;
      }

      id = R.id.map_layout_tip;
      LinearLayout mapLayoutTip = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutTip == null) {
        break missingId;
      }

      // price_with_subsidy comes before price_without_subsidy in the sorted order, so if both are
      // missing the message names the former.
      id = R.id.price_with_subsidy;
      TextView priceWithSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (priceWithSubsidy == null) {
        break missingId;
      }

      id = R.id.price_without_subsidy;
      TextView priceWithoutSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutSubsidy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The NestedScrollView is checked by ID like any other descendant; the root itself is never
      // matched, because findChildViewById searches only below rootView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subsidy_container;
      LinearLayout subsidyContainer = ViewBindings.findChildViewById(rootView, id);
      if (subsidyContainer == null) {
        break missingId;
      }

      id = R.id.trip_arrival;
      TextView tripArrival = ViewBindings.findChildViewById(rootView, id);
      if (tripArrival == null) {
        break missingId;
      }

      // Type mismatches surface here too: a view under trip_header_car_image that is not a
      // LottieAnimationView fails the cast at this line.
      id = R.id.trip_header_car_image;
      LottieAnimationView tripHeaderCarImage = ViewBindings.findChildViewById(rootView, id);
      if (tripHeaderCarImage == null) {
        break missingId;
      }

      id = R.id.trip_header_container;
      LinearLayout tripHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripHeaderContainer == null) {
        break missingId;
      }

      id = R.id.trip_header_description;
      TextView tripHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tripHeaderDescription == null) {
        break missingId;
      }

      id = R.id.trip_header_tick_image;
      LottieAnimationView tripHeaderTickImage = ViewBindings.findChildViewById(rootView, id);
      if (tripHeaderTickImage == null) {
        break missingId;
      }

      id = R.id.trip_order_tip_text;
      TextView tripOrderTipText = ViewBindings.findChildViewById(rootView, id);
      if (tripOrderTipText == null) {
        break missingId;
      }

      id = R.id.trip_payment_method_img;
      ImageView tripPaymentMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (tripPaymentMethodImg == null) {
        break missingId;
      }

      id = R.id.view_trip_progress_call;
      ImageButton viewTripProgressCall = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressCall == null) {
        break missingId;
      }

      id = R.id.view_trip_progress_cancel_btn;
      TextView viewTripProgressCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressCancelBtn == null) {
        break missingId;
      }

      id = R.id.view_trip_progress_card;
      TextView viewTripProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressCard == null) {
        break missingId;
      }

      id = R.id.view_trip_progress_destination;
      TextView viewTripProgressDestination = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressDestination == null) {
        break missingId;
      }

      id = R.id.view_trip_progress_fare;
      TextView viewTripProgressFare = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressFare == null) {
        break missingId;
      }

      // viewTripProgressLabel is a RelativeLayout, and viewTripProgressLabelText, checked next, is
      // a separate TextView with its own ID.
      id = R.id.view_trip_progress_label;
      RelativeLayout viewTripProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressLabel == null) {
        break missingId;
      }

      id = R.id.view_trip_progress_label_text;
      TextView viewTripProgressLabelText = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressLabelText == null) {
        break missingId;
      }

      id = R.id.view_trip_progress_message;
      ImageButton viewTripProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressMessage == null) {
        break missingId;
      }

      id = R.id.view_trip_progress_pickup;
      TextView viewTripProgressPickup = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressPickup == null) {
        break missingId;
      }

      id = R.id.view_trip_progress_subsidy_copay;
      TextView viewTripProgressSubsidyCopay = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressSubsidyCopay == null) {
        break missingId;
      }

      // Last lookup: if only this view is missing, id still holds
      // R.id.view_trip_progress_subsidy_total_due when the block is left, and the message names it
      // after twenty-nine successful lookups.
      id = R.id.view_trip_progress_subsidy_total_due;
      TextView viewTripProgressSubsidyTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (viewTripProgressSubsidyTotalDue == null) {
        break missingId;
      }

      // The cast runs only after all thirty lookups succeed; a root of another class throws
      // ClassCastException here instead of the missing-view exception.
      return new ViewTripInProgressBinding((LinearLayout) rootView, cancelContainer, mapEnrouteCarType,
          mapEnrouteDriverAvatar, mapEnrouteDriverName, mapEnrouteMedallion, mapEnrouteRating,
          mapLayoutPayment, mapLayoutTip, priceWithSubsidy, priceWithoutSubsidy, scrollView,
          subsidyContainer, tripArrival, tripHeaderCarImage, tripHeaderContainer,
          tripHeaderDescription, tripHeaderTickImage, tripOrderTipText, tripPaymentMethodImg,
          viewTripProgressCall, viewTripProgressCancelBtn, viewTripProgressCard,
          viewTripProgressDestination, viewTripProgressFare, viewTripProgressLabel,
          viewTripProgressLabelText, viewTripProgressMessage, viewTripProgressPickup,
          viewTripProgressSubsidyCopay, viewTripProgressSubsidyTotalDue);
    }
    // Reached only through a break, so id holds exactly the ID whose lookup returned null;
    // getResourceName turns it into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is an absent layout view, so callers
    // that catch by type must catch this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
