/*
 * Card labels with a display string resource and a format string resource for each, plus lookups
 * that turn text into a label and fall back to OTHER.
 */
package com.melrelio.arro.controller.model;

import com.melrelio.arro.R;

public enum CardLabel {
    SELECT(R.string.card_label_select, R.string.card_label_select_format),
    PERSONAL(R.string.card_label_personal, R.string.card_label_personal_format),
    BUSINESS(R.string.card_label_business, R.string.card_label_business_format),
    OTHER(R.string.card_label_other, R.string.card_label_other_format),;


    private int resId;
    private int formatResId;

    CardLabel(int resId, int formatResId) {
        this.resId = resId;
        this.formatResId = formatResId;
    }

    /**
     * Capitalises only the first letter of the constant name, so PERSONAL gives "Personal".
     */
    public String getFriendlyName() {
        return name().substring(0, 1).toUpperCase() + name().substring(1).toLowerCase();
    }

    public int resId() {
        return resId;
    }

    public int formatResId() {
        return formatResId;
    }

    /**
     * Requires an exact constant name. Any failure, including unknown text or null, gives OTHER.
     */
    public static CardLabel findLabel(String rawString) {
        try {
            return CardLabel.valueOf(rawString);
        } catch (Exception e) {
            return CardLabel.OTHER;
        }
    }

    /**
     * Uppercases first, so "business" gives BUSINESS. Null makes the call throw inside the try,
     * which also gives OTHER.
     */
    public static CardLabel findLabelByName(String rawString) {
        try {
            return CardLabel.valueOf(rawString.toUpperCase());
        } catch (Exception e) {
            return CardLabel.OTHER;
        }
    }
}
