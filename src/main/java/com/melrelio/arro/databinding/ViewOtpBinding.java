/*
 * Binds the view_otp layout: a LinearLayout root that doubles as the edit text container, an error
 * TextView and four EditText fields. The inflate overloads pass the inflated root to bind. bind
 * casts the root first, then looks up errorText and otpDigit1 to otpDigit4 in that order, throwing
 * NullPointerException that names the first one absent.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind assigns the cast root here, so editTextContainer and
   * getRoot() return one view.
   */
  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText otpDigit1;

  @NonNull
  public final EditText otpDigit2;

  @NonNull
  public final EditText otpDigit3;

  @NonNull
  public final EditText otpDigit4;

  private ViewOtpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editTextContainer, @NonNull TextView errorText,
      @NonNull EditText otpDigit1, @NonNull EditText otpDigit2, @NonNull EditText otpDigit3,
      @NonNull EditText otpDigit4) {
    this.rootView = rootView;
    this.editTextContainer = editTextContainer;
    this.errorText = errorText;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root as the layout root for bind; attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than found, since child lookups
      // never match the root. The cast runs before any lookup, so a root that is not a
      // LinearLayout fails with ClassCastException even when every id is present.
      LinearLayout editTextContainer = (LinearLayout) rootView;
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.otpDigit1;
      // The assignment casts to EditText, so a view of another class under otpDigit1 throws
      // ClassCastException.
      EditText otpDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit1 == null) {
        break missingId;
      }

      id = R.id.otpDigit2;
      EditText otpDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit2 == null) {
        break missingId;
      }

      id = R.id.otpDigit3;
      EditText otpDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit3 == null) {
        break missingId;
      }

      id = R.id.otpDigit4;
      EditText otpDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit4 == null) {
        break missingId;
      }

      return new ViewOtpBinding((LinearLayout) rootView, editTextContainer, errorText, otpDigit1,
          otpDigit2, otpDigit3, otpDigit4);
    }
    // Example: if otpDigit4 is missing, errorText and the first three digits are found, the last
    // lookup breaks, and the message names otpDigit4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
