/*
 * Lists the user's claimed promo codes that fit the order being created, and writes the chosen one
 * into the order creation context. Each resume fetches the codes with a busy dialog up, and the
 * manual flag picks the CHECK_IN or HAIL order type. An empty result or a failure shows an error
 * and leaves the screen. The apply menu item copies the adapter's selection into the creation
 * context and goes back. When not manual, the list starts with the current order's promo code
 * selected.
 */
package com.melrelio.arro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.PromoCodeChooseAdapter;
import com.melrelio.arro.api.model.AvailablePromoCodesRequest;
import com.melrelio.arro.api.model.PromoCode;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.fragment.GreyToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PromoController;
import com.melrelio.arro.databinding.FragmentPromoChooseBinding;
import com.melrelio.arro.di.Injectable;

import java.util.List;

import javax.inject.Inject;

public class PromoCodeChooseFragment extends GreyToolbarFragment implements Injectable, Toolbar.OnMenuItemClickListener {
   private static final String EXTRAS_IS_MANUAL = "extras_is_manual";
   @Inject
   protected BusyDialogController busyDialogController;
   @Inject
   protected PromoController promoController;
   @Inject
   protected OrderController orderController;
   protected RecyclerView listCodes;
   protected Toolbar toolbar;
   private PromoCodeChooseAdapter adapter;
   private FragmentPromoChooseBinding binding;

   /**
    * These return the activity's toolbar, this screen's title and the apply menu.
    */
   protected Toolbar getToolbar() {
      return this.toolbar;
   }

   protected int getToolbarTitleResId() {
      return R.string.fragmen_promo_choose_title;
   }

   protected int getMenuResId() {
      return R.menu.menu_apply;
   }

   /**
    * Stores the manual flag, which onResume and populateCodes read back under the same key.
    */
   public static PromoCodeChooseFragment newInstance(boolean isManual) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("extras_is_manual", isManual);
      PromoCodeChooseFragment fragment = new PromoCodeChooseFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   /**
    * The toolbar belongs to the activity, not this layout, so it is looked up through
    * getActivity(). PromoCodeFragment uses the same toolbar_main.
    */
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = FragmentPromoChooseBinding.inflate(inflater, container, false);
      this.listCodes = this.binding.fragmentPromoChooseList;
      this.toolbar = this.getActivity().findViewById(R.id.toolbar_main);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
      this.listCodes.setLayoutManager(layoutManager);
      return this.binding.getRoot();
   }

   /**
    * Runs on every resume, so the list is fetched again each time the screen comes back and a new
    * adapter replaces the old one. For example, a manual flag of true requests CHECK_IN codes and
    * skips the preselection in populateCodes.
    */
   public void onResume() {
      super.onResume();
      boolean isManual = this.getArguments().getBoolean("extras_is_manual", false);
      this.busyDialogController.showBusyDialog();
      this.promoController.getAvailableClaimedPromoCodes(this.orderController.getOrderCreationContext(), isManual ? AvailablePromoCodesRequest.OrderType.CHECK_IN : AvailablePromoCodesRequest.OrderType.HAIL, new Callback<List<PromoCode>>() {
         public void exec(List<PromoCode> promoCodes) {
            PromoCodeChooseFragment.this.busyDialogController.hideBusyDialog();
            // A null or empty list is treated as a failure: the user sees an error and is sent
            // back, since there is nothing to choose.
            if (promoCodes != null && !promoCodes.isEmpty()) {
               PromoCodeChooseFragment.this.populateCodes(promoCodes);
            } else {
               DialogUtil.showApiErrorDialog(PromoCodeChooseFragment.this.getContext(), new ErrorResponse("No codes found"));
               PromoCodeChooseFragment.this.getActivity().onBackPressed();
            }

         }
      }, new Callback<ErrorResponse>() {
         public void exec(ErrorResponse errorResponse) {
            PromoCodeChooseFragment.this.busyDialogController.hideBusyDialog();
            PromoCodeChooseFragment.this.getActivity().onBackPressed();
            DialogUtil.showApiErrorDialog(PromoCodeChooseFragment.this.getContext(), errorResponse);
         }
      });
   }

   /**
    * Preselects the current order's code only outside the manual flow. In the manual flow the list
    * starts without this preselection.
    */
   private void populateCodes(List<PromoCode> promoCodes) {
      this.adapter = new PromoCodeChooseAdapter(promoCodes);
      this.listCodes.setAdapter(this.adapter);
      if (!this.getArguments().getBoolean("extras_is_manual")) {
         this.adapter.setSelectedCode(this.orderController.getCurrentOrder().getPromoCode());
      }

   }

   /**
    * Apply writes the selection only once the adapter exists, that is after the codes have loaded;
    * before that it just goes back. Returning true marks the click as handled, and any other item
    * returns false.
    */
   public boolean onMenuItemClick(MenuItem item) {
      if (item.getItemId() == R.id.action_apply) {
         if (this.adapter != null) {
            PromoCode selectedCode = this.adapter.getSelectedCode();
            this.getArguments().getBoolean("extras_is_manual");
            // Both order requests read the code from the creation context. Choosing no code marks
            // it as cleared on purpose, so the map banner does not pick one again.
            this.orderController.getOrderCreationContext().setPromoCode(selectedCode);
            this.orderController.getOrderCreationContext().setDidUnsetPromoCode(selectedCode == null);
         }

         this.getActivity().onBackPressed();
         return true;
      } else {
         return false;
      }
   }

   protected Toolbar.OnMenuItemClickListener getMenuClickListener() {
      return this;
   }

   protected boolean shouldShowDrawerToggle() {
      return false;
   }
}
