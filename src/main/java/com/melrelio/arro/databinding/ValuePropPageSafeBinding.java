/*
 * Maps the value_prop_page_safe layout onto two typed views, the safe-page image and the title,
 * held alongside the RelativeLayout root. Both inflate overloads end in bind, which performs the
 * lookups in order. bind throws a NullPointerException naming the first required view it cannot
 * find. ValuePropPagerAdapter inflates this page through a LayoutInflater directly.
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

public final class ValuePropPageSafeBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the cast that bind applies to the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageValuePropSafe;

    @NonNull
    public final TextView textTitle;

    private ValuePropPageSafeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageValuePropSafe, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageValuePropSafe = imageValuePropSafe;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValuePropPageSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValuePropPageSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the page root comes back; attachToParent true with a null
        // parent would throw at addView.
        View root = inflater.inflate(R.layout.value_prop_page_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValuePropPageSafeBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // The image is looked up before the title, so when both are absent the error names
        // image_value_prop_safe.
        missingId: {
            id = R.id.image_value_prop_safe;
            ImageView imageValuePropSafe = ViewBindings.findChildViewById(rootView, id);
            if (imageValuePropSafe == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new ValuePropPageSafeBinding((RelativeLayout) rootView, imageValuePropSafe,
                    textTitle);
        }
        // The message names the missing view, e.g. "com.melrelio.arro:id/image_value_prop_safe".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
