/*
 * Gives typed access to the value_prop_page_fast layout. inflate produces the page view and hands
 * it to bind, which looks up the image and title beneath the RelativeLayout root. bind then either
 * builds the binding or throws a NullPointerException naming the first id not found.
 * ValuePropPagerAdapter inflates this layout directly, without this class.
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

public final class ValuePropPageFastBinding implements ViewBinding {
    /**
     * Holds the page root; the cast in bind requires the layout root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageValuePropFast;

    @NonNull
    public final TextView textTitle;

    private ValuePropPageFastBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageValuePropFast, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageValuePropFast = imageValuePropFast;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValuePropPageFastBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValuePropPageFastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while still
        // returning the page root; with attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.value_prop_page_fast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValuePropPageFastBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId: {
            id = R.id.image_value_prop_fast;
            ImageView imageValuePropFast = ViewBindings.findChildViewById(rootView, id);
            if (imageValuePropFast == null) {
                break missingId;
            }

            // Searched only beneath this root, so the shared text_title id resolves to this page's
            // own title.
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new ValuePropPageFastBinding((RelativeLayout) rootView, imageValuePropFast,
                    textTitle);
        }
        // Throws with a readable name such as "com.melrelio.arro:id/image_value_prop_fast".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
