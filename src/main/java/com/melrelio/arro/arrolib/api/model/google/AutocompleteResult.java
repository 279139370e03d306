/*
 * Converts Places SDK autocomplete predictions into a plain list of primary text, secondary text
 * and place id, and can expose that list as a MatrixCursor. fromPlacesSdk builds the list.
 * toCursor turns each prediction into one row, numbered by its position in the list.
 */
package com.melrelio.arro.arrolib.api.model.google;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteResult {
    public static final String COLUMN_PLACE_ID = "place_id";
    /**
     * The description column holds each prediction's primary text. Secondary text is never put
     * into the cursor.
     */
    public static final String COLUMN_DESCRIPTION = "primaryText";

    /**
     * Stays null on any instance not built by fromPlacesSdk. For such an instance, getPredictions
     * returns null and toCursor returns null.
     */
    private List<Prediction> predictions;

    public static class Prediction {
        private String primaryText;
        private String secondaryText;
        private String placeId;

        public Prediction(String primary, String secondary, String placeId) {
            this.primaryText = primary;
            this.secondaryText = secondary;
            this.placeId = placeId;
        }

        public String getPrimary() {
            return primaryText;
        }

        public String getSecondary() {
            return secondaryText;
        }

        public String getPlaceId() {
            return placeId;
        }
    }

    public static AutocompleteResult fromPlacesSdk(FindAutocompletePredictionsResponse autocompletePredictionsResponse) {
        AutocompleteResult ret = new AutocompleteResult();
        ret.predictions = new ArrayList<>();
        for (AutocompletePrediction samplePlacesPrediction : autocompletePredictionsResponse.getAutocompletePredictions()) {
            // Passing null as the style to getPrimaryText and getSecondaryText asks for text with
            // no highlight spans. toString then flattens each CharSequence to a String.
            Prediction prediction = new Prediction(samplePlacesPrediction.getPrimaryText(null).toString(),
                    samplePlacesPrediction.getSecondaryText(null).toString(),
                    samplePlacesPrediction.getPlaceId());
            ret.predictions.add(prediction);
        }
        return ret;
    }

    public List<Prediction> getPredictions() {
        return predictions;
    }

    public Cursor toCursor() {
        if (getPredictions() == null) {
            return null;
        }
        // The _id column is needed by cursor adapters. It holds the row index, so the first
        // prediction gets 0, the second gets 1, and so on.
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_PLACE_ID, COLUMN_DESCRIPTION, BaseColumns._ID});
        int i = 0;
        for (Prediction prediction : getPredictions()) {
            cursor.addRow(new Object[]{prediction.getPlaceId(),
                    prediction.primaryText, i});
            ++i;
        }
        return cursor;
    }
}
