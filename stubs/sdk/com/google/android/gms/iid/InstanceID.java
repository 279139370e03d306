// Stand-in for the legacy Instance ID SDK (play-services-iid is not served by any registry here,
// and tokens are issued through Google Play services). It behaves as on a device without Play
// services: asking for a token fails.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class InstanceID {

    private InstanceID() {
    }

    public static InstanceID getInstance(final Context context) {
        return new InstanceID();
    }

    public String getToken(final String authorizedEntity, final String scope, final Bundle extras) throws IOException {
        throw new IOException("Google Play services is not available to issue a token");
    }
}
