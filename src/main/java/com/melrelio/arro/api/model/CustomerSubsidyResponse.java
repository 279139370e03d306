/*
 * Holds the subsidy figures returned for a customer, including the subsidized ride counts used and
 * remaining. Its amount fields are boxed Integers, alongside a ready-to-show string for the
 * maximum. The fields are filled only by deserialization and read through the getters.
 */
package com.melrelio.arro.api.model;

public class CustomerSubsidyResponse {

    private String aarId;
    private Integer maxSubsidizedAmount;
    private Integer fare;
    private Integer subsidizedRideUsed;
    private Integer subsidizedRideRemain;
    private String displayMaxSubsidizedAmount;

    public String getAarId() {
        return aarId;
    }

    public Integer getMaxSubsidizedAmount() {
        return maxSubsidizedAmount;
    }

    public Integer getFare() {
        return fare;
    }

    public Integer getSubsidizedRideUsed() {
        return subsidizedRideUsed;
    }

    public Integer getSubsidizedRideRemain() {
        return subsidizedRideRemain;
    }

    public String getDisplayMaxSubsidizedAmount() {
        return displayMaxSubsidizedAmount;
    }
}
