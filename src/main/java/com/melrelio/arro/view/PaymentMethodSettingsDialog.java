/*
 * A bottom-anchored dialog offering default, edit and delete actions for one payment method.
 * newInstance puts whether to show the default and edit rows into the fragment arguments, which
 * onCreate reads back; the listener and payment method come from plain setters and are not in the
 * arguments. Each action row calls the listener with the stored payment method when a listener is
 * set, and dismisses the dialog either way. onStart styles the dialog window after it exists.
 */
package com.melrelio.arro.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentMethod;

public class PaymentMethodSettingsDialog extends DialogFragment {
    public interface PaymentMethodSettingsListener {
        void onDefault(PaymentMethod paymentMethod);

        void onEdit(PaymentMethod paymentMethod);

        void onDelete(PaymentMethod paymentMethod);
    }

    private PaymentMethodSettingsListener listener;
    private PaymentMethod paymentMethod;
    private static final String EXTRAS_DEFAULT = "extras_default";
    private static final String EXTRAS_EDIT = "extras_edit";

    /**
     * Boxed flags that stay null when there are no arguments; onCreateView unboxes them, so the
     * dialog must be built with newInstance.
     */
    private Boolean withDefault;
    private Boolean withEdit;

    public void setListener(PaymentMethodSettingsListener listener) {
        this.listener = listener;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Prefer this over the constructor: only arguments put here are read by onCreate.
     */
    public static PaymentMethodSettingsDialog newInstance(boolean withDefault, boolean withEdit) {
        PaymentMethodSettingsDialog fragment = new PaymentMethodSettingsDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRAS_DEFAULT, withDefault);
        bundle.putBoolean(EXTRAS_EDIT, withEdit);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key defaults to true, showing the row.
            withDefault = getArguments().getBoolean(EXTRAS_DEFAULT, true);
            withEdit = getArguments().getBoolean(EXTRAS_EDIT, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.payment_method_settings_dialog, container, false);

        ImageView closeBtn = root.findViewById(R.id.close_dialog_btn);
        closeBtn.setOnClickListener(v -> dismiss());

        LinearLayout defaultContainer = root.findViewById(R.id.default_container);
        defaultContainer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDefault(paymentMethod);
            }
            dismiss();
        });

        LinearLayout editContainer = root.findViewById(R.id.edit_container);
        editContainer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEdit(paymentMethod);
            }
            dismiss();
        });

        LinearLayout deleteContainer = root.findViewById(R.id.delete_container);
        deleteContainer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(paymentMethod);
            }
            dismiss();
        });

        View separator1 = root.findViewById(R.id.separator1);
        View separator2 = root.findViewById(R.id.separator2);

        // separator1 shows only when both the default and edit rows show; separator2 shows when
        // either does. For withDefault true and withEdit false, separator1 is gone and separator2
        // visible. The delete row is always shown.
        separator1.setVisibility(withDefault && withEdit ? View.VISIBLE : View.GONE);
        separator2.setVisibility((withDefault || withEdit) ? View.VISIBLE : View.GONE);

        defaultContainer.setVisibility(withDefault ? View.VISIBLE : View.GONE);
        editContainer.setVisibility(withEdit ? View.VISIBLE : View.GONE);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, so background, full width and
        // bottom gravity are applied here instead of in onCreateView.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(R.drawable.rounded_bg_up);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * True only while the fragment is attached and its view is visible.
     */
    public boolean isShowing() {
        return isAdded() && isVisible();
    }
}
