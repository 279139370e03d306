/*
 * Shows the settings screen: a version label, an email-notifications switch, and rows that open
 * the terms, privacy, about and email-notification screens or start a support email. The host
 * activity must implement NavigationController.NavigationControllerProvider; onAttach stores it,
 * and every row and the back button navigate through it. The injected controllers must be set
 * before the view is shown. onResume reads the cached profile to set the switch, and the click
 * handlers read the policy, profile and market controllers when tapped.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.IntentUtils;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PolicyController;
import com.melrelio.arro.databinding.FragmentSettingsBinding;
import com.melrelio.arro.di.Injectable;
import com.melrelio.arro.util.GlobalUtils;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements Injectable {

    /**
     * Filled in by SettingsFragment_MembersInjector; of the injected controllers, only
     * profileController, policyController and marketController are read in this class.
     */
    @Inject
    protected ProfileController profileController;

    @Inject
    protected OrderController orderController;

    @Inject
    protected BusyDialogController busyDialogController;

    @Inject
    protected PolicyController policyController;

    @Inject
    protected MarketController marketController;

    /**
     * The host activity cast in onAttach; it stays null until the fragment is attached.
     */
    private NavigationController.NavigationControllerProvider navigationControllerProvider;

    private FragmentSettingsBinding binding;

    /**
     * Assigned in intiViews and null until then, so it can only be used after onCreateView has
     * called that method.
     */
    TextView labelVersion;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the provider interface, the fragment fails when it is
            // attached instead of on the first tap.
            navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
        } catch (ClassCastException e) {
            // Replaces the cast error with one whose message names this fragment.
            throw new ClassCastException(String.format("%s must implement interfaces", "SettingsFragment"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        // Must run before the next line, because labelVersion is still null until intiViews
        // assigns it.
        intiViews();
        // The version string is put into the format held in label_settings_version, so that
        // resource must hold a placeholder the version can fill.
        labelVersion.setText(String.format(getString(R.string.label_settings_version), GlobalUtils.getAppVersion(getContext())));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the switch is set again from the cached profile each time
        // the screen becomes visible.
        ArroProfile arroProfile = profileController.getCachedProfile();
        if(arroProfile.getPolicyStates() != null) {
            for(ArroProfile.PolicyState policyState : arroProfile.getPolicyStates()) {
                PolicyController.PolicyType policyType = ConversionUtils.toEnum(policyState.getType(), PolicyController.PolicyType.class);
                // Only a COMMS policy entry changes the switch. If the list is non-null but has no
                // COMMS entry, the switch keeps its previous state. If there are several, the last
                // one in the list decides.
                if(policyType != null && policyType == PolicyController.PolicyType.COMMS) {
                    PolicyController.PolicyState state = ConversionUtils.toEnum(policyState.getState(), PolicyController.PolicyState.class);
                    // Any state other than ACCEPTED, including one toEnum cannot map, leaves the
                    // switch unchecked.
                    binding.emailSwitch.setChecked(state == PolicyController.PolicyState.ACCEPTED);
                }
            }
        } else {
            // With no policy list at all, the switch is shown off.
            binding.emailSwitch.setChecked(false);
        }
    }

    private void intiViews() {
        labelVersion = binding.labelSettingsVersion;
        binding.backBtn.setOnClickListener(v -> navigationControllerProvider.getNavigationController().onBackPressed());
        // Tapping the email row opens a separate screen; the switch itself is only a display here.
        binding.emailContainer.setOnClickListener(this::clickEmailNotifications);
        binding.tosContainer.setOnClickListener(this::clickTerms);
        binding.aboutContainer.setOnClickListener(this::clickAbout);
        binding.contactContainer.setOnClickListener(this::clickContactSupport);
        binding.privacyContainer.setOnClickListener(this::clickPrivacy);
    }

    public void clickEmailNotifications(View view) {
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.EMAIL_NOTIFICATIONS);
    }

    public void clickTerms(View view) {
        // The URL is supplied through a Provider, so getString runs only when the navigation
        // controller asks for it.
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.TERMS, new Provider<String>() {
            @Override
            public String get() {
                return getString(R.string.terms_and_conditions_address);
            }
        });
    }

    public void clickPrivacy(View view) {
        // The URL is read at tap time and captured for the Provider. For example, if it is null or
        // "", get() falls back to the policy_url resource.
        String policyUrl = policyController.getUrlForPolicy(PolicyController.PolicyType.PRIVACY);
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PRIVACY, new Provider<String>() {
            @Override
            public String get() {
                return policyUrl != null && !policyUrl.isEmpty() ? policyUrl : getString(R.string.policy_url);
            }
        });
    }

    public void clickAbout(View view) {
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.ABOUT_US, new Provider<String>() {
            @Override
            public String get() {
                return getString(R.string.about_app_url);
            }
        });
    }


    public void clickContactSupport(View view) {
        // The subject is built from the policy support format with the cached profile id and the
        // current market id, and the email body is empty.
        String marketId = marketController.getCurrentMarket().getId();
        ArroProfile arroProfile = profileController.getCachedProfile();
        IntentUtils.sendEmail(getContext(),
                getString(R.string.support_email_address),
                getString(R.string.settings_contact_support_subject, arroProfile.getId(), marketId),
                "");
    }

}
