/*
 * Binds the dialog_scheduled_ride_success layout to typed fields. It inflates the layout, finds
 * the info and time labels under the root, and returns them together with the root LinearLayout.
 * bind is the single place where views are looked up. It throws a NullPointerException naming the
 * first required id that is absent instead of returning a partial binding.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class DialogScheduledRideSuccessBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it; a layout with another root type
     * fails that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogScheduledRideInfoLabel;

    @NonNull
    public final TextView dialogScheduledRideTimeLabel;

    private DialogScheduledRideSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogScheduledRideInfoLabel,
            @NonNull TextView dialogScheduledRideTimeLabel) {
        this.rootView = rootView;
        this.dialogScheduledRideInfoLabel = dialogScheduledRideInfoLabel;
        this.dialogScheduledRideTimeLabel = dialogScheduledRideTimeLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScheduledRideSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScheduledRideSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the root view itself is returned; attaching is done by
        // hand below, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_scheduled_ride_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScheduledRideSuccessBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to that lookup. So
        // if the info label is present and the time label is absent, id ends as the time label's
        // id.
        missingId: {
            id = R.id.dialog_scheduled_ride_info_label;
            TextView dialogScheduledRideInfoLabel = ViewBindings.findChildViewById(rootView, id);
            if (dialogScheduledRideInfoLabel == null) {
                break missingId;
            }

            id = R.id.dialog_scheduled_ride_time_label;
            TextView dialogScheduledRideTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (dialogScheduledRideTimeLabel == null) {
                break missingId;
            }

            // Both labels were found, so the only remaining failure point is the LinearLayout
            // cast.
            return new DialogScheduledRideSuccessBinding((LinearLayout) rootView,
                    dialogScheduledRideInfoLabel, dialogScheduledRideTimeLabel);
        }
        // E.g. "Missing required view with ID: com.melrelio.arro:id/dialog_scheduled_ride_time_label".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
