/*
 * Lets the user type a promo code and claim it through the promo controller. Tapping the apply
 * label runs validation and then the claim; the keyboard is shown on resume and hidden on pause. A
 * successful claim swaps the busy dialog for a success state and goes back to the previous screen
 * a second later. A failure shows the error and leaves the input in place.
 */
package com.melrelio.arro.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PromoCode;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.fragment.AquaToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.controller.PromoController;
import com.melrelio.arro.databinding.FragmentPromotionsBinding;
import com.melrelio.arro.di.Injectable;

import javax.inject.Inject;

public class PromoCodeFragment extends AquaToolbarFragment implements Injectable {
   @Inject
   protected PromoController promoController;
   @Inject
   protected BusyDialogController busyDialogController;
   private Toolbar toolbar;
   protected EditText editPromoCode;
   protected TextView errorPromoCode;
   private FragmentPromotionsBinding binding;

   protected Toolbar getToolbar() {
      return this.toolbar;
   }

   protected int getToolbarTitleResId() {
      return R.string.fragment_promotions_title;
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = FragmentPromotionsBinding.inflate(inflater, container, false);
      this.initViews();
      // The toolbar is the activity's toolbar_main, looked up after the binding is inflated.
      this.toolbar = this.getActivity().findViewById(R.id.toolbar_main);
      return this.binding.getRoot();
   }

   private void initViews() {
      this.editPromoCode = this.binding.editPromoCode;
      this.errorPromoCode = this.binding.labelErrorPromoCode;
      this.binding.fragmentPromotionsApplyLabel.setOnClickListener(this::claimClick);
   }

   public void onResume() {
      super.onResume();
      KeyboardUtil.showKeyboard(this, this.editPromoCode);
   }

   public void onPause() {
      super.onPause();
      KeyboardUtil.hideKeyboard(this);
   }

   /**
    * Only a code that passes validateInputs reaches submit.
    */
   protected void claimClick(View v) {
      if (this.validateInputs()) {
         this.submit();
      }

   }

   /**
    * Checks only that the field isn't empty. An empty field shows the empty-field error and
    * returns false, while a code of only spaces passes and is sent as typed.
    */
   private boolean validateInputs() {
      if (TextUtils.isEmpty(this.editPromoCode.getText().toString())) {
         this.errorPromoCode.setText(R.string.error_empty_field);
         this.errorPromoCode.setVisibility(View.VISIBLE);
         return false;
      } else {
         // INVISIBLE keeps the error label's space, so the layout does not jump when the error appears.
         this.errorPromoCode.setVisibility(View.INVISIBLE);
         return true;
      }
   }

   /**
    * The code is read from the field again here, after validation.
    */
   private void submit() {
      String promoCode = this.editPromoCode.getText().toString();
      this.busyDialogController.showBusyDialog();
      this.promoController.claimPromoCode(promoCode, new Callback<PromoCode>() {
         public void exec(PromoCode promoCode) {
            PromoCodeFragment.this.busyDialogController.hideBusyDialog();
            // The success state replaces the plain busy dialog, and the keyboard is hidden before
            // the delayed return.
            PromoCodeFragment.this.busyDialogController.showBusyDialog(BusyDialogController.Type.SUCCESS, 1);
            KeyboardUtil.hideKeyboard(PromoCodeFragment.this);
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
               public void run() {
                  if (PromoCodeFragment.this.isAdded()) {
                     PromoCodeFragment.this.getActivity().onBackPressed();
                  }

               }
            }, 1000L);
         }
      }, new Callback<ErrorResponse>() {
         public void exec(ErrorResponse error) {
            // Error handling is skipped once the fragment is no longer attached, since
            // getContext() would then be null.
            if (PromoCodeFragment.this.isAdded()) {
               PromoCodeFragment.this.busyDialogController.hideBusyDialog();
               DialogUtil.showApiErrorDialog(PromoCodeFragment.this.getContext(), error);
            }

         }
      });
   }

   protected boolean shouldShowDrawerToggle() {
      return true;
   }
}
