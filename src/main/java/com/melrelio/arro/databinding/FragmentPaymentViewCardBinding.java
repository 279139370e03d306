/*
 * Looks up the views of the fragment_payment_view_card layout once and keeps them in final public
 * fields, so callers read child views directly instead of searching the tree again. Either inflate
 * overload builds the layout and passes its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind resolves all 28 child views in a fixed order and calls the private constructor
 * only after every lookup succeeds, so each instance it returns has every field set. A missing
 * view stops the lookup with a NullPointerException naming the first absent ID, and a root that is
 * not a CoordinatorLayout fails the cast in bind.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.view.CreditCardDetailsView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPaymentViewCardBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root it receives to that class; getRoot
   * hands it out unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and assigned only by the constructor, so it points at the same
   * view for the life of the binding; it can be marked non-null because bind never constructs an
   * instance while any lookup is null.
   */
  @NonNull
  public final ImageView bigCardImageCardType;

  @NonNull
  public final FloatingActionButton buttonEditCard;

  /**
   * Declared as plain View, so callers get only View methods here, whatever subclass the layout
   * places under card_background.
   */
  @NonNull
  public final View cardBackground;

  /**
   * Held as CreditCardDetailsView, so the lookup in bind is assigned to that type and callers can
   * use its own methods without a cast.
   */
  @NonNull
  public final CreditCardDetailsView fragmentPaymentViewCardDetails;

  @NonNull
  public final ImageView imageCardLabel;

  @NonNull
  public final ImageView imageExpiry;

  @NonNull
  public final ImageView imageName;

  @NonNull
  public final ImageView imagePostalCode;

  @NonNull
  public final TextView labelCardDetails;

  @NonNull
  public final TextView labelCardExpiry;

  @NonNull
  public final TextView labelCardNumber;

  @NonNull
  public final TextView labelCardPostalCode;

  @NonNull
  public final TextView labelCardPreferences;

  @NonNull
  public final TextView labelDeleteCard;

  @NonNull
  public final TextView labelErrorCardLabel;

  @NonNull
  public final TextView labelNameOnCard;

  @NonNull
  public final TextView labelViewCardLabel;

  @NonNull
  public final RelativeLayout layoutBigCard;

  @NonNull
  public final RelativeLayout layoutCardLabel;

  @NonNull
  public final RelativeLayout layoutExpiry;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPostalCode;

  @NonNull
  public final TextView titleCardExpiry;

  @NonNull
  public final TextView titleCardLabel;

  @NonNull
  public final TextView titleCardName;

  @NonNull
  public final TextView titleCardPostalCode;

  @NonNull
  public final TextView titleViewCardLabel;

  /**
   * Private so that bind is the only way in. The argument order must match the order in which bind
   * passes its locals, and because many arguments share a type, swapping two of them would still
   * compile but bind the wrong views.
   */
  private FragmentPaymentViewCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bigCardImageCardType, @NonNull FloatingActionButton buttonEditCard,
      @NonNull View cardBackground, @NonNull CreditCardDetailsView fragmentPaymentViewCardDetails,
      @NonNull ImageView imageCardLabel, @NonNull ImageView imageExpiry, @NonNull ImageView imageName,
      @NonNull ImageView imagePostalCode, @NonNull TextView labelCardDetails,
      @NonNull TextView labelCardExpiry, @NonNull TextView labelCardNumber,
      @NonNull TextView labelCardPostalCode, @NonNull TextView labelCardPreferences,
      @NonNull TextView labelDeleteCard, @NonNull TextView labelErrorCardLabel,
      @NonNull TextView labelNameOnCard, @NonNull TextView labelViewCardLabel,
      @NonNull RelativeLayout layoutBigCard, @NonNull RelativeLayout layoutCardLabel,
      @NonNull RelativeLayout layoutExpiry, @NonNull RelativeLayout layoutInfo,
      @NonNull RelativeLayout layoutName, @NonNull RelativeLayout layoutPostalCode,
      @NonNull TextView titleCardExpiry, @NonNull TextView titleCardLabel,
      @NonNull TextView titleCardName, @NonNull TextView titleCardPostalCode,
      @NonNull TextView titleViewCardLabel) {
    this.rootView = rootView;
    this.bigCardImageCardType = bigCardImageCardType;
    this.buttonEditCard = buttonEditCard;
    this.cardBackground = cardBackground;
    this.fragmentPaymentViewCardDetails = fragmentPaymentViewCardDetails;
    this.imageCardLabel = imageCardLabel;
    this.imageExpiry = imageExpiry;
    this.imageName = imageName;
    this.imagePostalCode = imagePostalCode;
    this.labelCardDetails = labelCardDetails;
    this.labelCardExpiry = labelCardExpiry;
    this.labelCardNumber = labelCardNumber;
    this.labelCardPostalCode = labelCardPostalCode;
    this.labelCardPreferences = labelCardPreferences;
    this.labelDeleteCard = labelDeleteCard;
    this.labelErrorCardLabel = labelErrorCardLabel;
    this.labelNameOnCard = labelNameOnCard;
    this.labelViewCardLabel = labelViewCardLabel;
    this.layoutBigCard = layoutBigCard;
    this.layoutCardLabel = layoutCardLabel;
    this.layoutExpiry = layoutExpiry;
    this.layoutInfo = layoutInfo;
    this.layoutName = layoutName;
    this.layoutPostalCode = layoutPostalCode;
    this.titleCardExpiry = titleCardExpiry;
    this.titleCardLabel = titleCardLabel;
    this.titleCardName = titleCardName;
    this.titleCardPostalCode = titleCardPostalCode;
    this.titleViewCardLabel = titleViewCardLabel;
  }

  /**
   * Returns the same root view that bind received, which is the view a caller adds to its
   * hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attach, so the root gets no
   * layout parameters from a parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPaymentViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentPaymentViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout parameters; attaching is done
    // explicitly below, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_payment_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of fragment_payment_view_card; if it is not a
   * CoordinatorLayout, the cast at the end throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static FragmentPaymentViewCardBinding bind(@NonNull View rootView) {
    // Updated before each search, and the search stops at the first null, so after a break it
    // holds exactly the ID that was not found.
    int id;
    // Labeled block used as an early exit: any break jumps past the return to the error path
    // below, so the constructor is reached only when all 28 lookups succeed.
    missingId: {
      id = R.id.big_card_image_card_type;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and its
      // result is assigned straight to the local's type without an explicit cast.
      ImageView bigCardImageCardType = ViewBindings.findChildViewById(rootView, id);
      if (bigCardImageCardType == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the IDs. For example, if both button_edit_card
      // and label_card_number are absent, the sequence stops at button_edit_card, so only that ID
      // appears in the error.
      id = R.id.button_edit_card;
      FloatingActionButton buttonEditCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditCard == null) {
        break missingId;
      }

      id = R.id.card_background;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.fragment_payment_view_card_details;
      CreditCardDetailsView fragmentPaymentViewCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentViewCardDetails == null) {
        break missingId;
      }

      id = R.id.image_card_label;
      ImageView imageCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageCardLabel == null) {
        break missingId;
      }

      id = R.id.image_expiry;
      ImageView imageExpiry = ViewBindings.findChildViewById(rootView, id);
      if (imageExpiry == null) {
        break missingId;
      }

      id = R.id.image_name;
      ImageView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.image_postal_code;
      ImageView imagePostalCode = ViewBindings.findChildViewById(rootView, id);
      if (imagePostalCode == null) {
        break missingId;
      }

      id = R.id.label_card_details;
      TextView labelCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (labelCardDetails == null) {
        break missingId;
      }

      id = R.id.label_card_expiry;
      TextView labelCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (labelCardExpiry == null) {
        break missingId;
      }

      id = R.id.label_card_number;
      TextView labelCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelCardNumber == null) {
        break missingId;
      }

      id = R.id.label_card_postal_code;
      TextView labelCardPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (labelCardPostalCode == null) {
        break missingId;
      }

      id = R.id.label_card_preferences;
      TextView labelCardPreferences = ViewBindings.findChildViewById(rootView, id);
      if (labelCardPreferences == null) {
        break missingId;
      }

      id = R.id.label_delete_card;
      TextView labelDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (labelDeleteCard == null) {
        break missingId;
      }

      id = R.id.label_error_card_label;
      TextView labelErrorCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorCardLabel == null) {
        break missingId;
      }

      id = R.id.label_name_on_card;
      TextView labelNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (labelNameOnCard == null) {
        break missingId;
      }

      id = R.id.label_view_card_label;
      TextView labelViewCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelViewCardLabel == null) {
        break missingId;
      }

      id = R.id.layout_big_card;
      RelativeLayout layoutBigCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigCard == null) {
        break missingId;
      }

      id = R.id.layout_card_label;
      RelativeLayout layoutCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardLabel == null) {
        break missingId;
      }

      id = R.id.layout_expiry;
      RelativeLayout layoutExpiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpiry == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_postal_code;
      RelativeLayout layoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostalCode == null) {
        break missingId;
      }

      id = R.id.title_card_expiry;
      TextView titleCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (titleCardExpiry == null) {
        break missingId;
      }

      id = R.id.title_card_label;
      TextView titleCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleCardLabel == null) {
        break missingId;
      }

      id = R.id.title_card_name;
      TextView titleCardName = ViewBindings.findChildViewById(rootView, id);
      if (titleCardName == null) {
        break missingId;
      }

      id = R.id.title_card_postal_code;
      TextView titleCardPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (titleCardPostalCode == null) {
        break missingId;
      }

      id = R.id.title_view_card_label;
      TextView titleViewCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCardLabel == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only here, after every child was found, so a root of
      // the wrong type is reported as ClassCastException rather than as a missing ID.
      return new FragmentPaymentViewCardBinding((CoordinatorLayout) rootView, bigCardImageCardType,
          buttonEditCard, cardBackground, fragmentPaymentViewCardDetails, imageCardLabel,
          imageExpiry, imageName, imagePostalCode, labelCardDetails, labelCardExpiry,
          labelCardNumber, labelCardPostalCode, labelCardPreferences, labelDeleteCard,
          labelErrorCardLabel, labelNameOnCard, labelViewCardLabel, layoutBigCard, layoutCardLabel,
          layoutExpiry, layoutInfo, layoutName, layoutPostalCode, titleCardExpiry, titleCardLabel,
          titleCardName, titleCardPostalCode, titleViewCardLabel);
    }
    // Converts the numeric ID back to its full resource name in package:type/entry form, such as
    // com.melrelio.arro:id/button_edit_card, so the message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
