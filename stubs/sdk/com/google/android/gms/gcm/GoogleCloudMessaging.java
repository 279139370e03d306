// Stand-in for the legacy GCM SDK (play-services-gcm is not served by any registry here).
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    /** Scope of an Instance ID token that GCM delivers messages to. */
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
