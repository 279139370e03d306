/*
 * Binds the value_prop_page_easy layout. It inflates the page, finds its image and title views
 * under the RelativeLayout root, and exposes them as fields. bind either returns a complete
 * binding or throws a NullPointerException naming the first missing id. ValuePropPagerAdapter
 * inflates this same layout with a plain inflater instead of this class.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ValuePropPageEasyBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's root must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageValuePropEasy;

    @NonNull
    public final TextView textTitle;

    private ValuePropPageEasyBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageValuePropEasy, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageValuePropEasy = imageValuePropEasy;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValuePropPageEasyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValuePropPageEasyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned rather than the parent because attachToRoot is false; addView below
        // attaches it only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.value_prop_page_easy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValuePropPageEasyBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // The image is checked first, so if both views are absent the exception names
        // image_value_prop_easy.
        missingId: {
            id = R.id.image_value_prop_easy;
            ImageView imageValuePropEasy = ViewBindings.findChildViewById(rootView, id);
            if (imageValuePropEasy == null) {
                break missingId;
            }

            // text_title is also used by the other value prop pages, but the search starts at this
            // root, so only this page's title is found.
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new ValuePropPageEasyBinding((RelativeLayout) rootView, imageValuePropEasy,
                    textTitle);
        }
        // Resolves the numeric ID to its full name, e.g. "com.melrelio.arro:id/text_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
