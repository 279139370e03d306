/*
 * Checks whether a profile still has to agree to the privacy, terms and communications policies,
 * shows a policy dialog if so, and records the answers. Policy metadata (current version, text,
 * checkbox label, url) comes from the init response's list of maps keyed by type. That response is
 * set through checkPolicy or setInitResponse, and until then the lookups return only defaults. A
 * saved answer counts only when its version equals the current version for its type. Answers go to
 * the profile controller together with that current version.
 */
package com.melrelio.arro.controller;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.melrelio.arro.api.model.InitResponse;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.fragment.PolicyFragment;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class PolicyController {

    /**
     * Kept so that a second check opens no extra dialog while one is attached, and so that onBack
     * can report whether it is showing.
     */
    private PolicyFragment policyFragment;
    private InitResponse initResponse;

    private ArroProfileController profileController;

    @Inject
    public PolicyController(ArroProfileController profileController) {
        this.profileController = profileController;
    }

    public void setInitResponse(InitResponse initResponse) {
        this.initResponse = initResponse;
    }

    public void checkPolicy(AppCompatActivity activity,
                            InitResponse initResponse,
                            ArroProfile profile) {
        this.initResponse = initResponse;

        // A profile with no saved policy states is left alone, so no dialog is shown.
        if (profile.getPolicyStates() == null || profile.getPolicyStates().isEmpty()) {
            return;
        }

        boolean privacyAccepted = isPolicyAccepted(PolicyType.PRIVACY, profile.getPolicyStates());
        boolean tosAccepted = isPolicyAccepted(PolicyType.TOS, profile.getPolicyStates());
        boolean commsAccepted = isPolicyAccepted(PolicyType.COMMS, profile.getPolicyStates());

        // If privacy and terms are both accepted, only communications is missing, so the flow
        // opens at COMMS. Otherwise null is passed, for example when privacy is accepted but terms
        // are rejected.
        if (!privacyAccepted || !tosAccepted || !commsAccepted) {
            showPolicyFlow(activity, (privacyAccepted && tosAccepted) ? PolicyType.COMMS : null);
        }
    }

    /**
     * Only the first saved state of the given type is examined, because every branch returns
     * inside the loop. A profile with no entry for the type counts as not accepted.
     */
    private boolean isPolicyAccepted(PolicyType type, List<ArroProfile.PolicyState> policyStates) {
        for (ArroProfile.PolicyState savedState : policyStates) {
            if (!savedState.getType().equals(type.toString())) {
                continue;
            }

            String currentVersion = "";
            // The loop does not break, so if several maps share the type, the last one's version
            // is used. If none matches, the version stays empty, and any non-empty saved version
            // fails the check below.
            for (Map map : initResponse.getPolicies()) {
                if (map.get("type").equals(type.toString())) {
                    currentVersion = (String) map.get("currentVersion");
                }
            }

            String version = savedState.getVersion();

            // Example: a saved version 2 against a current version 3 returns false even for
            // ACCEPTED, so checkPolicy shows the flow again.
            if (TextUtils.isEmpty(version) || !version.equals(currentVersion)) {
                return false;
            } else {
                // A state that converts to null counts as not accepted.
                PolicyController.PolicyState policyState = ConversionUtils.toEnum(savedState.getState(), PolicyController.PolicyState.class);
                if (policyState == null) {
                    return false;
                } else if (type.equals(PolicyType.COMMS)) {
                    return !policyState.equals(PolicyState.NO_CHOICE);
                } else {
                    return policyState.equals(PolicyState.ACCEPTED);
                }
            }
        }
        return false;
    }

    /**
     * Reports whether the policy dialog is attached and changes nothing.
     */
    public boolean onBack() {
        return policyFragment != null && policyFragment.isAdded();
    }

    private void showPolicyFlow(AppCompatActivity activity, PolicyType type) {
        if (policyFragment != null && policyFragment.isAdded()) {
            return;
        }
        // The fragment is created before the activity check, so this field may hold one that was
        // never shown. Its isAdded() stays false, so a later call builds a new one.
        policyFragment = PolicyFragment.newInstance(type, null);

        FragmentManager sfm = activity.getSupportFragmentManager();
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // show can throw IllegalStateException, for example after the activity has saved its
        // state. The exception is logged as a warning instead of crashing.
        try {
            policyFragment.show(sfm, "policy");
        } catch (IllegalStateException e) {
            Timber.w(e, "Failed to open policy flow");
        }
    }

    /**
     * Sends the privacy policy as ACCEPTED at its current version; an unset init response sends an
     * empty version.
     */
    public void acceptPrivacy(final Callback<ArroProfile> callback, final Callback<ErrorResponse> errorCallback) {
        profileController.updateTerms(PolicyType.PRIVACY, PolicyState.ACCEPTED, getVersionForPolicy(PolicyType.PRIVACY), callback, errorCallback);
    }

    public void acceptTerms(final Callback<ArroProfile> callback, final Callback<ErrorResponse> errorCallback) {
        profileController.updateTerms(PolicyType.TOS, PolicyState.ACCEPTED, getVersionForPolicy(PolicyType.TOS), callback, errorCallback);
    }

    /**
     * The state is passed in because communications can be accepted or rejected.
     */
    public void acceptOrRejectComms(final PolicyState state, final Callback<ArroProfile> callback, final Callback<ErrorResponse> errorCallback) {
        profileController.updateTerms(PolicyType.COMMS, state, getVersionForPolicy(PolicyType.COMMS), callback, errorCallback);
    }

    /**
     * Returns the first matching policy's version, or an empty string when nothing matches or the
     * init response is unset.
     */
    private String getVersionForPolicy(final PolicyType type) {
        if (initResponse != null) {
            for (Map map : initResponse.getPolicies()) {
                if (map.get("type").equals(type.toString())) {
                    return (String) map.get("currentVersion");
                }
            }
        }
        return "";
    }

    public String getTextForPolicy(final PolicyType type) {
        if (initResponse != null) {
            for (Map map : initResponse.getPolicies()) {
                if (map.get("type").equals(type.toString())) {
                    return (String) map.get("text");
                }
            }
        }
        return "";
    }

    /**
     * Unlike the text and version lookups, the label and url lookups return null when nothing
     * matches.
     */
    public String getCheckboxLabelForPolicy(final PolicyType type) {
        if (initResponse != null) {
            for (Map map : initResponse.getPolicies()) {
                if (map.get("type").equals(type.toString())) {
                    return (String) map.get("checkBoxText");
                }
            }
        }
        return null;
    }

    public String getUrlForPolicy(final PolicyType type) {
        if (initResponse != null) {
            for (Map map : initResponse.getPolicies()) {
                if (map.get("type").equals(type.toString())) {
                    return (String) map.get("url");
                }
            }
        }
        return null;
    }

    public enum PolicyType {
        TOS,
        PRIVACY,
        COMMS
    }

    public enum PolicyState {
        ACCEPTED,
        REJECTED,
        NO_CHOICE
    }
}
