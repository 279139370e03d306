/*
 * Collects first name, last name, email address and, for email sign-up only, a password, checks
 * them when the toolbar's next action is tapped, and passes them to the registration controller
 * taken from the attached context. The factory methods store a flag in the arguments. onCreateView
 * reads that flag to show either the password field or the Facebook label, and the same flag later
 * decides whether the password is validated and which controller submit method runs. onAttach must
 * run first, because onResume and submit both use the provider captured there. On each resume the
 * fields are refilled from a stored profile that is not marked as Facebook.
 */
package com.melrelio.arro.arrolib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.RegistrationController;
import com.melrelio.arro.arrolib.controller.model.RegistrationProfile;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.util.ValidationUtils;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;

public class RegistrationSignUpFragment
        extends GreyToolbarFragment
        implements Toolbar.OnMenuItemClickListener {

    /**
     * Argument key written by both factory methods and read once in onCreateView.
     */
    private final static String EXTRAS_IS_FACEBOOK = "is_facebook";

    private LabelInputErrorView lieFirstName;
    private LabelInputErrorView lieLastName;
    private LabelInputErrorView lieEmailAddress;
    private LabelInputErrorView liePassword;

    /**
     * Set in onCreateView from the arguments; validateInputs and submit both branch on it, so it
     * must match the visible layout.
     */
    private boolean isFacebookSignUp;

    /**
     * Looked up in the activity's layout rather than the fragment's, then handed to the base class
     * through getToolbar.
     */
    private Toolbar toolbar;

    private RegistrationController.RegistrationControllerProvider registrationControllerProvider;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        return R.string.fragment_registration_sign_up_title;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_registration_next;
    }

    /**
     * Returning this makes the base class route toolbar item taps to onMenuItemClick below.
     */
    @Override
    protected Toolbar.OnMenuItemClickListener getMenuClickListener() { return this; }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }

    /**
     * The flag travels in the arguments Bundle rather than a field, so Android restores it when it
     * recreates the fragment.
     */
    public static RegistrationSignUpFragment newInstanceForFacebookSignUp () {
        Bundle extras = new Bundle();
        extras.putBoolean(EXTRAS_IS_FACEBOOK, true);

        RegistrationSignUpFragment fragment = new RegistrationSignUpFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    public static RegistrationSignUpFragment newInstanceForEmailSignUp () {
        Bundle extras = new Bundle();
        extras.putBoolean(EXTRAS_IS_FACEBOOK, false);

        RegistrationSignUpFragment fragment = new RegistrationSignUpFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the provider fails here, and the exception is
            // rethrown with the host's class name.
            this.registrationControllerProvider = (RegistrationController.RegistrationControllerProvider)context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(String.format("%s must implement interfaces", context.getClass().getSimpleName()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_registration_sign_up,
                     container,
                     false);

        toolbar = getActivity().findViewById(R.id.toolbar_sign_in);

        lieFirstName = view.findViewById(R.id.fragment_registration_sign_up_first_name_lie);
        lieLastName = view.findViewById(R.id.fragment_registration_sign_up_last_name_lie);
        lieEmailAddress = view.findViewById(R.id.fragment_registration_sign_up_email_address_lie);
        liePassword = view.findViewById(R.id.fragment_registration_sign_up_password_lie);

        final Bundle extras = getArguments();
        // A missing key defaults to false, which selects the email sign-up layout with the
        // password field.
        isFacebookSignUp = extras.getBoolean(EXTRAS_IS_FACEBOOK, false);

        // The two visibilities are always opposite: Facebook sign-up hides the password and shows
        // the label, and email sign-up does the reverse.
        liePassword.setVisibility(isFacebookSignUp ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.fragment_registration_sign_up_facebook_label)
                .setVisibility(isFacebookSignUp ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtil.hideKeyboard(this);

        final RegistrationProfile profile = registrationControllerProvider.getRegistrationController().getRegistrationProfile();
        // Only a non-null, non-Facebook profile refills the fields, and the password is never
        // restored, so the user must retype it.
        if (profile != null && !profile.isFacebook()) {
            lieFirstName.input().setText(profile.getFirstName());
            lieLastName.input().setText(profile.getLastName());
            lieEmailAddress.input().setText(profile.getEmailAddress());
        }
    }

    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            if (validateInputs()) {
                submit();
            }
            // The next action is reported as handled whether or not validation passed; other items
            // return false and are left for other handlers.
            return true;
        }
        return false;
    }

    private boolean validateInputs() {
        // No check returns early, so every invalid field shows its error in the same pass. For
        // example, an empty last name and an email without an at-sign are both flagged at once.
        boolean valid = true;

        if (lieFirstName.getOrInvalidate() == null) {
            valid = false;
        }

        if (lieLastName.getOrInvalidate() == null) {
            valid = false;
        }

        if (lieEmailAddress.getOrInvalidate() == null) {
            valid = false;
        } else {
            // The format check only runs once the field has produced a value, so an empty email
            // gets only the error set by getOrInvalidate.
            if (ValidationUtils.isValidEmail(lieEmailAddress.getInput())) {
                lieEmailAddress.setValid();
            } else {
                lieEmailAddress.setInvalid(R.string.error_invalid_email_format);
                valid = false;
            }
        }

        // The password is skipped for Facebook sign-up because that field is hidden.
        if (!isFacebookSignUp && liePassword.getOrInvalidate() == null) {
            valid = false;
        }

        return valid;
    }

    private void submit() {
        KeyboardUtil.hideKeyboard(this);

        final String firstName = lieFirstName.getInput();
        final String lastName = lieLastName.getInput();
        final String emailAddress = lieEmailAddress.getInput();

        // The Facebook path sends no password and passes no callback.
        if (isFacebookSignUp) {
            registrationControllerProvider.getRegistrationController().submitFacebook(firstName, lastName, emailAddress);
        } else {
            final String password = liePassword.getInput();

            final RegistrationProfile profile = new RegistrationProfile(firstName, lastName, emailAddress, password);
            // Whatever the controller reports through this callback is shown as an email-in-use
            // error on the email field.
            registrationControllerProvider.getRegistrationController().submitSignUp(profile, new Callback<Void>() {
                @Override
                public void exec(Void aVoid) {
                    showEmailInUse();
                }
            });
        }
    }

    public void showEmailInUse() {
        lieEmailAddress.setInvalid(R.string.error_email_address_in_use);
    }
}
