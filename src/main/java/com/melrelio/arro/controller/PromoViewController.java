/*
 * Drives the promo-code banner on the map screen. attachMap binds a TextView from the map
 * fragment's layout. fetchPromoCodes asks PromoController for the claimed codes of a hail order,
 * and its callback may store a chosen code in the order-creation context held by OrderController
 * before updating the banner. Every display helper returns early once detachMap has cleared the
 * view, so a response that arrives after the map is gone changes nothing. A click on the banner
 * moves navigation to the promo-code chooser state, and fetch errors are only logged.
 */
package com.melrelio.arro.controller;

import android.view.View;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.AvailablePromoCodesRequest;
import com.melrelio.arro.api.model.PromoCode;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.controller.model.OrderInfo;
import com.melrelio.arro.fragment.MapFragment;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PromoViewController implements View.OnClickListener {
	private final PromoController promoController;
	private final OrderController orderController;
	private final NavigationController navigationController;

	/**
	 * Null until attachMap and again after detachMap; every method that writes to it checks for
	 * null first.
	 */
	private TextView promoView;

	@Inject
	public PromoViewController(PromoController promoController, OrderController orderController, NavigationController navigationController) {
		this.promoController = promoController;
		this.orderController = orderController;
		this.navigationController = navigationController;
	}

	public void attachMap(MapFragment mapFragment) {
		// getView() is the fragment's root view, so this has to run after the fragment has created
		// its view.
		promoView = mapFragment.getView().findViewById(R.id.fragment_map_promo_code);
	}

	public void detachMap() {
		promoView = null;
	}

	public void fetchPromoCodes() {
		if (!shouldShowPromoBanner()) {
			return;
		}

		promoController.getAvailableClaimedPromoCodes(
				orderController.getOrderCreationContext(),
				AvailablePromoCodesRequest.OrderType.HAIL,
				new Callback<List<PromoCode>>() {
					@Override
					public void exec(List<PromoCode> promoCodes) {
						// The request completes later, and the map may have been detached by then.
						if (promoView == null) {
							return;
						}

						// The context is read again when the response arrives, not taken from the
						// request call.
						OrderCreationContext context = orderController.getOrderCreationContext();

						if (promoCodes == null || promoCodes.isEmpty()) {
							showNoPromosAvailable();
							return;
						}

						// A code the user has cleared is respected: the prompt is shown and no
						// code is picked automatically, even when codes are available.
						if (context.getPromoCode() == null && context.isDidUnsetPromoCode()) {
							showNoPromoSelected(context);
							return;
						}

						// An existing selection wins. Otherwise the code returned by
						// getFirstToExpire is stored in the context, so the order carries it, and
						// it is then displayed.
						if (context.getPromoCode() != null) {
							showSelectedPromoCode(context, context.getPromoCode());
						} else {
							PromoCode first = promoController.getFirstToExpire(promoCodes);
							if (first != null) {
								context.setPromoCode(first);
								showSelectedPromoCode(context, first);
							} else {
								showNoPromoSelected(context);
							}
						}
					}
				},
				silentFailure
		);
	}

	private void showNoPromoSelected(OrderCreationContext context) {
		if (promoView == null) {
			return;
		}

		if (shouldShowPromoBanner()) {
			promoView.setVisibility(View.VISIBLE);
			promoView.setText(R.string.fragment_map_promo_code_prompt);
		}
	}

	private void showSelectedPromoCode(OrderCreationContext context, PromoCode promoCode) {
		if (promoView == null) {
			return;
		}

		if (shouldShowPromoBanner()) {
			promoView.setVisibility(View.VISIBLE);
			promoView.setText(promoCode.getDescription());
		}
	}

	private void showNoPromosAvailable() {
		if (promoView == null) {
			return;
		}

		if (shouldShowPromoBanner()) {
			promoView.setVisibility(View.GONE);
		}
	}

	/**
	 * Always returns true, so none of the banner checks in this class ever block.
	 */
	private boolean shouldShowPromoBanner() {
		return true;
	}

	@Override
	public void onClick( 
			View view) {
		navigationController.moveToState(NavigationController.NavigationState.PROMO_CODE_CHOOSE_EHAIL);
	}

	/**
	 * The text comes from the order's promo code, or the prompt if there is none. Visibility
	 * changes only in the listed states; for example, IN_TRIP with no code hides the banner.
	 */
	private void showForOrder(OrderInfo info) {
		if (promoView == null) {
			return;
		}

		if (info == null) {
			promoView.setVisibility(View.GONE);
			return;
		}

		if (info.getPromoCode() != null) {
			promoView.setText(info.getPromoCode().getDescription());
		} else {
			promoView.setText(R.string.fragment_map_promo_code_prompt);
		}

		// Any state not listed leaves visibility as it already was.
		switch (info.getOrderState()) {
			case CREATED:
			case ENROUTE:
			case ARRIVED:
			case IN_TRIP:
			case CHECKING_IN:
			case CHECKED_IN:
			case PAIR_CHECKED_IN:
				if (info.getPromoCode() != null) {
					promoView.setVisibility(View.VISIBLE);
				} else {
					promoView.setVisibility(View.GONE);
				}
				break;
		}
	}

	/**
	 * Error path for fetchPromoCodes. It logs the response message, or "null response" when no
	 * error object arrives.
	 */
	private final Callback<ErrorResponse> silentFailure = new Callback<ErrorResponse>() {
		@Override
		public void exec(ErrorResponse errorResponse) {
			Timber.e("Failed to fetch promo codes: %s", errorResponse == null ? "null response" : errorResponse.getResponseMessage());
		}
	};
}
