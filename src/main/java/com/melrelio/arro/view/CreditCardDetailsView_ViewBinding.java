/*
 * Binds a card-details form onto a CreditCardDetailsView. The form has a scan button,
 * LabelInputErrorView fields for number, expiry, CVV, name, postal code, street, city and state,
 * and separate text and error labels for the card label and the country. Three tap targets forward
 * the clicked View to scanClick, onClickCardLabel and onClickCountry. Binding runs once in the
 * constructor, and unbind nulls every field and detaches every listener, throwing on a second
 * call.
 */
package com.melrelio.arro.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;

public class CreditCardDetailsView_ViewBinding implements Unbinder {
    private CreditCardDetailsView target;

    private View view7f0a0181;

    private View view7f0a0118;

    private View view7f0a011a;

    /**
     * The view itself is the hierarchy searched for every id.
     */
    public CreditCardDetailsView_ViewBinding(CreditCardDetailsView target) {
        this(target, target);
    }

    public CreditCardDetailsView_ViewBinding(final CreditCardDetailsView target, View source) {
        this.target = target;

        View view;
        // The scan button is both stored as an ImageButton and given a listener. Its handler
        // receives v, the button that was tapped.
        view = Utils.findRequiredView(source, R.id.view_card_details_scan_btn, "field 'btnScanCard' and method 'scanClick'");
        target.btnScanCard = Utils.castView(view, R.id.view_card_details_scan_btn, "field 'btnScanCard'", ImageButton.class);
        view7f0a0181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scanClick(v);
            }
        });
        // The input fields use LabelInputErrorView. A view of another type at any of these ids
        // makes the lookup throw.
        target.lieCardNumber = Utils.findRequiredViewAsType(source, R.id.view_card_details_card_number_lie, "field 'lieCardNumber'", LabelInputErrorView.class);
        target.imageCard = Utils.findRequiredViewAsType(source, R.id.view_card_details_card_image, "field 'imageCard'", ImageView.class);
        target.lieExpiry = Utils.findRequiredViewAsType(source, R.id.view_card_details_expiry_lie, "field 'lieExpiry'", LabelInputErrorView.class);
        target.lieCvv = Utils.findRequiredViewAsType(source, R.id.view_card_details_cvv_lie, "field 'lieCvv'", LabelInputErrorView.class);
        target.lieNameOnCard = Utils.findRequiredViewAsType(source, R.id.view_card_details_name_lie, "field 'lieNameOnCard'", LabelInputErrorView.class);
        target.editCardLabel = Utils.findRequiredViewAsType(source, R.id.view_card_details_label, "field 'editCardLabel'", TextView.class);
        // The card label's error text lives in its own TextView beside editCardLabel, and the
        // country works the same way with editCountry and errorCountry.
        target.errorCardLabel = Utils.findRequiredViewAsType(source, R.id.view_card_details_label_error, "field 'errorCardLabel'", TextView.class);
        target.imageCountry = Utils.findRequiredViewAsType(source, R.id.view_card_details_country_flag, "field 'imageCountry'", ImageView.class);
        target.editCountry = Utils.findRequiredViewAsType(source, R.id.view_card_details_country, "field 'editCountry'", TextView.class);
        target.errorCountry = Utils.findRequiredViewAsType(source, R.id.view_card_details_country_error, "field 'errorCountry'", TextView.class);
        target.liePostal = Utils.findRequiredViewAsType(source, R.id.view_card_details_postal_lie, "field 'liePostal'", LabelInputErrorView.class);
        target.lieStreetAddress = Utils.findRequiredViewAsType(source, R.id.view_card_details_street_address_lie, "field 'lieStreetAddress'", LabelInputErrorView.class);
        target.lieCity = Utils.findRequiredViewAsType(source, R.id.view_card_details_city_lie, "field 'lieCity'", LabelInputErrorView.class);
        target.lieState = Utils.findRequiredViewAsType(source, R.id.view_card_details_state_lie, "field 'lieState'", LabelInputErrorView.class);
        // This layout is bound only for its click. The v passed to onClickCardLabel is the layout,
        // not the editCardLabel text inside it.
        view = Utils.findRequiredView(source, R.id.view_credit_card_label_layout, "method 'onClickCardLabel'");
        view7f0a0118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCardLabel(v);
            }
        });
        // The country row works the same way: the tapped layout is passed to onClickCountry and is
        // not stored on the target.
        view = Utils.findRequiredView(source, R.id.view_credit_card_country_layout, "method 'onClickCountry'");
        view7f0a011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCountry(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target before nulling the fields means that if the view fields were
        // already released, a repeated unbind fails at the check above.
        CreditCardDetailsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnScanCard = null;
        target.lieCardNumber = null;
        target.imageCard = null;
        target.lieExpiry = null;
        target.lieCvv = null;
        target.lieNameOnCard = null;
        target.editCardLabel = null;
        target.errorCardLabel = null;
        target.imageCountry = null;
        target.editCountry = null;
        target.errorCountry = null;
        target.liePostal = null;
        target.lieStreetAddress = null;
        target.lieCity = null;
        target.lieState = null;

        // The listeners captured the final target, so they must be removed for taps to stop
        // calling into the form.
        view7f0a0181.setOnClickListener(null);
        view7f0a0181 = null;
        view7f0a0118.setOnClickListener(null);
        view7f0a0118 = null;
        view7f0a011a.setOnClickListener(null);
        view7f0a011a = null;
    }
}
