/*
 * Immutable request body naming a policy type, the state to set for it and a version string. All
 * three are fixed at construction and only read back through the getters.
 */
package com.melrelio.arro.api.model;

import com.melrelio.arro.controller.PolicyController;

public class PolicyUpdateRequest {
    private final PolicyController.PolicyType policyType;
    private final PolicyController.PolicyState state;
    private final String version;

    public PolicyUpdateRequest(PolicyController.PolicyType policyType, PolicyController.PolicyState state, String version) {
        this.policyType = policyType;
        this.state = state;
        this.version = version;
    }

    public PolicyController.PolicyType getPolicyType() {
        return policyType;
    }

    public PolicyController.PolicyState getState() {
        return state;
    }

    public String getVersion() {
        return version;
    }
}
