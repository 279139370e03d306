/*
 * Wraps the phone-number entry layout in typed references: inflate builds
 * R.layout.view_phone_number_entry and passes its root to bind, which finds the
 * LabelInputErrorView and the locale Spinner by id and keeps them with the root. A missing id
 * makes bind throw a NullPointerException naming it, so a binding with a null field is never
 * returned.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;

public final class ViewPhoneNumberEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelInputErrorView viewPhoneNumberEntryLie;

  @NonNull
  public final Spinner viewPhoneNumberEntryLocaleSpinner;

  private ViewPhoneNumberEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LabelInputErrorView viewPhoneNumberEntryLie,
      @NonNull Spinner viewPhoneNumberEntryLocaleSpinner) {
    this.rootView = rootView;
    this.viewPhoneNumberEntryLie = viewPhoneNumberEntryLie;
    this.viewPhoneNumberEntryLocaleSpinner = viewPhoneNumberEntryLocaleSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneNumberEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneNumberEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root instead of parent while still
    // using parent for layout params; the optional addView below does the attaching, and bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.view_phone_number_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneNumberEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id holds the first id not found;
    // the code after this block runs only on that path, since success returns from inside it.
    missingId: {
      id = R.id.view_phone_number_entry_lie;
      LabelInputErrorView viewPhoneNumberEntryLie = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumberEntryLie == null) {
        break missingId;
      }

      id = R.id.view_phone_number_entry_locale_spinner;
      Spinner viewPhoneNumberEntryLocaleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumberEntryLocaleSpinner == null) {
        break missingId;
      }

      return new ViewPhoneNumberEntryBinding((LinearLayout) rootView, viewPhoneNumberEntryLie,
          viewPhoneNumberEntryLocaleSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
