package com.melrelio.arro.arrolib.controller.model;

import android.graphics.Bitmap;

/**
 * Pairs a bitmap with a text label; both are set once in the constructor and are exposed only
 * through getters.
 */
public class LabeledBitmap {
    private String label;
    private Bitmap bitmap;

    public LabeledBitmap(String label, Bitmap bitmap) {
        this.label = label;
        this.bitmap = bitmap;
    }

    public String getLabel() {
        return label;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
