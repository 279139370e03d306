package com.melrelio.arro.util;

import android.content.Context;
import android.text.TextUtils;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.controller.model.CardLabel;

import io.card.payment.CardType;

public class CreditCardUtils {

    /**
     * Accepts formatted input such as "4111-1111"; only the digits count. Too few digits to tell
     * the network apart gives UNKNOWN.
     */
    public static PaymentMethodType detectCardType(String cardNumber) {
        if (cardNumber == null) {
            return PaymentMethodType.UNKNOWN;
        }
        return PaymentMethodType.fromIoCardType(CardType.fromCardNumber(cardNumber.replaceAll("\\D", "")));
    }

    /**
     * Luhn checksum over the card digits, most significant first. An empty array is invalid.
     */
    public static boolean isCardValidLuhn(int[] digits) {
        if (digits.length == 0) {
            return false;
        }
        int sum = 0;
        for (int i = digits.length - 1, position = 0; i >= 0; i--, position++) {
            int digit = digits[i];
            // Every second digit from the right is doubled, and 9 is taken off results over 9.
            if (position % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * In the dash grouping of the card number field: "****-******-*1234" for Amex,
     * "****-****-****-1234" otherwise. Empty without last four digits.
     */
    public static String getMaskedCardNumber(PaymentMethodType type, String lastFour) {
        if (TextUtils.isEmpty(lastFour)) {
            return "";
        }
        return (type == PaymentMethodType.AMERICAN_EXPRESS ? "****-******-*" : "****-****-****-") + lastFour;
    }

    /**
     * The method's label, or its type name when it has none, followed by " (*1234)" when the last
     * four digits are known.
     */
    public static String getPaymentName(PaymentMethod paymentMethod, Context context) {
        String name = TextUtils.isEmpty(paymentMethod.getLabel())
                ? context.getString(orUnknown(paymentMethod.getType()).friendlyName())
                : paymentMethod.getLabel();
        // Cards keep their label as a CardLabel name ("PERSONAL"); it is shown as the label's text.
        for (CardLabel label : CardLabel.values()) {
            if (label.name().equals(name)) {
                name = context.getString(label.resId());
            }
        }
        return withLastFour(name, paymentMethod.getLastFour());
    }

    /**
     * A past order only carries the type and last four digits of its payment.
     */
    public static String getPaymentNameForHistory(OrderDetails orderDetails, Context context) {
        PaymentMethodType type = PaymentMethodType.fromString(orderDetails.getPaymentType());
        return withLastFour(context.getString(type.friendlyName()), orderDetails.getPaymentLastFour());
    }

    /**
     * Small icon for payment rows.
     */
    public static int getPaymentImage(PaymentMethodType type) {
        switch (orUnknown(type)) {
            case ACCOUNT: return R.drawable.ic_pay_account;
            case AMERICAN_EXPRESS: return R.drawable.ic_american_express;
            case VISA: return R.drawable.ic_visa;
            case MASTERCARD: return R.drawable.ic_mastercard;
            case DISCOVER: return R.drawable.ic_discover;
            case DINERS_CLUB: return R.drawable.ic_dinersclub;
            case JCB: return R.drawable.ic_jcb;
            case CHINA_UNION_PAY: return R.drawable.ic_union_pay;
            case PAY_IN_CAR: return R.drawable.ic_cash;
            case PAZE: return R.drawable.paze_blue;
            default: return R.drawable.ic_unknown_payment;
        }
    }

    /**
     * Large card picture; types that are not cards keep their small icon.
     */
    public static int toCreditCardResId(PaymentMethodType type) {
        switch (orUnknown(type)) {
            case AMERICAN_EXPRESS: return R.drawable.amex;
            case VISA: return R.drawable.visa;
            case MASTERCARD: return R.drawable.master_card;
            case DISCOVER: return R.drawable.discover;
            case DINERS_CLUB: return R.drawable.diners_club;
            case JCB: return R.drawable.j_c_b;
            case CHINA_UNION_PAY: return R.drawable.china_union_pay;
            case UNKNOWN: return R.drawable.unsupported_credit_card;
            default: return getPaymentImage(type);
        }
    }

    private static PaymentMethodType orUnknown(PaymentMethodType type) {
        return type == null ? PaymentMethodType.UNKNOWN : type;
    }

    private static String withLastFour(String name, String lastFour) {
        return TextUtils.isEmpty(lastFour) ? name : String.format("%s (*%s)", name, lastFour);
    }
}
