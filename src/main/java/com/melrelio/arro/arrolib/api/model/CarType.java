/*
 * Enumerates vehicle kinds, each bundling a drawable resource, short and long label string
 * resources, and a type string. toString returns the type string rather than the constant name.
 * UK_TAXI shares "TAXI" and both label resources with TAXI and differs only in its drawable, so
 * the type string cannot tell the two apart, and valueOf("TAXI") yields TAXI because valueOf
 * matches constant names.
 */
package com.melrelio.arro.arrolib.api.model;

import com.melrelio.arro.R;

public enum  CarType {
    TAXI (R.drawable.ic_car_type_taxi,
            R.string.car_type_label_short_tax,
            R.string.car_type_label_taxi,
            "TAXI"),

    BLACKCAR (R.drawable.ic_car_type_taxi,
            R.string.car_type_label_short_black_car,
            R.string.car_type_label_black_car,
            "BLACKCAR"),

    LIMO(R.drawable.ic_car_type_limo,
            R.string.car_type_label_short_limo,
            R.string.car_type_label_lime,
            "LIMO"),

    WAV(R.drawable.ic_car_type_wav,
            R.string.car_type_label_short_wav,
            R.string.car_type_label_wav,
            "WAV"),

    UK_TAXI (R.drawable.ic_car_type_london_cab,
            R.string.car_type_label_short_tax,
            R.string.car_type_label_taxi,
            "TAXI")
    ;

    private int drawableRes;
    private int shortLabel;
    private int label;
    private String type;

    CarType(int drawableRes, int shortLabel, int label, String type) {
        this.drawableRes = drawableRes;
        this.shortLabel = shortLabel;
        this.label = label;
        this.type = type;
    }

    public int drawable() {
        return drawableRes;
    }

    public int shortLabel() {
        return shortLabel;
    }

    public int label() {
        return label;
    }

    public String type() {
        return type;
    }

    @Override
    public String toString() {
        return type;
    }
}
