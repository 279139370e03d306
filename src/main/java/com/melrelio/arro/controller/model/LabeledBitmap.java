/*
 * Pairs a text label with a bitmap so both can be passed around as one value.
 */
package com.melrelio.arro.controller.model;

import android.graphics.Bitmap;

public class LabeledBitmap {
    private String label;
    private Bitmap bitmap;

    public LabeledBitmap(String label, Bitmap bitmap) {
        this.label = label;
        this.bitmap = bitmap;
    }

    public String getLabel() {
        return this.label;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
