// Stand-in for the SMS Retriever API (play-services-auth-api-phone needs Google Play services, which
// this host lacks). A run or test delivers a message by broadcasting SMS_RETRIEVED_ACTION with a
// Status under EXTRA_STATUS and the text under EXTRA_SMS_MESSAGE.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    /** Held by the sender of SMS_RETRIEVED_ACTION broadcasts. */
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(final Context context) {
        return new SmsRetrieverClient();
    }
}
