// Stand-in for the SMS Retriever API (play-services-auth-api-phone needs Google Play services, which
// this host lacks).
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    /**
     * Always starts: listening needs nothing here, as messages are broadcast by the run or test.
     */
    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
