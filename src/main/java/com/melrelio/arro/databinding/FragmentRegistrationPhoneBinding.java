/*
 * Binds the phone-number step of registration, whose layout holds one PhoneNumberEntryView under a
 * LinearLayout root. inflate builds R.layout.fragment_registration_phone and passes the root to
 * bind. bind either finds that entry view and returns a binding or throws NullPointerException
 * naming its ID.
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
import com.melrelio.arro.arrolib.view.PhoneNumberEntryView;

public final class FragmentRegistrationPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PhoneNumberEntryView is a project view class, so the view with this ID must be of that type or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PhoneNumberEntryView fragmentRegistrationPhoneEntry;

  private FragmentRegistrationPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneNumberEntryView fragmentRegistrationPhoneEntry) {
    this.rootView = rootView;
    this.fragmentRegistrationPhoneEntry = fragmentRegistrationPhoneEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; the addView below attaches it when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure here is the only way to reach the exception after the block.
      id = R.id.fragment_registration_phone_entry;
      PhoneNumberEntryView fragmentRegistrationPhoneEntry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPhoneEntry == null) {
        break missingId;
      }

      return new FragmentRegistrationPhoneBinding((LinearLayout) rootView,
          fragmentRegistrationPhoneEntry);
    }
    // Converts the numeric ID into its resource name so the message names the entry view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
