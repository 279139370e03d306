/*
 * Holds the outcome of a device profiling run: the last status code, a unique id, a timeout flag,
 * and merchant and organisation ids. A completed run is reported only when a status is present, no
 * timeout happened and the status is THM_OK.
 */
package com.melrelio.arro.controller.model;

import com.threatmetrix.TrustDefenderMobile.THMStatusCode;

import java.util.UUID;

public class CybersourceResult {
    private THMStatusCode lastStatusCode;
    private UUID uniqueId;
    private boolean didTimeout;
    private String merchantId;
    private String orgId;

    public CybersourceResult(THMStatusCode lastStatusCode, UUID uniqueId, boolean didTimeout, String merchantId, String orgId) {
        this.lastStatusCode = lastStatusCode;
        this.uniqueId = uniqueId;
        this.didTimeout = didTimeout;
        this.merchantId = merchantId;
        this.orgId = orgId;
    }

    public boolean didComplete() {
        // A timeout gives false even when the status is THM_OK.
        return lastStatusCode != null && !this.didTimeout ? lastStatusCode.equals(THMStatusCode.THM_OK) : false;
    }

    public String getLastStatusCode() {
        // Returns the empty string when no status code was set.
        return lastStatusCode == null ? "" : lastStatusCode.toString();
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public boolean isDidTimeout() {
        return didTimeout;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOrgId() {
        return orgId;
    }
}
