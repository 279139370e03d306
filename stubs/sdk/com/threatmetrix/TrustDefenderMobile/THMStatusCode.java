// Stand-in for the ThreatMetrix TrustDefenderMobile SDK (not served by any registry here, and
// profiling uploads to the vendor's servers).
package com.threatmetrix.TrustDefenderMobile;

public enum THMStatusCode {
    /** The profile for the session is complete. */
    THM_OK,
    /** No profile has been requested yet. */
    THM_NotYet,
    /** The profiler was not given an org id. */
    THM_Invalid_Org_ID,
    /** The profiler was not initialised with a context. */
    THM_Invalid_Context,
    /** The profile request carried no session id. */
    THM_Invalid_Session_ID
}
