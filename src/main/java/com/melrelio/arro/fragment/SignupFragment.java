/*
 * Provides the sign-up entry screen, where the user either submits a phone number or signs in with
 * Google. The host activity must implement
 * SignupNavigationController.SignupNavigationControllerProvider. The two success callbacks move
 * sign-up forward: a phone sign-in goes to code confirmation, and a Google sign-in goes on to
 * phone-number entry. onCreateView binds the views, attaches the listeners including the clickable
 * terms and privacy links, then loads the supported locales for the phone field. The Google flow
 * signs out, launches the sign-in activity with RC_SIGN_IN, and resumes in onActivityResult.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.SignupController;
import com.melrelio.arro.arrolib.controller.SignupNavigationController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.arrolib.view.ArroEditPhoneNumber;
import com.melrelio.arro.databinding.FragmentSignupBinding;
import com.melrelio.arro.di.Injectable;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;

import javax.inject.Inject;

public class SignupFragment extends BaseFragment implements Injectable {

    @Inject
    protected ProfileController profileController;

    @Inject
    protected SignupController signupController;

    private SignupNavigationController.SignupNavigationControllerProvider navigationControllerProvider;

    private FragmentSignupBinding binding;

    // Views
    private ImageView backBtn;
    private TextView signupPolicyLink;
    private ArroEditPhoneNumber phoneNumberContainer;

    private Button submitBtn;
    private LinearLayout googleBtn;

    /**
     * Passed to handlePhoneSignin; once the phone sign-in succeeds, the controller calls it to
     * move on to code confirmation.
     */
    private Callback<Void> phoneNumberSuccess = new Callback<Void>() {
        @Override
        public void exec(Void aVoid) {
            navigationControllerProvider.getNavigationController().moveToState(SignupNavigationController.NavigationState.CODE_CONFIRMATION);
        }
    };

    /**
     * Passed to handleGoogleSignin. After a Google sign-in, the next step is entering a phone
     * number, not code confirmation.
     */
    private Callback<Void> googleSuccess = new Callback<Void>() {
        @Override
        public void exec(Void aVoid) {
            navigationControllerProvider.getNavigationController().moveToState(SignupNavigationController.NavigationState.PHONE_NUMBER);
        }
    };

    /**
     * Request code used to pick the Google sign-in result out of onActivityResult; it must match
     * the value passed to startActivityForResult.
     */
    private static final int RC_SIGN_IN = 9001;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A direct cast, so a host that does not implement the provider interface throws
        // ClassCastException at attach time.
        navigationControllerProvider = (SignupNavigationController.SignupNavigationControllerProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignupBinding.inflate(inflater, container, false);
        // The order matters: initListeners and setViews use the fields that initViews reads from
        // the binding.
        initViews();
        initListeners();
        setViews();
        return binding.getRoot();
    }

    private void initViews() {
        backBtn = binding.backBtn;
        phoneNumberContainer = binding.phoneNumberContainer;
        submitBtn = binding.submitBtn;
        googleBtn = binding.googleBtn;
        signupPolicyLink = binding.signupPolicyLink;
    }

    private void initListeners() {
        backBtn.setOnClickListener(v -> navigationControllerProvider.getNavigationController().onBackPressed());
        submitBtn.setOnClickListener(this::submit);
        googleBtn.setOnClickListener(this::submitGoogle);
        //Listener for terms/privacy
        SpannableString policyText = new SpannableString(getString(R.string.signup_policy_link));
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colours and underlines both link spans so they stand out from the rest of the
                // policy text.
                ds.setColor(getResources().getColor(R.color.teal_700));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                clickPrivacy();
            }
        };
        ClickableSpan terms = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.teal_700));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                clickTerms();
            }
        };
        // The offsets index into the signup_policy_link string, with the end exclusive: privacy
        // covers characters 31 to 44 and terms covers 50 to 69. They are tied to that exact text,
        // and an end past the string's length makes setSpan throw.
        policyText.setSpan(privacy, 31, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        policyText.setSpan(terms, 50, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signupPolicyLink.setText(policyText);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        signupPolicyLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setViews() {
        profileController.getSupportedLocales(new Callback<List<ArroLocale>>() {
            @Override
            public void exec(List<ArroLocale> supportedLocales) {
                // Locales load asynchronously, and the phone field becomes active only once they
                // arrive. The first locale in the list becomes the default country code, and a
                // null or empty list leaves the code unset.
                phoneNumberContainer.load(supportedLocales, null);
                phoneNumberContainer.setActive(true);
                if(supportedLocales!=null && !supportedLocales.isEmpty()) {
                    phoneNumberContainer.setCountryCode(supportedLocales.get(0));
                }
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {

            }
        });
    }

    private void submitGoogle(View view) {
        String serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .requestProfile()
                .build();
        // The client is built from requireActivity, so this throws if the fragment is not attached
        // when the button is tapped.
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);
        // Signs out before showing the picker, so the previously chosen account is not reused
        // without asking.
        googleSignInClient.signOut().addOnCompleteListener(task -> {
            // Sign-out finishes asynchronously. If the fragment has been detached by then,
            // startActivityForResult would throw, so nothing is launched.
            if(!isAdded()) return;
            Intent signInIntent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; a success
                // hands the account to the controller together with googleSuccess.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                signupController.handleGoogleSignin(account, googleSuccess);
            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for more information.
                DialogUtil.showApiErrorDialog(requireActivity(), new ErrorResponse("Unable to sign in with Google"));
            }
        }
    }

    private void submit(View view) {
        // getOrInvalidate returns null for an invalid number, and then nothing is submitted. The
        // country code is read either way but used only when a number is present.
        Phonenumber.PhoneNumber phoneNumber = phoneNumberContainer.getOrInvalidate();
        String countryCode = phoneNumberContainer.getCountryCode();
        if(phoneNumber == null) {
            return;
        }
        // Passes true as the last argument, where SignupPhoneFragment passes false for the same
        // call.
        signupController.handlePhoneSignin(phoneNumber, countryCode, phoneNumberSuccess, true);
    }

    private void clickTerms() {
        navigationControllerProvider.getNavigationController().moveToState(SignupNavigationController.NavigationState.TERMS, new Provider<String>() {
            @Override
            public String get() {
                return getString(R.string.terms_and_conditions_address);
            }
        });
    }

    private void clickPrivacy() {
        navigationControllerProvider.getNavigationController().moveToState(SignupNavigationController.NavigationState.PRIVACY, new Provider<String>() {
            @Override
            public String get() {
                return getString(R.string.policy_url);
            }
        });
    }

}
