/*
 * Wraps the phone-number entry layout. inflate builds the tree from
 * R.layout.view_arro_edit_phone_number, can add it to a parent, and hands the root to bind. bind
 * finds the ArroEditText and ArroDropdownLocale children and keeps them in final fields. The root
 * doubles as editTextContainer, so that field and getRoot return the same LinearLayout. If a child
 * is missing, bind throws instead of returning a partly filled binding.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.ArroDropdownLocale;
import com.melrelio.arro.arrolib.view.ArroEditText;

public final class ViewArroEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final ArroEditText phoneNumber;

  @NonNull
  public final ArroDropdownLocale phonePrefix;

  private ViewArroEditPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editTextContainer, @NonNull ArroEditText phoneNumber,
      @NonNull ArroDropdownLocale phonePrefix) {
    this.rootView = rootView;
    this.editTextContainer = editTextContainer;
    this.phoneNumber = phoneNumber;
    this.phonePrefix = phonePrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArroEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, so the root is built with the parent's layout params
   * but is not added to the parent. When attachToParent is true the root is added here, so parent
   * must then be non-null.
   */
  @NonNull
  public static ViewArroEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_arro_edit_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArroEditPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child can be reported.
      LinearLayout editTextContainer = (LinearLayout) rootView;

      id = R.id.phone_number;
      ArroEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_prefix;
      ArroDropdownLocale phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      return new ViewArroEditPhoneNumberBinding((LinearLayout) rootView, editTextContainer,
          phoneNumber, phonePrefix);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
