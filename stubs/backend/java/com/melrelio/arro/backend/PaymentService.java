// Stand-in backend for local runs and tests, written from the app's API interfaces.
// Payment service (ArroPaymentApi: /tokenize) and the consumer service's /payment endpoints.
// Cards are kept as a token, a fingerprint, the last four digits, the brand and the expiry only.
package com.melrelio.arro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrelio.arro.backend.Http.Req;
import com.melrelio.arro.backend.Model.Payment;
import com.melrelio.arro.backend.Model.User;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import static com.melrelio.arro.backend.Http.fail;
import static com.melrelio.arro.backend.Http.integer;
import static com.melrelio.arro.backend.Http.obj;
import static com.melrelio.arro.backend.Http.str;

final class PaymentService implements Http.Service {
    private final Backend b;

    PaymentService(Backend b) {
        this.b = b;
    }

    /** The payment port: add and update cards. */
    @Override
    public Object handle(Req r) {
        if (r.on("POST", "/tokenize")) {
            User u = b.member(r);
            JsonObject q = r.json();
            String number = String.valueOf(str(q, "accountNumber")).replaceAll("[\\s-]", "");
            String type = brand(number);
            if (type == null || !luhn(number)) {
                throw fail(400, 100, "The card number is not valid");
            }
            checkExpiry(integer(q, "expMonth"), integer(q, "expYear"));
            checkCvv(type, str(q, "cvv"));
            String fingerprint = b.hash("card:" + number);
            int cards = 0;
            for (Payment p : u.payments) {
                if (fingerprint.equals(p.fingerprint)) {
                    throw fail(409, 509, "This card is already on file");
                }
                cards += p.cardToken != null ? 1 : 0;
            }
            int max = b.markets.get(0).getAsJsonObject().getAsJsonObject("paymentConfig").get("maxCardsOnFile").getAsInt();
            if (cards >= max) {
                throw fail(400, 607, "No more than " + max + " cards can be kept on file");
            }
            Payment p = new Payment();
            p.id = b.newId("pm");
            p.type = type;
            p.cardToken = "tok_" + b.token();
            p.fingerprint = fingerprint;
            p.lastFour = number.substring(number.length() - 4);
            p.label = str(q, "label");
            p.expMonth = integer(q, "expMonth");
            p.expYear = integer(q, "expYear");
            billing(p, q);
            u.payments.add(p);
            return p;
        }
        if (r.on("PUT", "/tokenize/*")) {
            Payment p = own(b.member(r), r.arg(0));
            if (p.cardToken == null) {
                throw fail(400, 100, "Only cards can be updated here");
            }
            JsonObject q = r.json();
            Integer month = integer(q, "expMonth") != null ? integer(q, "expMonth") : p.expMonth;
            Integer year = integer(q, "expYear") != null ? integer(q, "expYear") : p.expYear;
            checkExpiry(month, year);
            if (str(q, "cvv") != null) {
                checkCvv(p.type, str(q, "cvv"));
            }
            p.expMonth = month;
            p.expYear = year;
            billing(p, q);
            return obj("paymentMethodId", p.id, "cardType", p.type, "lastFour", p.lastFour, "expMonth", p.expMonth, "expYear", p.expYear);
        }
        throw Backend.notFound(r);
    }

    /** The consumer port's /payment endpoints. */
    Object consumer(Req r) {
        User u = b.member(r);
        if (r.on("GET", "/payment")) {
            return u.payments;
        } else if (r.on("GET", "/payment/accounts")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.catalog.getAsJsonArray("accountTypes")) {
                JsonObject t = e.getAsJsonObject();
                out.add(obj("id", str(t, "id"), "label", str(t, "label"), "accountConfirmationHeader", str(t, "accountConfirmationHeader"),
                        "accountConfirmationText", str(t, "accountConfirmationText"), "userIdLabel", str(t, "userIdLabel")));
            }
            return out;
        } else if (r.on("GET", "/payment/options/*")) {
            Payment p = own(u, r.arg(0));
            JsonObject type = p.accountTypeId == null ? null : accountType(p.accountTypeId);
            return obj("id", p.id, "prompt", type == null ? null : type.get("prompt"));
        } else if (r.on("POST", "/payment/payInCar")) {
            for (Payment p : u.payments) {
                if ("PAY_IN_CAR".equals(p.type)) {
                    return p;
                }
            }
            String label = str(r.json(), "label");
            return add(u, "PAY_IN_CAR", Http.empty(label) ? "Pay in car" : label);
        } else if (r.on("POST", "/payment/paze")) {
            for (Payment p : u.payments) {
                if ("PAZE".equals(p.type)) {
                    return p;
                }
            }
            Payment p = add(u, "PAZE", "Paze");
            billing(p, r.json());
            return p;
        } else if (r.on("POST", "/payment/account")) {
            JsonObject q = r.json();
            JsonObject type = accountType(str(q, "accountTypeId"));
            if (type == null) {
                throw fail(404, 404, "Unknown account type");
            }
            String customerId = str(q, "customerId");
            if (customerId == null || !customerId.trim().matches(str(type, "customerIdPattern"))) {
                throw fail(400, 101, "That " + str(type, "userIdLabel") + " is not valid");
            }
            for (Payment p : u.payments) {
                if (type.get("id").getAsString().equals(p.accountTypeId) && customerId.trim().equals(p.externalCustomerId)) {
                    throw fail(409, 509, "This account is already on file");
                }
            }
            Payment p = add(u, "ACCOUNT", str(type, "label"));
            p.accountTypeId = str(type, "id");
            p.externalCustomerId = customerId.trim();
            p.lastFour = p.externalCustomerId.substring(Math.max(0, p.externalCustomerId.length() - 4));
            p.userIdLabel = str(type, "userIdLabel");
            p.enableSubsidyProgram = type.has("subsidy");
            JsonObject support = type.getAsJsonObject("support");
            if (support != null) {
                p.enableSupportPhone = true;
                p.supportPhoneNumber = str(support, "number");
                p.supportPhoneNumberLabel = str(support, "label");
                p.supportPhonePopupHeader = str(support, "popupHeader");
                p.supportPhonePopupText = str(support, "popupText");
            }
            return p;
        } else if (r.on("PUT", "/payment/*/data")) {
            Payment p = own(u, r.arg(0));
            p.label = str(r.json(), "label");
            return p;
        } else if (r.on("GET", "/payment/*")) {
            return own(u, r.arg(0));
        } else if (r.on("DELETE", "/payment/*")) {
            Payment p = own(u, r.arg(0));
            Model.Order active = b.activeOrder(u.id);
            if (active != null && p.id.equals(active.paymentMethodId)) {
                throw fail(409, 509, "This payment method is used by your current ride");
            }
            u.payments.remove(p);
            if (p.id.equals(u.profile.defaultPaymentMethodId)) {
                u.profile.defaultPaymentMethodId = null;
            }
            return null;
        }
        throw Backend.notFound(r);
    }

    private Payment add(User u, String type, String label) {
        Payment p = new Payment();
        p.id = b.newId("pm");
        p.type = type;
        p.label = label;
        u.payments.add(p);
        return p;
    }

    Payment own(User u, String id) {
        Payment p = b.payment(u, id);
        if (p == null) {
            throw fail(404, 404, "No payment method " + id);
        }
        return p;
    }

    private JsonObject accountType(String id) {
        for (JsonElement e : b.catalog.getAsJsonArray("accountTypes")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Billing fields of AddCreditCardRequest / UpdateCreditCardRequest / AddPazeRequest; absent ones stay. */
    private static void billing(Payment p, JsonObject q) {
        p.fullName = pick(q, "fullName", p.fullName);
        p.postalCode = pick(q, q.has("zip") ? "zip" : "postalCode", p.postalCode);
        p.address = pick(q, "address", p.address);
        p.city = pick(q, "city", p.city);
        p.state = pick(q, "state", p.state);
        p.country = pick(q, "country", p.country);
    }

    private static String pick(JsonObject q, String name, String old) {
        String v = str(q, name);
        return v == null || v.trim().isEmpty() ? old : v.trim();
    }

    static void checkExpiry(Integer month, Integer year) {
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
        if (month == null || year == null || month < 1 || month > 12) {
            throw fail(400, 101, "The expiry date is not valid");
        }
        if (year * 12 + month < now.getYear() * 12 + now.getMonthValue()) {
            throw fail(400, 604, "The card has expired");
        }
    }

    private static void checkCvv(String type, String cvv) {
        if (cvv == null || !cvv.matches(type.equals("AMERICAN_EXPRESS") ? "\\d{4}" : "\\d{3}")) {
            throw fail(400, 103, "The security code is not valid");
        }
    }

    /** PaymentMethodType of a card number by its issuer prefix and length, or null. */
    static String brand(String n) {
        if (!n.matches("\\d{12,19}")) {
            return null;
        }
        int len = n.length();
        int p2 = Integer.parseInt(n.substring(0, 2)), p3 = Integer.parseInt(n.substring(0, 3)), p4 = Integer.parseInt(n.substring(0, 4));
        if ((p2 == 34 || p2 == 37) && len == 15) {
            return "AMERICAN_EXPRESS";
        } else if (n.startsWith("4") && (len == 13 || len == 16 || len == 19)) {
            return "VISA";
        } else if (((p2 >= 51 && p2 <= 55) || (p4 >= 2221 && p4 <= 2720)) && len == 16) {
            return "MASTERCARD";
        } else if ((p4 == 6011 || p2 == 65 || (p3 >= 644 && p3 <= 649)) && len >= 16) {
            return "DISCOVER";
        } else if ((p2 == 36 || p2 == 38 || (p3 >= 300 && p3 <= 305)) && len == 14) {
            return "DINERS_CLUB";
        } else if (p4 >= 3528 && p4 <= 3589 && len == 16) {
            return "JCB";
        } else if (p2 == 62 && len >= 16) {
            return "CHINA_UNION_PAY";
        }
        return null;
    }

    static boolean luhn(String n) {
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
