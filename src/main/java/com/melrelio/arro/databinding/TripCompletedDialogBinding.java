/*
 * Gives typed access to the views of the trip_completed_dialog layout, including its price,
 * rating, feedback and submit views. A caller either inflates the layout through an inflate
 * method, which ends in bind, or passes an existing root to bind. bind looks up twenty child views
 * in a fixed order and aborts with an exception at the first one missing. One extra field,
 * upfrontPricingContainer, is not looked up; it is the root itself. The private constructor stores
 * everything in final fields, so a binding never changes after it is built.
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
import com.melrelio.arro.arrolib.view.ArroTextarea;

public final class TripCompletedDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as upfrontPricingContainer, because bind passes
   * rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout driverRating;

  @NonNull
  public final ImageView fareBreakdown;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final RecyclerView feedbackRecyclerView;

  /**
   * Typed as the app's own ArroTextarea rather than a platform widget. The view with id
   * feedback_textarea in the layout must be that class, or bind throws a ClassCastException.
   */
  @NonNull
  public final ArroTextarea feedbackTextarea;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView priceWithSubsidy;

  @NonNull
  public final TextView priceWithoutSubsidy;

  @NonNull
  public final LinearLayout rateContainer;

  @NonNull
  public final TextView ratingText;

  /**
   * The five stars are separate fields, not an array, so code that updates them as a row must
   * address star1 to star5 one by one.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout subsidyContainer;

  @NonNull
  public final TextView totalFee;

  /**
   * Not found through a child lookup: bind sets it to the root LinearLayout. Changing this field's
   * visibility or padding therefore changes the whole dialog root.
   */
  @NonNull
  public final LinearLayout upfrontPricingContainer;

  /**
   * Private so that bind is the only way to build an instance. That guarantees all twenty-one
   * public fields have been checked or taken from the root.
   */
  private TripCompletedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogBtn, @NonNull TextView dateText,
      @NonNull LinearLayout driverRating, @NonNull ImageView fareBreakdown,
      @NonNull LinearLayout feedbackContainer, @NonNull RecyclerView feedbackRecyclerView,
      @NonNull ArroTextarea feedbackTextarea, @NonNull TextView feedbackTitle,
      @NonNull TextView priceWithSubsidy, @NonNull TextView priceWithoutSubsidy,
      @NonNull LinearLayout rateContainer, @NonNull TextView ratingText, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull Button submitBtn, @NonNull LinearLayout subsidyContainer,
      @NonNull TextView totalFee, @NonNull LinearLayout upfrontPricingContainer) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.dateText = dateText;
    this.driverRating = driverRating;
    this.fareBreakdown = fareBreakdown;
    this.feedbackContainer = feedbackContainer;
    this.feedbackRecyclerView = feedbackRecyclerView;
    this.feedbackTextarea = feedbackTextarea;
    this.feedbackTitle = feedbackTitle;
    this.priceWithSubsidy = priceWithSubsidy;
    this.priceWithoutSubsidy = priceWithoutSubsidy;
    this.rateContainer = rateContainer;
    this.ratingText = ratingText;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.submitBtn = submitBtn;
    this.subsidyContainer = subsidyContainer;
    this.totalFee = totalFee;
    this.upfrontPricingContainer = upfrontPricingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripCompletedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and remains unattached. The
    // caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false) so that the layout root, not parent, comes back for
    // bind. parent is passed only so that layout params can be created for the root.
    View root = inflater.inflate(R.layout.trip_completed_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all twenty looked-up ids. A child that matches an id
   * but is of another view class fails with a ClassCastException at its assignment.
   */
  @NonNull
  public static TripCompletedDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Because id is updated before each lookup, a break leaves it holding the failing id. The
      // search stops at the first missing view in this order, so later gaps go unreported.
      id = R.id.close_dialog_btn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.driver_rating;
      LinearLayout driverRating = ViewBindings.findChildViewById(rootView, id);
      if (driverRating == null) {
        break missingId;
      }

      id = R.id.fare_breakdown;
      ImageView fareBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (fareBreakdown == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_recyclerView;
      RecyclerView feedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedback_textarea;
      // The lookup result is cast to ArroTextarea by the type of this variable. A platform text
      // view with this id would therefore throw here rather than return null.
      ArroTextarea feedbackTextarea = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextarea == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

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

      id = R.id.rate_container;
      LinearLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // The stars are checked in order 1 to 5. For example, a layout missing both star3 and star4
      // reports only star3.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.subsidy_container;
      LinearLayout subsidyContainer = ViewBindings.findChildViewById(rootView, id);
      if (subsidyContainer == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      // There is no lookup and no null check here. The root view fills this field directly, and
      // this cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout upfrontPricingContainer = (LinearLayout) rootView;

      // rootView is passed twice in effect: once as the root and once through
      // upfrontPricingContainer. Both fields refer to one object.
      return new TripCompletedDialogBinding((LinearLayout) rootView, closeDialogBtn, dateText,
          driverRating, fareBreakdown, feedbackContainer, feedbackRecyclerView, feedbackTextarea,
          feedbackTitle, priceWithSubsidy, priceWithoutSubsidy, rateContainer, ratingText, star1,
          star2, star3, star4, star5, submitBtn, subsidyContainer, totalFee,
          upfrontPricingContainer);
    }
    // The message carries the full resource name, e.g. "com.melrelio.arro:id/star3".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks an id fails at bind time instead of later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
