/*
 * Binds the card-detail fragment's edit button, layouts, text labels, card-type image and details
 * view to its fields. Clicks on the edit button go to editButtonClick and clicks on the delete
 * label go to deleteCardClick. Both clickable views are kept in private fields so unbind can strip
 * their listeners after nulling all twelve fragment fields. unbind may run only once per binding;
 * a second call throws.
 */
package com.melrelio.arro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrelio.arro.R;
import com.melrelio.arro.view.CreditCardDetailsView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PaymentViewCardFragment_ViewBinding implements Unbinder {
  private PaymentViewCardFragment target;

  /**
   * The edit button, kept so unbind can remove its click listener.
   */
  private View view2131296614;

  private View view2131296472;

  public PaymentViewCardFragment_ViewBinding(final PaymentViewCardFragment target, View source) {
    this.target = target;

    View view;
    // The button is looked up once and then cast to FloatingActionButton, and the cast throws if
    // the layout gives this id to another view type; the same view object then gets the listener.
    view = Utils.findRequiredView(source, R.id.button_edit_card, "field 'btnEditCard' and method 'editButtonClick'");
    target.btnEditCard = Utils.castView(view, R.id.button_edit_card, "field 'btnEditCard'", FloatingActionButton.class);
    view2131296614 = view;
    // The debouncing listener ignores a second tap that arrives before its posted re-enable
    // callback runs, so a double tap does not call editButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editButtonClick(p0);
      }
    });
    target.layoutBigCard = Utils.findRequiredViewAsType(source, R.id.layout_big_card, "field 'layoutBigCard'", RelativeLayout.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    target.labelCardNumber = Utils.findRequiredViewAsType(source, R.id.label_card_number, "field 'labelCardNumber'", TextView.class);
    // labelCardLabel binds title_card_label, while labelCardLabelView and titleViewCardLabel below
    // bind label_view_card_label and title_view_card_label, so these three fields hold three
    // distinct views.
    target.labelCardLabel = Utils.findRequiredViewAsType(source, R.id.title_card_label, "field 'labelCardLabel'", TextView.class);
    target.labelExpiry = Utils.findRequiredViewAsType(source, R.id.label_card_expiry, "field 'labelExpiry'", TextView.class);
    target.labelPostalCode = Utils.findRequiredViewAsType(source, R.id.label_card_postal_code, "field 'labelPostalCode'", TextView.class);
    target.labelNameOnCard = Utils.findRequiredViewAsType(source, R.id.label_name_on_card, "field 'labelNameOnCard'", TextView.class);
    target.labelCardLabelView = Utils.findRequiredViewAsType(source, R.id.label_view_card_label, "field 'labelCardLabelView'", TextView.class);
    target.titleViewCardLabel = Utils.findRequiredViewAsType(source, R.id.title_view_card_label, "field 'titleViewCardLabel'", TextView.class);
    target.bigCardImageView = Utils.findRequiredViewAsType(source, R.id.big_card_image_card_type, "field 'bigCardImageView'", ImageView.class);
    target.viewCardDetails = Utils.findRequiredViewAsType(source, R.id.fragment_payment_view_card_details, "field 'viewCardDetails'", CreditCardDetailsView.class);
    // The delete label has no fragment field; only its click listener is bound, and the view is
    // held for unbind.
    view = Utils.findRequiredView(source, R.id.label_delete_card, "method 'deleteCardClick'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteCardClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentViewCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEditCard = null;
    target.layoutBigCard = null;
    target.layoutInfo = null;
    target.labelCardNumber = null;
    target.labelCardLabel = null;
    target.labelExpiry = null;
    target.labelPostalCode = null;
    target.labelNameOnCard = null;
    target.labelCardLabelView = null;
    target.titleViewCardLabel = null;
    target.bigCardImageView = null;
    target.viewCardDetails = null;

    // Both held views are non-null here because the constructor set them and target was still
    // non-null, so each setOnClickListener(null) detaches the listener that captured the fragment.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
