/*
 * Fills fifteen fields of TripCompleteFragment with views from its layout: three labels, five
 * rating CheckBoxes, the feedback layout and text field, the driver avatar, the rating layout, two
 * more labels and a contact-support Button. No click listener is set, so this binding keeps no
 * views of its own. unbind only resets the fifteen fields, after a check that makes a second call
 * throw.
 */
package com.melrelio.arro.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrelio.arro.R;

public class TripCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already unbound.
   */
  private TripCompleteFragment target;

  /**
   * target is not final here because no anonymous listener captures it.
   */
  public TripCompleteFragment_ViewBinding(TripCompleteFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // has the wrong type. The fragment is therefore never left with only some fields set.
    target.labelDriverName = Utils.findRequiredViewAsType(source, R.id.label_trip_driver, "field 'labelDriverName'", TextView.class);
    target.labelTripTotal = Utils.findRequiredViewAsType(source, R.id.label_trip_total, "field 'labelTripTotal'", TextView.class);
    target.labelTripDateTime = Utils.findRequiredViewAsType(source, R.id.label_trip_timestamp, "field 'labelTripDateTime'", TextView.class);
    // The five CheckBoxes rating_s0 to rating_s4 map in order to ratingS0 to ratingS4, one field
    // each.
    target.ratingS0 = Utils.findRequiredViewAsType(source, R.id.rating_s0, "field 'ratingS0'", CheckBox.class);
    target.ratingS1 = Utils.findRequiredViewAsType(source, R.id.rating_s1, "field 'ratingS1'", CheckBox.class);
    target.ratingS2 = Utils.findRequiredViewAsType(source, R.id.rating_s2, "field 'ratingS2'", CheckBox.class);
    target.ratingS3 = Utils.findRequiredViewAsType(source, R.id.rating_s3, "field 'ratingS3'", CheckBox.class);
    target.ratingS4 = Utils.findRequiredViewAsType(source, R.id.rating_s4, "field 'ratingS4'", CheckBox.class);
    target.layoutFeedback = Utils.findRequiredViewAsType(source, R.id.layout_feedback, "field 'layoutFeedback'", LinearLayout.class);
    // An EditText is required, so a plain TextView at edit_feedback would fail the cast.
    target.editFeedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'editFeedback'", EditText.class);
    target.imageDriverAvatar = Utils.findRequiredViewAsType(source, R.id.fragment_trip_receipt_driver_avatar, "field 'imageDriverAvatar'", ImageView.class);
    target.layoutDriverRating = Utils.findRequiredViewAsType(source, R.id.fragment_trip_receipt_driver_rating_layout, "field 'layoutDriverRating'", LinearLayout.class);
    target.tvCancellationWarning = Utils.findRequiredViewAsType(source, R.id.fragment_trip_receipt_cancellation_warning, "field 'tvCancellationWarning'", TextView.class);
    target.tvTotalLabel = Utils.findRequiredViewAsType(source, R.id.label_trip_total_label, "field 'tvTotalLabel'", TextView.class);
    // Bound as a field only; this class attaches no click handler to the button.
    target.btnContactSupport = Utils.findRequiredViewAsType(source, R.id.fragment_trip_receipt_contact_support, "field 'btnContactSupport'", Button.class);
  }

  @Override
  public void unbind() {
    TripCompleteFragment target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all fifteen fields in the order they were bound.
    target.labelDriverName = null;
    target.labelTripTotal = null;
    target.labelTripDateTime = null;
    target.ratingS0 = null;
    target.ratingS1 = null;
    target.ratingS2 = null;
    target.ratingS3 = null;
    target.ratingS4 = null;
    target.layoutFeedback = null;
    target.editFeedback = null;
    target.imageDriverAvatar = null;
    target.layoutDriverRating = null;
    target.tvCancellationWarning = null;
    target.tvTotalLabel = null;
    target.btnContactSupport = null;
  }
}
