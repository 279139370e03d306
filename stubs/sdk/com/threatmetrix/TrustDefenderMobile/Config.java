// Stand-in for the ThreatMetrix TrustDefenderMobile SDK (not served by any registry here, and
// profiling uploads to the vendor's servers).
package com.threatmetrix.TrustDefenderMobile;

import android.content.Context;

/**
 * Settings for one profiler: the application context it profiles the device from. There is no
 * network client to choose, so the OkHttp switch is kept only as given.
 */
public class Config {

    Context context;
    boolean disableOkHttp;

    public void setContext(final Context context) {
        this.context = context;
    }

    public void setDisableOkHttp(final boolean disableOkHttp) {
        this.disableOkHttp = disableOkHttp;
    }
}
