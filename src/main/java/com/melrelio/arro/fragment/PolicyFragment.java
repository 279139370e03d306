/*
 * Shows a full-screen dialog that the user can't cancel and that walks them through policy
 * consent: an intro screen with links to the privacy and terms texts, then a communications opt-in
 * screen. One layout holds three containers, and setViews shows one of them and rebinds the back
 * button for that screen. Submitting chains two calls on the policy controller, privacy first and
 * terms only after privacy succeeds, and keeps one busy dialog up across both; success moves on to
 * the communications screen. The yes or no answer there is sent as ACCEPTED or REJECTED. After
 * that the fragment navigates back if it was opened from settings, or dismisses itself otherwise.
 */
package com.melrelio.arro.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.IntentUtils;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PolicyController;
import com.melrelio.arro.controller.PolicyController.PolicyState;
import com.melrelio.arro.controller.PolicyController.PolicyType;
import com.melrelio.arro.databinding.FragmentPolicyBinding;
import com.melrelio.arro.di.Injectable;

import javax.inject.Inject;

public class PolicyFragment extends DialogFragment implements Injectable {
   /**
    * Argument keys for the policy type text and the settings flag. newInstance writes them, and
    * onCreateView, initViews and the comms callbacks read them back.
    */
   private static String EXTRAS_POLICY_TYPE = "extras_policy_type";
   private static String EXTRAS_IS_SETTINGS = "extras_is_settings";
   /**
    * The controllers are set through field injection. They must be in place before onCreateView,
    * which reaches policyController through setViews.
    */
   @Inject
   protected ProfileController profileController;
   @Inject
   protected PolicyController policyController;
   @Inject
   protected OrderController orderController;
   @Inject
   protected BusyDialogController busyDialogController;
   /**
    * View binding inflated in onCreateView. initViews copies the view fields below out of it, so
    * those fields are null until then.
    */
   private FragmentPolicyBinding binding;
   /**
    * Taken from the host in onAttach. The back button and the comms callbacks use it to move back
    * through the app's navigation.
    */
   private NavigationController.NavigationControllerProvider navigationControllerProvider;
   LinearLayout comsContainer;
   TextView tvCommsDetail;
   ImageView backBtn;
   LinearLayout introContainer;
   TextView contactArro;
   TextView linksText;
   Button submitBtn;
   LinearLayout policyContainer;
   TextView policyTitle;
   TextView policyDetail;

   /**
    * Builds the fragment with its arguments. A null type or flag leaves its key out of the bundle.
    * A missing flag reads as false, so the back button stays hidden and a comms answer dismisses
    * the dialog instead of navigating back. The type is stored as its toString() text and turned
    * back into a PolicyType in onCreateView.
    */
   public static PolicyFragment newInstance(PolicyType type, Boolean isSettings) {
      Bundle bundle = new Bundle();
      if (type != null) {
         bundle.putString(EXTRAS_POLICY_TYPE, type.toString());
      }

      if (isSettings != null) {
         bundle.putBoolean(EXTRAS_IS_SETTINGS, isSettings);
      }

      PolicyFragment res = new PolicyFragment();
      res.setArguments(bundle);
      return res;
   }

   /**
    * The host context must implement NavigationControllerProvider; any other host fails here with
    * a ClassCastException.
    */
   public void onAttach(Context context) {
      super.onAttach(context);
      this.navigationControllerProvider = (NavigationController.NavigationControllerProvider)context;
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The dialog keeps a normal frame but takes the full app theme.
      this.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
   }

   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // The dialog fills the screen. This runs in onStart, once the dialog and its window exist.
         dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         // Back presses and outside taps can't close the dialog, so the user leaves through its
         // own buttons.
         dialog.setCancelable(false);
      }

   }

   /**
    * Reads the requested type, binds the views, attaches the listeners and then shows the matching
    * screen. initViews has to run before setViews, because setViews uses the bound views and
    * replaces the back button's listener. getArguments() is expected to be non-null, which holds
    * when the fragment comes from newInstance.
    */
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = FragmentPolicyBinding.inflate(inflater, container, false);
      PolicyType type = ConversionUtils.toEnum(this.getArguments().getString(EXTRAS_POLICY_TYPE), PolicyType.class);
      this.initViews();
      this.initListeners();
      this.setViews(type);
      return this.binding.getRoot();
   }

   /**
    * Copies the views out of the binding and builds the intro links text. Each clickable span
    * switches this same dialog to a policy text instead of opening a link, and draws itself teal
    * and underlined.
    */
   private void initViews() {
      this.backBtn = this.binding.backBtn;
      this.introContainer = this.binding.fragmentPolicyIntro;
      this.contactArro = this.binding.fragmentPolicyIntroContactSupportLink;
      this.linksText = this.binding.fragmentPolicyIntroLinks;
      this.submitBtn = this.binding.submitBtn;
      this.policyContainer = this.binding.fragmentPolicy;
      this.policyTitle = this.binding.policyTitle;
      this.policyDetail = this.binding.policyDetail;
      this.comsContainer = this.binding.fragmentPolicyComms;
      this.tvCommsDetail = this.binding.fragmentPolicyCommsDetail;
      // The back button shows only when the fragment is opened from settings.
      this.backBtn.setVisibility(this.getArguments().getBoolean(EXTRAS_IS_SETTINGS)?View.VISIBLE:View.GONE);
      SpannableString linksSpannable = new SpannableString(this.getString(R.string.fragment_policy_intro_link));
      ClickableSpan privacySpan = new ClickableSpan() {
         public void onClick(View view) {
            PolicyFragment.this.setViews(PolicyType.PRIVACY);
         }

         public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(PolicyFragment.this.getResources().getColor(R.color.teal_700));
            ds.setUnderlineText(true);
         }
      };
      ClickableSpan tosSpan = new ClickableSpan() {
         public void onClick(View widget) {
            PolicyFragment.this.setViews(PolicyType.TOS);
         }

         public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(PolicyFragment.this.getResources().getColor(R.color.teal_700));
            ds.setUnderlineText(true);
         }
      };
      // The offsets are character positions in fragment_policy_intro_link: privacy spans 31 to 44
      // and terms 50 to 66, end exclusive. Any change to that string or its translations must move
      // them, and an end past the text length throws.
      linksSpannable.setSpan(privacySpan, 31, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      linksSpannable.setSpan(tosSpan, 50, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.linksText.setText(linksSpannable);
      // Without LinkMovementMethod the TextView doesn't pass taps to the ClickableSpans, so the
      // links would not respond.
      this.linksText.setMovementMethod(LinkMovementMethod.getInstance());
   }

   /**
    * Both support links send the same email. The yes and no buttons differ only in the state they
    * send.
    */
   private void initListeners() {
      this.contactArro.setOnClickListener((v) -> {
         this.sendToSupportEmail();
      });
      this.submitBtn.setOnClickListener((v) -> {
         this.submit();
      });
      this.binding.fragmentPolicyCommunicationsContactSupportLink.setOnClickListener((v) -> {
         this.sendToSupportEmail();
      });
      this.binding.fragmentPolicyCommunicationsNoButton.setOnClickListener((v) -> {
         this.onFragmentPolicyCommunicationsNoButtonClicked();
      });
      this.binding.fragmentPolicyCommunicationsYesButton.setOnClickListener((v) -> {
         this.onFragmentPolicyCommunicationsYesButtonClicked();
      });
   }

   /**
    * Shows one of three screens by toggling container visibility, and rebinds the back button each
    * time because the same button does different things on each screen. COMMS, and any other value
    * including null, sends back through the navigation controller. PRIVACY and TOS load a title
    * and text, and make back return to the intro through setViews(null). For example, tapping the
    * privacy link calls setViews(PRIVACY); back then calls setViews(null), which falls into the
    * last branch and shows the intro again.
    */
   private void setViews(PolicyType displayType) {
      if (displayType == PolicyType.COMMS) {
         this.backBtn.setOnClickListener((v) -> {
            this.navigationControllerProvider.getNavigationController().onBackPressed();
         });
         this.introContainer.setVisibility(View.GONE);
         this.policyContainer.setVisibility(View.GONE);
         this.comsContainer.setVisibility(View.VISIBLE);
      } else if (displayType == PolicyType.PRIVACY || displayType == PolicyType.TOS) {
         int titleStringResId = 0;
         this.backBtn.setOnClickListener((v) -> {
            this.setViews(null);
         });
         if (displayType == PolicyType.PRIVACY) {
            titleStringResId = R.string.updated_privacy;
         } else {
            titleStringResId = R.string.updated_tos;
         }

         String title = this.getString(titleStringResId);
         // The text comes from the policy controller and is treated as HTML, so any tags in it
         // render as formatting.
         String policyText = this.policyController.getTextForPolicy(displayType);
         this.policyTitle.setText(title);
         // HTML parsing collapses plain newlines, so they are turned into <br> first.
         this.policyDetail.setText(Html.fromHtml(policyText.replaceAll("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY));
         this.introContainer.setVisibility(View.GONE);
         this.policyContainer.setVisibility(View.VISIBLE);
         this.comsContainer.setVisibility(View.GONE);
      } else {
         this.backBtn.setOnClickListener((v) -> {
            this.navigationControllerProvider.getNavigationController().onBackPressed();
         });
         this.introContainer.setVisibility(View.VISIBLE);
         this.policyContainer.setVisibility(View.GONE);
         this.comsContainer.setVisibility(View.GONE);
      }

   }

   /**
    * Opens an email to the support address with an empty body and a subject formatted from the
    * cached profile's id. It needs a cached profile to be present.
    */
   private void sendToSupportEmail() {
      Object[] formatArgs = new Object[]{this.profileController.getCachedProfile().getId()};
      IntentUtils.sendEmail(this.getContext(), this.getString(R.string.support_email_address), this.getString(R.string.settings_contact_support_subject, formatArgs), "");
   }

   /**
    * Privacy acceptance must succeed before terms are sent: its success callback starts submitTos,
    * while a failure stops the chain. The busy dialog shown here stays up through both calls, and
    * whichever callback ends the chain hides it.
    */
   private void submit() {
      this.busyDialogController.showBusyDialog();
      this.policyController.acceptPrivacy(new Callback<ArroProfile>() {
         public void exec(ArroProfile profile) {
            PolicyFragment.this.submitTos();
         }
      }, new Callback<ErrorResponse>() {
         public void exec(ErrorResponse errResp) {
            PolicyFragment.this.busyDialogController.hideBusyDialog();
            // The isAdded check keeps the error dialog from being built with a null context after
            // the fragment has left its host. The busy dialog is hidden either way.
            if (PolicyFragment.this.isAdded()) {
               DialogUtil.showApiErrorDialog(PolicyFragment.this.getContext(), errResp);
            }

         }
      });
   }

   /**
    * Second step of submit. On success the user moves on to the communications question.
    */
   private void submitTos() {
      this.policyController.acceptTerms(new Callback<ArroProfile>() {
         public void exec(ArroProfile arroProfile) {
            PolicyFragment.this.busyDialogController.hideBusyDialog();
            PolicyFragment.this.setViews(PolicyType.COMMS);
         }
      }, new Callback<ErrorResponse>() {
         public void exec(ErrorResponse errResp) {
            PolicyFragment.this.busyDialogController.hideBusyDialog();
            if (PolicyFragment.this.isAdded()) {
               DialogUtil.showApiErrorDialog(PolicyFragment.this.getContext(), errResp);
            }

         }
      });
   }

   /**
    * Sends REJECTED for communications. On success, a fragment opened from settings hands back to
    * the navigation controller, while one shown elsewhere dismisses itself. Errors leave the
    * screen unchanged and show an error dialog.
    */
   public void onFragmentPolicyCommunicationsNoButtonClicked() {
      this.busyDialogController.showBusyDialog();
      this.policyController.acceptOrRejectComms(PolicyState.REJECTED, new Callback<ArroProfile>() {
         public void exec(ArroProfile arroProfile) {
            PolicyFragment.this.busyDialogController.hideBusyDialog();
            if (PolicyFragment.this.getArguments().getBoolean(PolicyFragment.EXTRAS_IS_SETTINGS)) {
               PolicyFragment.this.navigationControllerProvider.getNavigationController().onBackPressed();
            } else {
               PolicyFragment.this.dismiss();
            }

         }
      }, new Callback<ErrorResponse>() {
         public void exec(ErrorResponse errResp) {
            PolicyFragment.this.busyDialogController.hideBusyDialog();
            if (PolicyFragment.this.isAdded()) {
               DialogUtil.showApiErrorDialog(PolicyFragment.this.getContext(), errResp);
            }

         }
      });
   }

   /**
    * Same flow as the no button, but sends ACCEPTED.
    */
   public void onFragmentPolicyCommunicationsYesButtonClicked() {
      this.busyDialogController.showBusyDialog();
      this.policyController.acceptOrRejectComms(PolicyState.ACCEPTED, new Callback<ArroProfile>() {
         public void exec(ArroProfile arroProfile) {
            PolicyFragment.this.busyDialogController.hideBusyDialog();
            if (PolicyFragment.this.getArguments().getBoolean(PolicyFragment.EXTRAS_IS_SETTINGS)) {
               PolicyFragment.this.navigationControllerProvider.getNavigationController().onBackPressed();
            } else {
               PolicyFragment.this.dismiss();
            }

         }
      }, new Callback<ErrorResponse>() {
         public void exec(ErrorResponse errResp) {
            PolicyFragment.this.busyDialogController.hideBusyDialog();
            if (PolicyFragment.this.isAdded()) {
               DialogUtil.showApiErrorDialog(PolicyFragment.this.getContext(), errResp);
            }

         }
      });
   }
}
