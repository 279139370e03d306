// Stand-in for the ThreatMetrix TrustDefenderMobile SDK (not served by any registry here, and
// profiling uploads to the vendor's servers). With no server to upload to, a valid request is
// complete as soon as it is made; invalid setup is reported through the status instead.
package com.threatmetrix.TrustDefenderMobile;

/**
 * Profiles the device for one session id chosen by the app, which the app passes on to its
 * backend. The outcome is read from getResult().
 */
public class TrustDefenderMobile {

    private final String orgId;
    private Config config;
    private volatile Result result = new Result(THMStatusCode.THM_NotYet);

    public TrustDefenderMobile(final String orgId) {
        this.orgId = orgId;
    }

    public void init(final Config config) {
        this.config = config;
    }

    public THMStatusCode doProfileRequest(final String sessionId) {
        final THMStatusCode status;
        if (orgId == null || orgId.isEmpty()) {
            status = THMStatusCode.THM_Invalid_Org_ID;
        } else if (config == null || config.context == null) {
            status = THMStatusCode.THM_Invalid_Context;
        } else if (sessionId == null || sessionId.isEmpty()) {
            status = THMStatusCode.THM_Invalid_Session_ID;
        } else {
            status = THMStatusCode.THM_OK;
        }
        result = new Result(status);
        return status;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Drops the context; a later request needs init again.
     */
    public void tidyUp() {
        config = null;
    }

    public static class Result {

        private final THMStatusCode status;

        Result(final THMStatusCode status) {
            this.status = status;
        }

        public THMStatusCode getStatus() {
            return status;
        }
    }
}
