/*
 * Binds the spinner_card_label_dropdown layout, whose root is itself the label, so the holder
 * needs no child lookups. The inflate overloads inflate the layout and pass its root to bind,
 * which casts it and stores it twice.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrelio.arro.R;

public final class SpinnerCardLabelDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerCardLabel;

  private SpinnerCardLabelDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerCardLabel) {
    this.rootView = rootView;
    this.spinnerCardLabel = spinnerCardLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCardLabelDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCardLabelDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_card_label_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCardLabelDropdownBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind reports itself. This check
    // catches callers that pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold this same TextView. The cast throws ClassCastException if the layout's root
    // is not a TextView.
    TextView spinnerCardLabel = (TextView) rootView;

    return new SpinnerCardLabelDropdownBinding((TextView) rootView, spinnerCardLabel);
  }
}
