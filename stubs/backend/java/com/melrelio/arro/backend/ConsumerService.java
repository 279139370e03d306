// Stand-in backend for local runs and tests, written from the app's API interfaces.
// Consumer service (ArroConsumerApi and ProfileApi share its base URL): sign-in lookups and OTP,
// profile, images, markets, init, prices, orders, history, promos, subsidy, saved addresses.
package com.melrelio.arro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrelio.arro.backend.Http.Raw;
import com.melrelio.arro.backend.Http.Req;
import com.melrelio.arro.backend.Model.Order;
import com.melrelio.arro.backend.Model.Payment;
import com.melrelio.arro.backend.Model.Profile;
import com.melrelio.arro.backend.Model.Taxi;
import com.melrelio.arro.backend.Model.User;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.melrelio.arro.backend.Http.empty;
import static com.melrelio.arro.backend.Http.fail;
import static com.melrelio.arro.backend.Http.integer;
import static com.melrelio.arro.backend.Http.num;
import static com.melrelio.arro.backend.Http.obj;
import static com.melrelio.arro.backend.Http.str;

final class ConsumerService implements Http.Service {
    private static final List<String> CANCEL_REASONS = Arrays.asList("TOO_FAR_AWAY", "WAITING_TOO_LONG",
            "OTHER_PERSON_TOOK_RIDE", "WRONG_LOCATION", "OTHER");
    private final Backend b;
    private final PaymentService payments;
    private final GeoService geo;
    private final PazeService paze;

    ConsumerService(Backend b, PaymentService payments, GeoService geo, PazeService paze) {
        this.b = b;
        this.payments = payments;
        this.geo = geo;
        this.paze = paze;
    }

    @Override
    public Object handle(Req r) {
        String p = r.path;
        if (p.startsWith("/payment")) {
            return payments.consumer(r);
        } else if (p.startsWith("/order") || p.startsWith("/trip")) {
            return orders(r);
        } else if (p.startsWith("/profile") || p.startsWith("/validate") || p.startsWith("/password")
                || p.startsWith("/registration") || p.startsWith("/images")) {
            return profile(r);
        }
        return general(r);
    }

    // ---------------------------------------------------------------- sign-in, markets, init, prices

    private Object general(Req r) {
        if (r.on("GET", "/consumer/find")) {
            b.checkKey(r);
            String phone = Backend.normalizePhone(r.q("mobilePhone"));
            String googleId = r.q("googleId");
            if (phone == null && empty(googleId)) {
                throw fail(400, 400, "mobilePhone or googleId is required");
            }
            JsonArray found = new JsonArray();
            for (User u : b.users.values()) {
                if (u.profile != null && ((phone != null && phone.equals(u.phone)) || (googleId != null && googleId.equals(u.googleId)))) {
                    found.add(obj("id", u.id, "firstName", u.profile.firstName, "lastName", u.profile.lastName, "email", u.profile.email));
                }
            }
            return obj("users", found, "googleId", googleId, "mobilePhone", phone);
        } else if (r.on("GET", "/consumer/signin/*")) {
            b.checkKey(r);
            User u = b.users.get(r.arg(0));
            if (u == null || u.profile == null || u.phone == null) {
                throw fail(404, 404, "No account " + r.arg(0));
            }
            sendOtp(u);
            return null;
        } else if (r.on("GET", "/consumer/basic/otp")) {
            b.checkKey(r);
            String phone = Backend.normalizePhone(r.q("mobilePhone"));
            if (phone == null || phone.length() < 8) {
                throw fail(400, 400, "A mobile phone number in E.164 form is required");
            }
            User u = b.userByPhone(phone);
            if (u != null && u.profile != null) {
                throw fail(409, 102, "This phone number belongs to a registered account");
            }
            u = u != null ? u : b.newUser(phone);
            sendOtp(u);
            return obj("id", u.id, "mobilePhone", u.phone);
        } else if (r.on("GET", "/international/locales")) {
            b.checkKey(r);
            return b.locales;
        } else if (r.on("GET", "/market/all")) {
            b.checkKey(r);
            JsonArray out = new JsonArray();
            for (JsonElement m : b.markets) {
                out.add(b.publicMarket(m.getAsJsonObject(), r.base()));
            }
            return out;
        } else if (r.on("GET", "/market/locations")) {
            b.user(r);
            return locations(r);
        } else if (r.on("GET", "/init")) {
            User u = b.user(r);
            JsonObject pubnub = b.catalog.getAsJsonObject("pubnub");
            return obj("pubKey", str(pubnub, "pubKey"), "subKey", str(pubnub, "subKey"),
                    "dispatcherAutoDiscoveryChannel", "dispatcher-discovery", "subChannel", "consumer-" + u.id,
                    "pushChannel", "consumer-push-" + u.id, "badgerAutoDiscoveryChannel", "badger-discovery",
                    "policies", b.catalog.get("policies"),
                    "pubNubSubscribeEnabled", Boolean.getBoolean("arro.backend.pubnub") || Backend.pubnub != null, "sqsSubscribeEnabled", false);
        } else if (r.on("GET", "/init/sqs")) {
            User u = b.user(r);
            return obj("sqsAccessKeyId", "LOCAL" + b.token().substring(0, 12).toUpperCase(), "sqsSecretAccessKey", b.token(),
                    "sqsSessionToken", b.token(), "subscribeQueueUrl", r.base() + "/queue/consumer-" + u.id, "sqsRegion", "local",
                    "sqsTokenExpiration", System.currentTimeMillis() + 3600_000L, "sqsLongPollDurationMillis", 20000,
                    "sqsLongPollDelayMillis", 1000);
        } else if (r.on("GET", "/app/rated")) {
            return obj("promptForRating", !b.member(r).ratedVersions.contains(String.valueOf(r.q("version"))));
        } else if (r.on("POST", "/app/rated")) {
            b.member(r).ratedVersions.add(String.valueOf(str(r.json(), "version")));
            return null;
        } else if (r.on("POST", "/priceengine/fare/estimate") || r.on("POST", "/generic/priceengine/fare/estimate")) {
            auth(r);
            JsonObject q = r.json();
            JsonObject market = marketOrFail(num(q, "pickupLatitude"), num(q, "pickupLongitude"));
            String type = empty(str(q, "carType")) ? defaultType(market) : str(q, "carType");
            return b.estimate(market, type, num(q, "pickupLatitude"), num(q, "pickupLongitude"),
                    num(q, "destinationLatitude"), num(q, "destinationLongitude")).json;
        } else if (r.on("POST", "/priceengine/fare/nearest") || r.on("POST", "/generic/priceengine/fare/nearest")) {
            auth(r);
            return nearest(r);
        } else if (r.on("GET", "/priceengine/fare/profile/*")) {
            b.user(r);
            JsonObject market = marketOrFail(Double.valueOf(r.q("latitude")), Double.valueOf(r.q("longitude")));
            return b.fareProfile(market, r.arg(0));
        } else if (r.on("POST", "/generic/geo/availability")) {
            b.checkKey(r);
            return geo.availability(r.json());
        } else if (r.on("POST", "/promo")) {
            return claimPromo(b.member(r), str(r.json(), "code"));
        } else if (r.on("GET", "/promo")) {
            return b.member(r).promos;
        } else if (r.on("POST", "/promo/available")) {
            return availablePromos(b.member(r), r.json());
        } else if (r.on("POST", "/message")) {
            User u = b.member(r);
            JsonObject q = r.json();
            if (empty(str(q, "messageText"))) {
                throw fail(400, 400, "The message is empty");
            }
            withDriver(u).driverMessages.add(q);
            return null;
        } else if (r.on("GET", "/nyct/customer")) {
            User u = b.member(r);
            Payment account = subsidyAccount(u, null);
            JsonObject subsidy = subsidyOf(account);
            int max = subsidy.get("maxSubsidizedAmount").getAsInt();
            int rides = subsidy.get("ridesPerMonth").getAsInt();
            return obj("aarId", account.externalCustomerId, "maxSubsidizedAmount", max, "fare", subsidy.get("riderFare").getAsInt(),
                    "subsidizedRideUsed", u.subsidizedRidesUsed, "subsidizedRideRemain", Math.max(0, rides - u.subsidizedRidesUsed),
                    "displayMaxSubsidizedAmount", Backend.money(max, "USD"));
        } else if (r.on("POST", "/nyct/subsidize")) {
            return subsidize(b.member(r), r.json());
        } else if (r.on("GET", "/address")) {
            return b.member(r).addresses;
        } else if (r.on("POST", "/address")) {
            JsonObject a = address(r.json(), new JsonObject());
            a.addProperty("id", b.newId("adr"));
            b.member(r).addresses.add(a);
            return a;
        } else if (r.on("PUT", "/address/*")) {
            return address(r.json(), savedAddress(b.member(r), r.arg(0)));
        } else if (r.on("DELETE", "/address/*")) {
            User u = b.member(r);
            u.addresses.remove(savedAddress(u, r.arg(0)));
            return null;
        }
        throw Backend.notFound(r);
    }

    /** Generic (guest) endpoints take the client key; the others a user token. */
    private void auth(Req r) {
        if (r.path.startsWith("/generic/")) {
            b.checkKey(r);
        } else {
            b.user(r);
        }
    }

    private JsonObject marketOrFail(Double lat, Double lng) {
        JsonObject market = lat == null || lng == null ? null : b.marketAt(lat, lng);
        if (market == null) {
            throw fail(400, 118, "Rides are not available at this location");
        }
        return market;
    }

    private static String defaultType(JsonObject market) {
        return market.getAsJsonObject("mapViewConfig").get("defaultVehicleType").getAsString();
    }

    private void sendOtp(User u) {
        u.otp = b.code();
        u.otpExpires = System.currentTimeMillis() + Backend.CODE_LIFETIME;
        b.sendSms(u.phone, "Your sign-in code is " + u.otp + ". It expires in 10 minutes.");
    }

    private void sendMobileCode(User u) {
        u.mobileCode = b.code();
        u.mobileCodeExpires = System.currentTimeMillis() + Backend.CODE_LIFETIME;
        b.sendSms(u.profile.mobilePhone, "Your phone verification code is " + u.mobileCode + ".");
    }

    private JsonArray locations(Req r) {
        String type = r.q("type");
        Double lat = r.q("latitude") == null ? null : Double.valueOf(r.q("latitude"));
        Double lng = r.q("longitude") == null ? null : Double.valueOf(r.q("longitude"));
        JsonObject market = lat == null || lng == null ? null : b.marketAt(lat, lng);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.locations) {
            JsonObject l = e.getAsJsonObject();
            if ((type == null || type.equals(str(l, "type"))) && (market == null || str(market, "id").equals(str(l, "market")))) {
                out.add(l);
            }
        }
        if (lat != null && lng != null) {
            out.sort(Comparator.comparingDouble(l -> Backend.meters(lat, lng, num(l, "latitude"), num(l, "longitude"))));
        }
        JsonArray arr = new JsonArray();
        out.forEach(arr::add);
        return arr;
    }

    /** NearestVehiclesResponse: per vehicle class of the market, ETA and priced estimate per type. */
    private JsonObject nearest(Req r) {
        JsonObject q = r.json();
        double plat = num(q, "pickupLatitude"), plng = num(q, "pickupLongitude");
        Double dlat = num(q, "destinationLatitude"), dlng = num(q, "destinationLongitude");
        boolean priced = dlat != null && dlng != null && !(dlat == 0 && dlng == 0);
        JsonObject market = marketOrFail(plat, plng);
        Set<String> available = new HashSet<>();
        for (JsonElement e : market.getAsJsonArray("availableVehicleTypes")) {
            available.add(e.getAsJsonObject().get("id").getAsString());
        }
        String currency = str(market, "currencyCode");
        JsonArray classes = new JsonArray();
        for (JsonElement c : market.getAsJsonArray("vehicleClassDetails")) {
            JsonArray types = new JsonArray();
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("vehicleTypes")) {
                String id = str(t.getAsJsonObject(), "id");
                if (!available.contains(id)) {
                    continue;
                }
                List<Taxi> taxis = b.taxisNear(market, plat, plng, Collections.singletonList(id));
                Backend.Estimate est = priced ? b.estimate(market, id, plat, plng, dlat, dlng) : null;
                JsonObject full = b.vehicleType(market, id, r.base());
                types.add(obj("vehicleType", id, "name", str(full, "name"), "numPassengers", integer(full, "numPassengers"),
                        "minFare", est == null ? null : est.json.get("fareEstimateMin"), "maxFare", est == null ? null : est.json.get("fareEstimateMax"),
                        "currencyCode", currency, "etaInSeconds", taxis.isEmpty() ? null : Backend.eta(market, taxis.get(0), plat, plng),
                        "fareProfile", b.fareProfile(market, id), "fullType", full, "fullEstimate", est == null ? null : est.json));
            }
            if (types.size() > 0) {
                classes.add(obj("name", str(c.getAsJsonObject(), "name"), "vehicleClass", str(c.getAsJsonObject(), "id"), "vehicleTypes", types));
            }
        }
        return obj("vehicleClasses", classes, "disclaimerText", str(market.getAsJsonObject("pricing"), "disclaimer"));
    }

    // ---------------------------------------------------------------- profile, password, images

    private Object profile(Req r) {
        if (r.on("POST", "/registration")) {
            b.checkKey(r);
            JsonObject q = r.json();
            String login = empty(str(q, "username")) ? str(q, "email") : str(q, "username");
            if (empty(login) || !login.contains("@")) {
                throw fail(400, 400, "A valid email address is required");
            }
            if (b.userByLogin(login) != null) {
                throw fail(409, 103, "An account already exists for " + login);
            }
            checkPassword(str(q, "password"));
            String phone = Backend.normalizePhone(str(q, "mobilePhone"));
            if (phone != null && b.userByPhone(phone) != null) {
                throw fail(409, 102, "This phone number is already in use");
            }
            User u = b.newUser(phone);
            u.username = login.trim();
            u.passwordHash = b.hash(str(q, "password"));
            u.phoneCountryCode = str(q, "mobilePhoneCountryCode");
            return obj("id", u.id);
        } else if (r.on("POST", "/password/reset")) {
            b.checkKey(r);
            User u = b.userByLogin(str(r.json(), "userLogin"));
            if (u == null) {
                throw fail(404, 404, "No account for " + str(r.json(), "userLogin"));
            }
            u.resetPin = b.code();
            u.resetPinExpires = System.currentTimeMillis() + Backend.CODE_LIFETIME;
            String text = "Your password reset code is " + u.resetPin + ".";
            if (u.phone != null) {
                b.sendSms(u.phone, text);
            }
            b.emails.computeIfAbsent(u.username, k -> new ArrayList<>()).add(text);
            return null;
        } else if (r.on("GET", "/images/file/*")) {
            return image(r.arg(0));
        } else if (r.on("GET", "/images/order/*")) {
            Order o = b.orders.get(r.arg(0));
            if (o == null || o.driverId == null) {
                throw fail(404, 404, "No driver photo for " + r.arg(0));
            }
            return Backend.png(96, 96, Backend.colourOf(o.driverId));
        } else if (r.on("GET", "/images/vehicle/*")) {
            Order o = b.orders.get(r.arg(0));
            if (o == null || o.vehicleData == null) {
                throw fail(404, 404, "No vehicle for " + r.arg(0));
            }
            String colour = String.valueOf(str(o.vehicleData, "color")).toLowerCase();
            return Backend.png(120, 80, colour.contains("yellow") ? new Color(0xF9C80E) : colour.contains("black") ? Color.DARK_GRAY : Color.LIGHT_GRAY);
        } else if (r.on("GET", "/images/type/*")) {
            return Backend.png(64, 64, Backend.colourOf(r.arg(0)));
        }
        User u = b.user(r);
        if (r.on("GET", "/profile")) {
            return b.member(r).profile;
        } else if (r.on("GET", "/profile/shared")) {
            throw fail(404, 404, "No shared profile exists for this account");
        } else if (r.on("POST", "/profile") || r.on("POST", "/profile/confirm")) {
            boolean confirm = r.path.endsWith("/confirm");
            if (u.profile != null && !confirm) {
                throw fail(409, 105, "A profile already exists for this account");
            }
            JsonObject q = r.json();
            if (empty(str(q, "firstName")) || empty(str(q, "lastName"))) {
                throw fail(400, 400, "First and last name are required");
            }
            String email = str(q, "email");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw fail(400, 400, "The email address is not valid");
            }
            String phone = Backend.normalizePhone(str(q, "mobilePhone"));
            if (phone != null && !phone.equals(u.phone) && b.userByPhone(phone) != null) {
                throw fail(409, 102, "This phone number is already in use");
            }
            String googleId = str(q, "googleId");
            for (User other : b.users.values()) {
                if (other != u && googleId != null && googleId.equals(other.googleId)) {
                    throw fail(409, 102, "This Google account belongs to another account");
                }
            }
            if (confirm && str(q, "avatarId") != null && !b.images.containsKey(str(q, "avatarId"))) {
                throw fail(404, 404, "Unknown image " + str(q, "avatarId"));
            }
            Profile pr = u.profile != null ? u.profile : b.newProfile(u);
            if (phone != null) {
                u.phone = phone;
                pr.mobilePhone = phone;
            }
            pr.mobilePhoneCountryCode = str(q, "mobilePhoneCountryCode") != null ? str(q, "mobilePhoneCountryCode") : pr.mobilePhoneCountryCode;
            pr.mobilePhoneConfirmed = pr.mobilePhone != null && pr.mobilePhone.equals(u.verifiedPhone);
            pr.firstName = str(q, "firstName").trim();
            pr.lastName = str(q, "lastName").trim();
            pr.alias = empty(str(q, "alias")) ? pr.firstName : str(q, "alias");
            pr.email = email;
            pr.language = str(q, "language");
            pr.avatarId = str(q, "avatarId") != null ? str(q, "avatarId") : pr.avatarId;
            if (googleId != null) {
                u.googleId = googleId;
                pr.googleId = googleId;
            }
            if (u.username == null) {
                u.username = email;
            }
            return pr;
        } else if (r.on("PUT", "/profile")) {
            Profile pr = b.member(r).profile;
            JsonObject q = r.json();
            String email = str(q, "email");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw fail(400, 400, "The email address is not valid");
            }
            String pm = str(q, "defaultPaymentMethodId");
            if (pm != null) {
                payments.own(u, pm);
            }
            Integer tip = integer(q, "defaultTipPercentage");
            if (tip != null && (tip < 0 || tip > 100)) {
                throw fail(400, 400, "The tip must be between 0 and 100 percent");
            }
            String googleId = str(q, "googleId");
            for (User other : b.users.values()) {
                if (other != u && googleId != null && googleId.equals(other.googleId)) {
                    throw fail(409, 102, "This Google account belongs to another account");
                }
            }
            pr.firstName = empty(str(q, "firstName")) ? pr.firstName : str(q, "firstName").trim();
            pr.lastName = empty(str(q, "lastName")) ? pr.lastName : str(q, "lastName").trim();
            pr.email = email != null ? email : pr.email;
            pr.defaultPaymentMethodId = pm != null ? pm : pr.defaultPaymentMethodId;
            pr.defaultTipPercentage = tip != null ? tip : pr.defaultTipPercentage;
            if (googleId != null) {
                u.googleId = googleId;
                pr.googleId = googleId;
            }
            return pr;
        } else if (r.on("DELETE", "/profile")) {
            b.member(r);
            if (b.activeOrder(u.id) != null) {
                throw fail(409, 107, "Finish or cancel your current ride first");
            }
            b.users.remove(u.id);
            b.revokeTokens(u.id);
            return null;
        } else if (r.on("PUT", "/profile/fcm")) {
            b.member(r).fcmToken = str(r.json(), "fcmToken");
            return null;
        } else if (r.on("PUT", "/profile/fraud/sessionId")) {
            b.member(r).fraudSessionId = str(r.json(), "sessionId");
            return null;
        } else if (r.on("PUT", "/profile/policy")) {
            Profile pr = b.member(r).profile;
            JsonObject q = r.json();
            String type = str(q, "policyType"), state = str(q, "state");
            if (!Arrays.asList("TOS", "PRIVACY", "COMMS").contains(type) || !Arrays.asList("ACCEPTED", "REJECTED", "NO_CHOICE").contains(state)) {
                throw fail(400, 400, "Unknown policy type or state");
            }
            pr.policyStates.removeIf(s -> s.type.equals(type));
            Model.PolicyState s = new Model.PolicyState();
            s.type = type;
            s.state = state;
            s.policyVersion = str(q, "version");
            pr.policyStates.add(s);
            pr.policyVersion = s.policyVersion;
            return null;
        } else if (r.on("PUT", "/profile/mobilePhone")) {
            Profile pr = b.member(r).profile;
            JsonObject q = r.json();
            String phone = Backend.normalizePhone(str(q, "mobilePhone"));
            if (phone == null || phone.length() < 8) {
                throw fail(400, 400, "A mobile phone number is required");
            }
            User other = b.userByPhone(phone);
            if (other != null && other != u) {
                throw fail(409, 102, "This phone number is already in use");
            }
            u.phone = phone;
            pr.mobilePhone = phone;
            pr.mobilePhoneCountryCode = str(q, "mobilePhoneCountryCode");
            pr.mobilePhoneConfirmed = phone.equals(u.verifiedPhone);
            sendMobileCode(u);
            return pr;
        } else if (r.on("GET", "/validate/mobile")) {
            if (b.member(r).profile.mobilePhone == null) {
                throw fail(400, 400, "No phone number to verify");
            }
            sendMobileCode(u);
            return null;
        } else if (r.on("POST", "/validate/mobile")) {
            Profile pr = b.member(r).profile;
            if (u.mobileCode == null || u.mobileCodeExpires < System.currentTimeMillis()
                    || !u.mobileCode.equals(str(r.json(), "confirmationCode"))) {
                throw fail(400, 101, "Invalid verification code");
            }
            u.mobileCode = null;
            u.verifiedPhone = pr.mobilePhone;
            pr.mobilePhoneConfirmed = true;
            return null;
        } else if (r.on("PUT", "/password")) {
            JsonObject q = r.json();
            checkPassword(str(q, "newPassword"));
            boolean reset = b.session(r).passwordReset;
            if (!reset && u.passwordHash != null && !u.passwordHash.equals(b.hash(String.valueOf(str(q, "existingPassword"))))) {
                throw fail(400, 101, "The current password is not correct");
            }
            u.passwordHash = b.hash(str(q, "newPassword"));
            b.session(r).passwordReset = false;
            return null;
        } else if (r.on("POST", "/images") || r.on("POST", "/images/orphan")) {
            byte[] bytes = r.part("file");
            String type = bytes == null || bytes.length < 4 ? null
                    : (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "image/png"
                    : (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8 ? "image/jpeg" : null;
            if (type == null) {
                throw fail(400, 400, "A PNG or JPEG image is required in part \"file\"");
            }
            String id = b.newId("img");
            b.images.put(id, new Raw(type, bytes));
            b.imageOwners.put(id, u.id);
            if (!r.path.endsWith("/orphan")) {
                Profile pr = b.member(r).profile;
                if (pr.avatarId != null) {
                    b.images.remove(pr.avatarId);
                }
                pr.avatarId = id;
            }
            return obj("id", id);
        } else if (r.on("DELETE", "/images/*")) {
            if (!u.id.equals(b.imageOwners.get(r.arg(0)))) {
                throw fail(404, 404, "No image " + r.arg(0));
            }
            b.images.remove(r.arg(0));
            b.imageOwners.remove(r.arg(0));
            if (u.profile != null && r.arg(0).equals(u.profile.avatarId)) {
                u.profile.avatarId = null;
            }
            return null;
        }
        throw Backend.notFound(r);
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6) {
            throw fail(400, 400, "The password must have at least 6 characters");
        }
    }

    private Raw image(String id) {
        Raw img = b.images.get(id);
        if (img == null) {
            throw fail(404, 404, "No image " + id);
        }
        return img;
    }

    // ---------------------------------------------------------------- orders

    private Object orders(Req r) {
        if (r.on("GET", "/order/*/route")) {
            Order o = b.orders.get(r.arg(0));
            if (o == null) {
                throw fail(404, 404, "No order " + r.arg(0));
            }
            return route(o);
        }
        User u = b.member(r);
        if (r.on("GET", "/order/current")) {
            Order o = b.activeOrder(u.id);
            u.profile.currentOrderId = o == null ? null : o.id;
            return o;
        } else if (r.on("POST", "/order/ehail")) {
            return obj("id", createOrder(u, r).id);
        } else if (r.on("POST", "/order/manual")) {
            return obj("id", pair(u, r.json(), r.base()).id);
        } else if (r.on("GET", "/order/history")) {
            int max = r.q("max") == null ? 10 : Integer.parseInt(r.q("max"));
            int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
            List<Order> past = finished(u);
            JsonArray out = new JsonArray();
            for (Order o : past.subList(Math.min(offset, past.size()), Math.min(offset + Math.max(0, max), past.size()))) {
                out.add(obj("orderId", o.id, "tripTotal", o.tripTotal, "pickupLocationDescription", o.orderLocation,
                        "pickupTimestamp", o.pickupTimestamp != null ? o.pickupTimestamp : o.createdAt,
                        "tripType", o.orderType, "status", status(o), "paidStatus", o.paidStatus,
                        "vehicleType", o.carType, "currencyCode", o.currencyCode, "market", o.market,
                        "vehicleTypeDetails", o.vehicleType, "distanceMeters", o.tripDistanceMeters));
            }
            return out;
        } else if (r.on("GET", "/order/history/ehails")) {
            JsonArray out = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (Order o : finished(u)) {
                if ("COMPLETED".equals(o.state) && "HAIL".equals(o.orderType) && o.destinationLatitude != null
                        && seen.add(String.valueOf(o.destinationLocation)) && out.size() < 5) {
                    out.add(obj("id", o.id, "pickupAddress", o.orderAddress, "pickupLocation", obj("lat", o.orderLatitude, "lon", o.orderLongitude),
                            "pickupLocationDescription", o.orderLocation, "dropoffAddress", o.destinationAddress,
                            "dropoffLocation", obj("lat", o.destinationLatitude, "lon", o.destinationLongitude),
                            "dropoffLocationDescription", o.destinationLocation, "status", "COMPLETED", "tripType", "HAIL",
                            "market", o.market, "pickupTimestamp", o.pickupTimestamp, "currencyCode", o.currencyCode,
                            "tripTotal", o.tripTotal, "orderSource", "APP", "paySource", o.paymentType));
                }
            }
            return out;
        } else if (r.on("GET", "/order/scheduled")) {
            JsonArray out = new JsonArray();
            b.orders.values().stream().filter(o -> o.userId.equals(u.id) && o.scheduled && "CREATED".equals(o.state))
                    .sorted(Comparator.comparing(o -> o.orderTime))
                    .forEach(o -> out.add(obj("id", o.id, "orderTime", o.orderTime, "orderLocation", o.orderLocation,
                            "destinationLocation", o.destinationLocation, "requestedVehicleType", o.vehicleType,
                            "fareFormatted", o.fareEstimate == null ? null : str(o.fareEstimate, "formattedFare"))));
            return out;
        } else if (r.on("DELETE", "/order/scheduled/*")) {
            Order o = own(u, r.arg(0));
            if (!o.scheduled || !"CREATED".equals(o.state)) {
                throw fail(409, 409, "This ride is not an upcoming scheduled ride");
            }
            b.finish(o, "CONSUMER_CANCELED", null);
            return b.catalog.get("scheduledCancelReasons");
        } else if (r.on("PUT", "/order/scheduled/*/reason")) {
            Order o = own(u, r.arg(0));
            String reasonId = str(r.json(), "reasonId");
            boolean known = false;
            for (JsonElement e : b.catalog.getAsJsonArray("scheduledCancelReasons")) {
                known |= e.getAsJsonObject().get("reasonId").getAsString().equals(reasonId);
            }
            if (!o.scheduled || !"CONSUMER_CANCELED".equals(o.state) || !known) {
                throw fail(400, 400, "No such cancel reason for this ride");
            }
            o.scheduledCancelReason = r.json();
            return null;
        } else if (r.on("GET", "/order/*/receipt")) {
            Order o = own(u, r.arg(0));
            if (o.tripTotal <= 0 || isActive(o)) {
                throw fail(409, 112, "There is no receipt for this ride yet");
            }
            o.receiptSent = true;
            b.emails.computeIfAbsent(String.valueOf(u.profile.email), k -> new ArrayList<>())
                    .add("Receipt for ride " + o.id + ": " + Backend.money(o.tripTotal, o.currencyCode));
            return null;
        } else if (r.on("POST", "/order/*/viewed")) {
            Order o = own(u, r.arg(0));
            if (isActive(o)) {
                throw fail(409, 409, "The ride is not finished");
            }
            o.receiptViewed = true;
            return null;
        } else if (r.on("POST", "/order/*/confirm")) {
            Order o = own(u, r.arg(0));
            if (!"CHECK_IN_CONFIRM".equals(o.state)) {
                throw fail(409, 409, "There is no pairing to confirm");
            }
            if (r.json().has("checkinConfirmed") && r.json().get("checkinConfirmed").getAsBoolean()) {
                o.state = "CHECKED_IN";
                o.checkinConfirmed = true;
                b.publishState(o, "CHECKED_IN");
            } else {
                b.finish(o, "CONSUMER_CANCELED", "OTHER");
            }
            return null;
        } else if (r.on("PUT", "/order/*/destination")) {
            Order o = active(u, r.arg(0));
            JsonObject q = r.json();
            if (num(q, "destinationLatitude") == null || num(q, "destinationLongitude") == null) {
                throw fail(400, 400, "Destination coordinates are required");
            }
            setDestination(o, q);
            if ("IN_TRIP".equals(o.state)) {
                double road = Backend.meters(o.orderLatitude, o.orderLongitude, o.destinationLatitude, o.destinationLongitude) * Backend.ROAD_FACTOR;
                o.distanceToDestination = (int) Math.round(road);
                o.etaToDestination = Backend.seconds(b.market(o.market), road);
            }
            return null;
        } else if (r.on("PUT", "/order/*")) {
            Order o = active(u, r.arg(0));
            JsonObject q = r.json();
            Integer tip = integer(q, "tipPercentage"), tipAmount = integer(q, "tipAmount");
            String pm = str(q, "paymentMethodId");
            if (tip != null && (tip < 0 || tip > 100)) {
                throw fail(400, 400, "The tip must be between 0 and 100 percent");
            }
            if (pm != null && !pm.equals(o.paymentMethodId)) {
                usePayment(u, o, payments.own(u, pm), q);
            } else if (tip == null && tipAmount == null) {
                usePayment(u, o, null, q);
            }
            o.tipPercentage = tip != null ? tip : o.tipPercentage;
            o.tipAmount = tipAmount != null ? tipAmount : tip != null ? null : o.tipAmount;
            if (q.has("autoPay") && !q.get("autoPay").isJsonNull()) {
                o.autoPay = q.get("autoPay").getAsBoolean() && o.paymentMethodId != null;
            }
            return null;
        } else if (r.on("DELETE", "/order/*")) {
            Order o = active(u, r.arg(0));
            String reason = r.q("reason");
            if (reason != null && !CANCEL_REASONS.contains(reason)) {
                throw fail(400, 400, "Unknown cancel reason " + reason);
            }
            if ("ONSITE".equals(o.state)) {
                int fee = b.market(o.market).getAsJsonObject("pricing").get("cancellationFee").getAsInt();
                o.fees = new ArrayList<>(Collections.singletonList(Collections.singletonMap("Cancellation Fee", fee)));
                o.tripTotal = fee;
            }
            b.finish(o, "CONSUMER_CANCELED", reason);
            return null;
        } else if (r.on("GET", "/order/*")) {
            return details(own(u, r.arg(0)));
        } else if (r.on("POST", "/trip/*/feedback")) {
            Order o = null;
            for (Order x : b.orders.values()) {
                if (x.userId.equals(u.id) && (x.id.equals(r.arg(0)) || r.arg(0).equals(x.tripId))) {
                    o = x;
                }
            }
            if (o == null || !"COMPLETED".equals(o.state)) {
                throw fail(404, 404, "No completed trip " + r.arg(0));
            }
            Integer rating = integer(r.json(), "rating");
            if (rating == null || rating < 1 || rating > 5) {
                throw fail(400, 400, "A rating from 1 to 5 is required");
            }
            o.userRating = rating;
            o.feedback = r.json();
            return null;
        }
        throw Backend.notFound(r);
    }

    private static boolean isActive(Order o) {
        return Backend.ACTIVE.contains(o.state);
    }

    private Order own(User u, String id) {
        Order o = b.orders.get(id);
        if (o == null || !o.userId.equals(u.id)) {
            throw fail(404, 404, "No order " + id);
        }
        return o;
    }

    private Order active(User u, String id) {
        Order o = own(u, id);
        if (!isActive(o)) {
            throw fail(409, 409, "This ride has already ended (" + o.state + ")");
        }
        return o;
    }

    private Order withDriver(User u) {
        Order o = b.activeOrder(u.id);
        if (o == null || o.taxiId == null) {
            throw fail(409, 108, "There is no driver assigned to a ride of yours");
        }
        return o;
    }

    /** Call service POST /p2d: connects the rider with the driver of the current ride. */
    Object callDriver(Req r) {
        withDriver(b.member(r)).driverCalls++;
        return null;
    }

    private List<Order> finished(User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : b.orders.values()) {
            if (o.userId.equals(u.id) && !isActive(o)) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparing((Order o) -> o.receiptTime != null ? o.receiptTime : o.createdAt).reversed());
        return out;
    }

    private static String status(Order o) {
        return o.state.contains("CANCELED") ? "CANCELED" : o.state;
    }

    private Order newOrder(User u, JsonObject market, JsonObject q, String type, String base) {
        Order o = new Order();
        o.id = b.newId("ord");
        o.userId = u.id;
        o.market = str(market, "id");
        o.currencyCode = str(market, "currencyCode");
        o.createdAt = Backend.now();
        o.carType = type;
        o.vehicleType = b.vehicleType(market, type, base);
        o.passengerName = str(q, "passengerName") != null ? str(q, "passengerName") : u.profile.firstName + " " + u.profile.lastName;
        o.tipPercentage = integer(q, "tipPercentage") != null ? integer(q, "tipPercentage") : u.profile.defaultTipPercentage;
        return o;
    }

    /** POST /order/ehail (CreateOrderRequest): a requested ride, or a scheduled one with orderTime. */
    private Order createOrder(User u, Req r) {
        JsonObject q = r.json();
        String orderTime = str(q, "orderTime");
        if (orderTime == null && b.activeOrder(u.id) != null) {
            throw fail(409, 107, "You already have a ride in progress");
        }
        Double lat = num(q, "orderLatitude"), lng = num(q, "orderLongitude");
        if (lat == null || lng == null) {
            throw fail(400, 400, "The pickup location is required");
        }
        JsonObject market = b.marketAt(lat, lng);
        if (market == null) {
            throw fail(400, 118, "Rides are not available at this pickup location");
        }
        String type = empty(str(q, "requestedVehicleType")) ? defaultType(market) : str(q, "requestedVehicleType");
        b.pricing(market, type);
        Payment pay = str(q, "paymentMethodId") == null ? null : payments.own(u, str(q, "paymentMethodId"));
        long when = -1;
        if (orderTime != null) {
            when = Backend.parseTime(orderTime);
            int days = pay == null || pay.futureBookingLimit == null ? 7 : pay.futureBookingLimit;
            if (when < 0) {
                throw fail(400, 400, "orderTime is not an ISO 8601 time");
            } else if (when < System.currentTimeMillis() + 15 * 60_000L) {
                throw fail(400, 400, "A scheduled ride must start at least 15 minutes from now");
            } else if (when > System.currentTimeMillis() + days * 86_400_000L) {
                throw fail(400, 400, "A ride can be scheduled at most " + days + " days ahead");
            }
        }
        Order o = newOrder(u, market, q, type, r.base());
        o.state = "CREATED";
        o.stateMessage = "Finding your driver";
        o.orderType = "HAIL";
        o.orderLatitude = lat;
        o.orderLongitude = lng;
        o.orderLocation = str(q, "orderLocation");
        o.orderAddress = q.has("orderAddress") && q.get("orderAddress").isJsonObject() ? q.getAsJsonObject("orderAddress") : null;
        if (num(q, "destinationLatitude") != null && num(q, "destinationLongitude") != null) {
            setDestination(o, q);
        }
        usePayment(u, o, pay, q);
        String promo = str(q, "promoCodeId");
        if (promo != null) {
            usablePromo(u, promo, o.market);
            o.promoCodeId = promo;
        }
        String subsidyId = str(q, "subsidyId");
        if (subsidyId != null) {
            JsonObject quote = b.subsidyQuotes.get(subsidyId);
            if (quote == null || !u.id.equals(str(quote, "userId"))) {
                throw fail(400, 400, "Unknown subsidy " + subsidyId);
            }
            o.subsidyId = subsidyId;
            o.subsidy = quote.getAsJsonObject("response");
        }
        Backend.Estimate est = str(q, "estimateId") == null ? null : b.estimates.get(str(q, "estimateId"));
        if (est == null || !est.vehicleType.equals(type)) {
            est = o.destinationLatitude == null ? null
                    : b.estimate(market, type, lat, lng, o.destinationLatitude, o.destinationLongitude);
        }
        if (est != null) {
            o.fareEstimate = est.json;
            o.fareEstimatedCents = est.json.get("fareEstimateMax").getAsInt();
        }
        if (orderTime != null) {
            o.scheduled = true;
            o.orderTime = Backend.iso(when);
        } else {
            u.profile.currentOrderId = o.id;
            b.publishState(o, "OFFERED");
        }
        b.orders.put(o.id, o);
        return o;
    }

    /** POST /order/manual: pairs the rider with the taxi showing the e-pay code. */
    private Order pair(User u, JsonObject q, String base) {
        if (b.activeOrder(u.id) != null) {
            throw fail(409, 107, "You already have a ride in progress");
        }
        String code = String.valueOf(str(q, "pairingCode")).replaceAll("\\s", "");
        Taxi t = null;
        for (Taxi x : b.fleet) {
            if (x.epayCode.equals(code)) {
                t = x;
            }
        }
        if (t == null) {
            throw fail(404, 110, "No taxi has the code " + code + ". Check the code shown in the taxi.");
        }
        if (t.orderId != null) {
            throw fail(409, 111, "This taxi is already on another ride");
        }
        Payment pay = str(q, "paymentMethodId") == null ? null : payments.own(u, str(q, "paymentMethodId"));
        if (pay != null && "PAZE".equals(pay.type)) {
            throw fail(400, 400, "Paze cannot be used to pay in the taxi");
        }
        JsonObject market = b.market(t.market);
        Order o = newOrder(u, market, q, t.vehicleType, base);
        o.state = "CHECKED_IN";
        o.stateMessage = "Paired with " + t.medallion;
        o.orderType = "CHECK_IN";
        double lat = num(q, "createLatitude") != null ? num(q, "createLatitude") : 0;
        double lng = num(q, "createLongitude") != null ? num(q, "createLongitude") : 0;
        o.orderLatitude = lat;
        o.orderLongitude = lng;
        usePayment(u, o, pay, q);
        if (str(q, "promoCodeId") != null) {
            usablePromo(u, str(q, "promoCodeId"), o.market);
            o.promoCodeId = str(q, "promoCodeId");
        }
        t.lat = lat;
        t.lng = lng;
        t.placed = true;
        b.assign(o, t);
        u.profile.currentOrderId = o.id;
        b.orders.put(o.id, o);
        b.publishState(o, "CHECKED_IN");
        return o;
    }

    private void setDestination(Order o, JsonObject q) {
        o.destinationLatitude = num(q, "destinationLatitude");
        o.destinationLongitude = num(q, "destinationLongitude");
        o.destinationLocation = str(q, "destinationLocation");
        o.destinationAddress = q.has("destinationAddress") && q.get("destinationAddress").isJsonObject() ? q.getAsJsonObject("destinationAddress") : null;
    }

    /** Sets the order's payment; a Paze method needs the payload of a completed checkout. */
    private void usePayment(User u, Order o, Payment pay, JsonObject q) {
        if (pay != null && "PAZE".equals(pay.type)) {
            o.pazeSessionId = paze.redeem(str(q, "pazePaymentToken"), str(q, "pazeSessionId"));
        }
        if (pay != null && pay.expYear != null) {
            PaymentService.checkExpiry(pay.expMonth, pay.expYear);
        }
        o.paymentMethodId = pay == null ? null : pay.id;
        o.autoPay = pay != null && !"PAY_IN_CAR".equals(pay.type);
        o.paymentType = pay == null ? null : pay.type;
        o.paymentLastFour = pay == null ? null : pay.lastFour;
        o.paymentMethodOption = str(q, "paymentMethodOption");
    }

    /** OrderDetails of any order of the user. */
    private JsonObject details(Order o) {
        JsonObject d = obj("id", o.id, "arroTripId", o.tripId, "paidStatus", o.paidStatus, "deductiblePaidStatus", o.deductiblePaidStatus, "state", o.state, "stateMessage", o.stateMessage,
                "passengerName", o.passengerName, "orderType", o.scheduled ? "SCHEDULED" : o.orderType,
                "receiptViewed", o.receiptViewed, "receiptSent", o.receiptSent, "receiptTime", o.receiptTime,
                "rate1FareAmount", o.rate1FareAmount, "driverId", o.driverId, "driverNumber", o.driverNumber,
                "driverFirstName", o.driverFirstName, "driverLastName", o.driverLastName,
                "driverRating", o.driverRating == null ? null : (int) Math.round(o.driverRating), "userRating", o.userRating,
                "carType", o.carType, "vehicleType", o.vehicleType, "medallion", o.medallion, "tripDistanceMeters", o.tripDistanceMeters,
                "currencyCode", o.currencyCode, "subsidizedAmount", o.subsidizedAmount, "subsidyId", o.subsidyId,
                "subsidy", o.subsidy == null ? null : obj("displayFareTotal", str(o.subsidy, "displayFareTotal"), "displayTotalDue", str(o.subsidy, "displayTotalDue")),
                "tipPercentage", o.tipPercentage == null ? 0 : o.tipPercentage, "paymentMethodId", o.paymentMethodId,
                "autoPay", Boolean.TRUE.equals(o.autoPay), "originator", 1, "fees", o.fees, "tripTotal", o.tripTotal,
                "paymentLastFour", o.paymentLastFour, "paymentType", o.paymentType,
                "orderAddress", o.orderAddress, "orderLocation", o.orderLocation, "orderLatitude", o.orderLatitude, "orderLongitude", o.orderLongitude,
                "pickupTimestamp", o.pickupTimestamp, "meterOnTimestamp", o.meterOnTimestamp, "pickupLocationDescription", o.orderLocation,
                "destinationAddress", o.destinationAddress, "destinationLocation", o.destinationLocation,
                "destinationLatitude", o.destinationLatitude, "destinationLongitude", o.destinationLongitude,
                "dropoffTimestamp", o.dropoffTimestamp, "dropoffLocationDescription", o.destinationLocation, "orderTime", o.orderTime,
                "scheduledRideMessage", o.scheduled ? "Your ride is scheduled for " + o.orderTime : null);
        JsonObject support = b.catalog.getAsJsonObject("support");
        d.addProperty("supportPhoneNumber", str(support, "number"));
        d.addProperty("supportPhoneNumberLabel", str(support, "label"));
        d.addProperty("supportPhonePopupHeader", str(support, "popupHeader"));
        d.addProperty("supportPhonePopupText", str(support, "popupText"));
        d.addProperty("enableSupportPhone", true);
        return d;
    }

    /** The route image: the trip's pickup and drop-off scaled into a small map tile. */
    private Raw route(Order o) {
        if (o.destinationLatitude == null) {
            return Backend.png(320, 160, new Color(0xECEFF1));
        }
        double minLat = Math.min(o.orderLatitude, o.destinationLatitude), maxLat = Math.max(o.orderLatitude, o.destinationLatitude);
        double minLng = Math.min(o.orderLongitude, o.destinationLongitude), maxLng = Math.max(o.orderLongitude, o.destinationLongitude);
        double spanLat = Math.max(maxLat - minLat, 1e-6), spanLng = Math.max(maxLng - minLng, 1e-6);
        return Backend.png(320, 160, new Color(0xECEFF1),
                0.1 + 0.8 * (o.orderLongitude - minLng) / spanLng, 0.9 - 0.8 * (o.orderLatitude - minLat) / spanLat,
                0.1 + 0.8 * (o.destinationLongitude - minLng) / spanLng, 0.9 - 0.8 * (o.destinationLatitude - minLat) / spanLat);
    }

    // ---------------------------------------------------------------- promos, subsidy, addresses

    private JsonObject claimPromo(User u, String code) {
        for (JsonElement e : b.catalog.getAsJsonArray("promos")) {
            JsonObject promo = e.getAsJsonObject();
            if (code != null && str(promo, "code").equalsIgnoreCase(code.trim())) {
                if (Backend.parseTime(str(promo, "expirationDate")) < System.currentTimeMillis()) {
                    throw fail(400, 114, "This promo code has expired");
                }
                for (JsonObject mine : u.promos) {
                    if (str(mine, "id").equals(str(promo, "id"))) {
                        throw fail(409, 114, "You already claimed this promo code");
                    }
                }
                JsonObject claimed = promo.deepCopy();
                u.promos.add(claimed);
                return claimed;
            }
        }
        throw fail(404, 113, "Unknown promo code " + code);
    }

    private JsonObject usablePromo(User u, String id, String market) {
        for (JsonObject promo : u.promos) {
            if (str(promo, "id").equals(id) && promo.get("amountTotal").getAsInt() > 0
                    && Backend.parseTime(str(promo, "expirationDate")) > System.currentTimeMillis()
                    && (str(promo, "market") == null || str(promo, "market").equals(market))) {
                return promo;
            }
        }
        throw fail(400, 113, "This promo code cannot be used for this ride");
    }

    private JsonArray availablePromos(User u, JsonObject q) {
        String market = str(q, "market");
        if (market == null && num(q, "pickupLatitude") != null) {
            JsonObject m = b.marketAt(num(q, "pickupLatitude"), num(q, "pickupLongitude"));
            market = m == null ? null : str(m, "id");
        }
        JsonArray out = new JsonArray();
        for (JsonObject promo : u.promos) {
            try {
                out.add(usablePromo(u, str(promo, "id"), market != null ? market : str(promo, "market")));
            } catch (Http.Fail ignored) {
                // spent, expired or for another market
            }
        }
        return out;
    }

    private Payment subsidyAccount(User u, String paymentMethodId) {
        for (Payment p : u.payments) {
            if (p.enableSubsidyProgram && (paymentMethodId == null || p.id.equals(paymentMethodId))) {
                return p;
            }
        }
        throw fail(404, 115, "No subsidy program account is on file");
    }

    private JsonObject subsidyOf(Payment account) {
        for (JsonElement e : b.catalog.getAsJsonArray("accountTypes")) {
            if (str(e.getAsJsonObject(), "id").equals(account.accountTypeId)) {
                return e.getAsJsonObject().getAsJsonObject("subsidy");
            }
        }
        throw fail(404, 115, "No subsidy program for this account");
    }

    /** OrderSubsidyResponse: how much of the estimated fare the program pays and what is left. */
    private JsonObject subsidize(User u, JsonObject q) {
        Payment account = subsidyAccount(u, str(q, "paymentMethodId"));
        JsonObject subsidy = subsidyOf(account);
        Backend.Estimate est = str(q, "fareEstimateId") == null ? null : b.estimates.get(str(q, "fareEstimateId"));
        if (est == null) {
            JsonObject market = marketOrFail(num(q, "pickupLatitude"), num(q, "pickupLongitude"));
            if (num(q, "destinationLatitude") == null) {
                throw fail(400, 400, "A fare estimate or a destination is required");
            }
            est = b.estimate(market, defaultType(market), num(q, "pickupLatitude"), num(q, "pickupLongitude"),
                    num(q, "destinationLatitude"), num(q, "destinationLongitude"));
        }
        String currency = str(est.json, "currencyCode");
        int remain = Math.max(0, subsidy.get("ridesPerMonth").getAsInt() - u.subsidizedRidesUsed);
        int fare = est.total;
        int covered = remain > 0 ? Math.min(subsidy.get("maxSubsidizedAmount").getAsInt(), Math.max(0, fare - subsidy.get("riderFare").getAsInt())) : 0;
        String id = b.newId("sub");
        JsonObject response = obj("isEligibleForService", remain > 0, "subsidyId", id, "subsidizedAmount", covered,
                "baseFare", est.metered, "fare", fare, "subsidizedRidesUsed", u.subsidizedRidesUsed, "getSubsidizedRidesRemain", remain,
                "currencyCode", currency, "displayTotalDue", Backend.money(fare - covered, currency),
                "displayCardDue", Backend.money(fare - covered, currency), "displayFareTotal", Backend.money(fare, currency),
                "displayAccountDue", Backend.money(covered, currency));
        b.subsidyQuotes.put(id, obj("userId", u.id, "response", response,
                "maxSubsidizedAmount", remain > 0 ? subsidy.get("maxSubsidizedAmount").getAsInt() : 0, "riderFare", subsidy.get("riderFare").getAsInt()));
        return response;
    }

    private JsonObject savedAddress(User u, String id) {
        for (JsonObject a : u.addresses) {
            if (id.equals(str(a, "id"))) {
                return a;
            }
        }
        throw fail(404, 404, "No saved address " + id);
    }

    private static JsonObject address(JsonObject q, JsonObject into) {
        for (String f : new String[]{"friendlyName", "address1", "city", "state", "postalCode"}) {
            if (str(q, f) != null) {
                into.addProperty(f, str(q, f));
            }
        }
        return into;
    }
}
