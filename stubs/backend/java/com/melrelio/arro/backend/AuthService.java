// Stand-in backend for local runs and tests, written from the app's API interfaces.
// Auth service (ArroAuthApi): token grants (password, otp, google_token, pin, refresh_token),
// /validate and /check. Client id, secret and the other credentials travel in the form body.
package com.melrelio.arro.backend;

import com.melrelio.arro.backend.Http.Req;
import com.melrelio.arro.backend.Model.User;

import java.util.HashMap;
import java.util.Map;

import static com.melrelio.arro.backend.Http.fail;
import static com.melrelio.arro.backend.Http.obj;

final class AuthService implements Http.Service {
    private final Backend b;

    AuthService(Backend b) {
        this.b = b;
    }

    @Override
    public Object handle(Req r) {
        // Credentials count only in the form body; the URL carries the grant type and provider alone.
        Map<String, String> p = String.valueOf(r.header("Content-Type")).startsWith("application/x-www-form-urlencoded")
                ? r.form() : new HashMap<>();
        p.put("grant_type", r.query.get("grant_type"));
        p.put("provider", r.query.get("provider"));
        if (r.on("POST", "/validate")) {
            Backend.Session s = b.sessions.get(p.get("token"));
            if (s == null || s.expires < System.currentTimeMillis() || !"PASSENGER".equals(p.get("role"))) {
                throw fail(401, 103, "Token is not valid for this role");
            }
            return null;
        }
        if (!b.clientOk(p.get("client_id"), p.get("client_secret"))) {
            throw fail(401, 100, "Invalid client credentials");
        }
        if (r.on("POST", "/check")) {
            return obj("userExists", b.userByLogin(p.get("username")) != null);
        }
        if (!r.on("POST", "/token")) {
            throw Backend.notFound(r);
        }
        String grant = String.valueOf(p.get("grant_type"));
        long now = System.currentTimeMillis();
        switch (grant) {
            case "password": {
                User u = b.userByLogin(p.get("username"));
                if (u == null || u.passwordHash == null || !u.passwordHash.equals(b.hash(String.valueOf(p.get("password"))))) {
                    throw fail(400, 101, "Invalid email or password");
                }
                return b.issueTokens(u, false);
            }
            case "otp": {
                User u = b.users.get(p.get("arro_id"));
                if (u == null || u.otp == null || u.otpExpires < now || !u.otp.equals(p.get("code"))) {
                    throw fail(400, 101, "Invalid verification code");
                }
                u.otp = null;
                u.verifiedPhone = u.phone;
                if (u.profile != null && u.phone.equals(u.profile.mobilePhone)) {
                    u.profile.mobilePhoneConfirmed = true;
                }
                return b.issueTokens(u, false);
            }
            case "google_token": {
                User u = b.users.get(p.get("arro_id"));
                String googleId = b.googleTokens.get(p.get("token"));
                if (u == null || googleId == null || !googleId.equals(u.googleId)) {
                    throw fail(400, 101, "Google sign-in was not accepted for this account");
                }
                return b.issueTokens(u, false);
            }
            case "pin": {
                User u = b.userByLogin(p.get("username"));
                if (u == null || u.resetPin == null || !u.resetPin.equals(p.get("password"))) {
                    throw fail(400, 101, "Invalid reset code");
                }
                if (u.resetPinExpires < now) {
                    throw fail(400, 304, "The reset code has expired");
                }
                u.resetPin = null;
                return b.issueTokens(u, true);
            }
            case "refresh_token": {
                String userId = b.refreshTokens.remove(String.valueOf(p.get("refresh_token")));
                User u = userId == null ? null : b.users.get(userId);
                if (u == null) {
                    throw fail(401, 103, "Invalid refresh token");
                }
                return b.issueTokens(u, false);
            }
            case "authorization_code":
                throw fail(400, 104, "Sign-in with " + p.get("provider") + " is not available");
            default:
                throw fail(400, 102, "Unsupported grant_type " + grant);
        }
    }
}
