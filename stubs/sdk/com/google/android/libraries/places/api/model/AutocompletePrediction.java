// Stand-in for the Places SDK (places needs Google Play services and its Compose/Glide dependencies
// do not resolve here).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/**
 * One suggested place: its id, its name (primary text) and the rest of its address (secondary
 * text). Matched parts are not kept, so the texts come back unstyled whatever style is passed.
 */
public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    /**
     * Made by PlacesClient from a web API prediction.
     */
    public AutocompletePrediction(final String placeId, final String primaryText, final String secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(final CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    public SpannableString getSecondaryText(final CharacterStyle matchStyle) {
        return new SpannableString(secondaryText);
    }
}
