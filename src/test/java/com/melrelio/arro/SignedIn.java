package com.melrelio.arro;

import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

/** Test start of a signed-in user: a session stored by an earlier start, then the launcher icon. */
public final class SignedIn {

    private SignedIn() {
    }

    public static ArroMainActivity launch(AppHost host, String userId) {
        ArroAppConfiguration configuration = (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
        configuration.setArroAccessToken("from-the-last-start");
        configuration.setArroRefreshToken(Backend.signIn(userId));
        return host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
    }
}
