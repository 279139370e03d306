/*
 * Wraps the inflated trip receipt layout and gives typed, non-null references to its feedback,
 * driver, trip and rating views. The inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind looks up each child by id in a fixed order, then either
 * constructs the binding or throws. Every field is final, so one binding describes one view tree
 * for its whole life, and inflating again yields a new instance.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class FragmentTripRecieptBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind requires it to be a RelativeLayout, and getRoot hands it to
   * the caller to attach or show.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final TextView fragmentTripReceiptCancellationWarning;

  @NonNull
  public final Button fragmentTripReceiptContactSupport;

  @NonNull
  public final CircularImageView fragmentTripReceiptDriverAvatar;

  @NonNull
  public final LinearLayout fragmentTripReceiptDriverRatingLayout;

  @NonNull
  public final TextView labelTripDriver;

  @NonNull
  public final TextView labelTripTimestamp;

  @NonNull
  public final TextView labelTripTotal;

  @NonNull
  public final TextView labelTripTotalLabel;

  @NonNull
  public final LinearLayout layoutFeedback;

  /**
   * The five check boxes ratingS0 to ratingS4 are independent fields. Nothing in the binding
   * groups them or tracks which are checked.
   */
  @NonNull
  public final CheckBox ratingS0;

  @NonNull
  public final CheckBox ratingS1;

  @NonNull
  public final CheckBox ratingS2;

  @NonNull
  public final CheckBox ratingS3;

  @NonNull
  public final CheckBox ratingS4;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentTripRecieptBinding(@NonNull RelativeLayout rootView, @NonNull EditText editFeedback,
      @NonNull TextView fragmentTripReceiptCancellationWarning,
      @NonNull Button fragmentTripReceiptContactSupport,
      @NonNull CircularImageView fragmentTripReceiptDriverAvatar,
      @NonNull LinearLayout fragmentTripReceiptDriverRatingLayout,
      @NonNull TextView labelTripDriver, @NonNull TextView labelTripTimestamp,
      @NonNull TextView labelTripTotal, @NonNull TextView labelTripTotalLabel,
      @NonNull LinearLayout layoutFeedback, @NonNull CheckBox ratingS0, @NonNull CheckBox ratingS1,
      @NonNull CheckBox ratingS2, @NonNull CheckBox ratingS3, @NonNull CheckBox ratingS4) {
    this.rootView = rootView;
    this.editFeedback = editFeedback;
    this.fragmentTripReceiptCancellationWarning = fragmentTripReceiptCancellationWarning;
    this.fragmentTripReceiptContactSupport = fragmentTripReceiptContactSupport;
    this.fragmentTripReceiptDriverAvatar = fragmentTripReceiptDriverAvatar;
    this.fragmentTripReceiptDriverRatingLayout = fragmentTripReceiptDriverRatingLayout;
    this.labelTripDriver = labelTripDriver;
    this.labelTripTimestamp = labelTripTimestamp;
    this.labelTripTotal = labelTripTotal;
    this.labelTripTotalLabel = labelTripTotalLabel;
    this.layoutFeedback = layoutFeedback;
    this.ratingS0 = ratingS0;
    this.ratingS1 = ratingS1;
    this.ratingS2 = ratingS2;
    this.ratingS3 = ratingS3;
    this.ratingS4 = ratingS4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentTripRecieptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent rather
    // than the inflated root, and bind would search the wrong view. The parent is still passed so
    // that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_trip_reciept, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root. A different root type passes every lookup
   * and then fails the cast below with a ClassCastException.
   */
  @NonNull
  public static FragmentTripRecieptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when no view carries the id. Because the lookups run in this fixed order, the
      // error names only the first missing child when several are absent.
      id = R.id.edit_feedback;
      EditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.fragment_trip_receipt_cancellation_warning;
      TextView fragmentTripReceiptCancellationWarning = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripReceiptCancellationWarning == null) {
        break missingId;
      }

      id = R.id.fragment_trip_receipt_contact_support;
      Button fragmentTripReceiptContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripReceiptContactSupport == null) {
        break missingId;
      }

      id = R.id.fragment_trip_receipt_driver_avatar;
      CircularImageView fragmentTripReceiptDriverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripReceiptDriverAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_trip_receipt_driver_rating_layout;
      LinearLayout fragmentTripReceiptDriverRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTripReceiptDriverRatingLayout == null) {
        break missingId;
      }

      id = R.id.label_trip_driver;
      TextView labelTripDriver = ViewBindings.findChildViewById(rootView, id);
      if (labelTripDriver == null) {
        break missingId;
      }

      id = R.id.label_trip_timestamp;
      TextView labelTripTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (labelTripTimestamp == null) {
        break missingId;
      }

      id = R.id.label_trip_total;
      TextView labelTripTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTripTotal == null) {
        break missingId;
      }

      id = R.id.label_trip_total_label;
      TextView labelTripTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (labelTripTotalLabel == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      // For example, if rating_s0 through rating_s2 exist but rating_s3 does not, id holds
      // R.id.rating_s3 at the break, and the exception names rating_s3. rating_s4 is then never
      // searched.
      id = R.id.rating_s0;
      CheckBox ratingS0 = ViewBindings.findChildViewById(rootView, id);
      if (ratingS0 == null) {
        break missingId;
      }

      id = R.id.rating_s1;
      CheckBox ratingS1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingS1 == null) {
        break missingId;
      }

      id = R.id.rating_s2;
      CheckBox ratingS2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingS2 == null) {
        break missingId;
      }

      id = R.id.rating_s3;
      CheckBox ratingS3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingS3 == null) {
        break missingId;
      }

      id = R.id.rating_s4;
      CheckBox ratingS4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingS4 == null) {
        break missingId;
      }

      return new FragmentTripRecieptBinding((RelativeLayout) rootView, editFeedback,
          fragmentTripReceiptCancellationWarning, fragmentTripReceiptContactSupport,
          fragmentTripReceiptDriverAvatar, fragmentTripReceiptDriverRatingLayout, labelTripDriver,
          labelTripTimestamp, labelTripTotal, labelTripTotalLabel, layoutFeedback, ratingS0,
          ratingS1, ratingS2, ratingS3, ratingS4);
    }
    // Reached only through a break, so id is the id of the missing view. getResourceName turns the
    // integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as an exception rather than returned as a partial binding, so
    // every field of a constructed binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
