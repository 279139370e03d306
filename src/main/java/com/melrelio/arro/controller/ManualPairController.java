/*
 * Starts a manual-pair order from a code the user entered, after checking that the selected
 * payment method is usable and that a last location is known. startEpay runs its checks in a fixed
 * order, and at the first failure it shows a dialog or toast and stops. Otherwise it shows the
 * busy dialog and submits through OrderController, first waiting for a CyberSource profiling
 * callback when that feature is enabled. The code is kept in a field because that callback submits
 * later. The success and error callbacks both hide the busy dialog, then move to the map or show
 * an error dialog.
 */
package com.melrelio.arro.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.CreateOrderResponse;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.IntentUtils;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.controller.model.CybersourceResult;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class ManualPairController {

	private OrderController orderController;
	private Context context;
	private CyberSourceController cybersourceController;
	private NavigationController navigationController;
	private BusyDialogController busyDialogController;
	private PaymentController paymentController;
	private LocationController locationController;
	/**
	 * Set by startEpay just before submission and read later by afterCybersourcCallback, which has
	 * no other way to reach the entered code.
	 */
	private String codeDigits;

	@Inject
	public ManualPairController(Context context, OrderController orderController, CyberSourceController cybersourceController, NavigationController navigationController,
								BusyDialogController busyDialogController, PaymentController paymentController, LocationController locationController) {
		this.orderController = orderController;
		this.context = context;
		this.cybersourceController = cybersourceController;
		this.navigationController = navigationController;
		this.busyDialogController = busyDialogController;
		this.paymentController = paymentController;
		this.locationController = locationController;
	}

	/**
	 * Checks run in this order: no stored methods or no selected method, then a PAZE method, then
	 * a missing billing address, then a missing location. Each failure gives its own feedback and
	 * returns before the busy dialog appears.
	 */
	public void startEpay(final String codeDigits) {
		PaymentMethod paymentMethod = orderController.getOrderCreationContext().getPaymentMethod();
		// Both a non-empty stored list and a selected method in the order creation context are
		// required; failing either leads to the else branch, which offers to choose or add a card.
		if (paymentController.getStoredPaymentMethods().size() != 0 && paymentMethod != null) {

			if(paymentMethod.getType() == PaymentMethodType.PAZE) {
				showPazeAlert();
				return;
			}

			if(paymentMethod != null && !paymentMethod.hasBillingAddress()) {
				showBillingAddressAlert(paymentMethod);
				return;
			}

			// A null last location stops the flow with a short toast; the location itself is not
			// passed on from here.
			if(this.locationController.getLastLocation() == null) {
				Toast.makeText(this.context, "No location", Toast.LENGTH_SHORT).show();
				return;
			}

			this.codeDigits = codeDigits;

			// Stays null when CyberSource is off; it is only used as the task key when profiling
			// is enabled.
			UUID tokenRequest = null;

			// Profiling begins before the busy dialog and before the callback is registered,
			// because the returned UUID names the task that the callback is attached to.
			if (cybersourceController.cybersourceEnabled()) {
				tokenRequest = cybersourceController.beginProfiling();
			}
			busyDialogController.showBusyDialog(BusyDialogController.Type.CHECKING_IN);

			if (cybersourceController.cybersourceEnabled()) {
				cybersourceController.setCallbackForTask(tokenRequest, afterCybersourcCallback);
			}
			else {
				// Without profiling, the order is submitted at once with a null CyberSource
				// result.
				orderController.submitManualPairOrder(this.codeDigits,null,success,error);
			}
		}
		else {
			showNoCardsDialog();
		}
	}

	private void showNoCardsDialog() {
		// Picks the dialog by whether any stored method counts as a card account. If one does, the
		// user goes to the payment list to make it the default; if not, to the new-card prompt.
		if (haveCardAccountPaymentMethod()) {
			new AlertDialog.Builder(context, R.style.AlertDialogCustom)
					.setTitle(R.string.manual_pair_dialog_card_not_default_title)
					.setMessage(R.string.manual_pair_dialog_card_not_default_message)
					.setPositiveButton(R.string.manual_pair_dialog_card_not_default_positive_btn, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							navigationController.moveToState(NavigationController.NavigationState.PAYMENT);
						}
					})
					.setNegativeButton(android.R.string.cancel, null)
					.show();
		}
		else {
			new AlertDialog.Builder(context, R.style.AlertDialogCustom)
					.setTitle(R.string.manual_pair_dialog_title)
					.setMessage(R.string.manual_pair_dialog_message)
					.setPositiveButton(R.string.manual_pair_dialog_positive_btn, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							navigationController.moveToState(NavigationController.NavigationState.PAYMENT_NEW_CARD_PROMPT);
						}
					})
					.setNegativeButton(android.R.string.cancel, null)
					.show();
		}
	}

	private void showPazeAlert() {
		new AlertDialog.Builder(context, R.style.AlertDialogCustom)
				.setTitle(R.string.paze_unavailable_title)
				.setMessage(R.string.paze_unavailable_pap)
				.setPositiveButton(R.string.paze_unavailable_fix, null)
				.show();
	}

	private void showBillingAddressAlert(final PaymentMethod paymentMethod) {
		new AlertDialog.Builder(context, R.style.AlertDialogCustom)
				.setTitle(R.string.dialog_billing_address_title)
				.setMessage(R.string.dialog_billing_address_message)
				.setPositiveButton(R.string.dialog_billing_address_update_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// The Provider hands the selected method to the edit-card state, so the
						// screen opens on the card that lacks an address.
						navigationController.moveToState(NavigationController.NavigationState.PAYMENT_EDIT_CARD, new Provider<PaymentMethod>() {
							@Override
							public PaymentMethod get() {
								return paymentMethod;
							}
						});
					}
				})
				.setNegativeButton(R.string.dialog_billing_address_update_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
					}
				})
				.show();
	}


	/**
	 * A method counts when its type is neither PAY_IN_CAR nor UNKNOWN; a null or empty list gives
	 * false. Example: [PAY_IN_CAR, PAZE] returns true on reaching PAZE.
	 */
	private boolean haveCardAccountPaymentMethod() {
		List<PaymentMethod> paymentMethods =  paymentController.getStoredPaymentMethods();
		if (paymentMethods != null && paymentMethods.size() > 0) {
			for (PaymentMethod pm : paymentMethods) {
				if (pm.getType() != PaymentMethodType.PAY_IN_CAR &&
						pm.getType() != PaymentMethodType.UNKNOWN) {
					return true;
				}
			}
		}
		return false;
	}

	private Callback<CybersourceResult> afterCybersourcCallback = new Callback<CybersourceResult>() {
		@Override
		public void exec(CybersourceResult object) {
			// Reads codeDigits when the callback fires, so it uses the value most recently stored
			// by startEpay.
			orderController.submitManualPairOrder(codeDigits,object,success,error);
		}
	};

	private Callback<CreateOrderResponse> success = new Callback<CreateOrderResponse>() {
		@Override
		public void exec(CreateOrderResponse object) {
			// The busy dialog shown in startEpay is hidden on both the success and error paths.
			busyDialogController.hideBusyDialog();
			navigationController.moveToState(NavigationController.NavigationState.MAP);
		}
	};

	private Callback<ErrorResponse> error = new Callback<ErrorResponse>() {
		@Override
		public void exec(ErrorResponse object) {
			busyDialogController.hideBusyDialog();
			// Response code 109 gets an update dialog whose Update button opens the Play Store
			// through a cast of context to Activity. Any other error, including a null one, goes
			// to the generic API error dialog.
			if(object != null && object.getResponseCode() == 109) {
				new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle("Update Required")
						.setMessage(object.getMessageForDisplay(context))
						.setNegativeButton("Later", null)
						.setPositiveButton("Update", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								IntentUtils.openPlayStore((Activity) context);
							}
						}).show();
			}
			else {
				DialogUtil.showApiErrorDialog(context, object);
			}
		}
	};
}
