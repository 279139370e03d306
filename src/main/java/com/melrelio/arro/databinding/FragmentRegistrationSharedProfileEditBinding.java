/*
 * Exposes the shared-profile edit layout as typed fields: a ScrollView root holding a
 * RelativeLayout, a TextView label, a RoundedImageView avatar, three LabelInputErrorView fields
 * and a PhoneNumberEntryView. Inflation always ends in bind, which resolves all seven children by
 * ID before the private constructor runs. Callers therefore get either a complete binding or an
 * exception. The fields are final, so a freshly inflated layout needs a fresh binding from inflate
 * or bind.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;
import com.melrelio.arro.arrolib.view.PhoneNumberEntryView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentRegistrationSharedProfileEditBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; bind sets it by casting the view it was given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout fragmentRegistrationShareProfileChangeImage;

  @NonNull
  public final TextView fragmentRegistrationSharedProfileChangeAvatarLabel;

  @NonNull
  public final RoundedImageView fragmentRegistrationSharedProfileEditAvatar;

  @NonNull
  public final LabelInputErrorView fragmentRegistrationSharedProfileEmailLie;

  @NonNull
  public final LabelInputErrorView fragmentRegistrationSharedProfileFirstNameLie;

  @NonNull
  public final LabelInputErrorView fragmentRegistrationSharedProfileLastNameLie;

  @NonNull
  public final PhoneNumberEntryView fragmentRegistrationSharedProfilePhoneNumberEntry;

  /**
   * Reached only from bind once every lookup has succeeded; it copies the references and checks
   * nothing itself.
   */
  private FragmentRegistrationSharedProfileEditBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout fragmentRegistrationShareProfileChangeImage,
      @NonNull TextView fragmentRegistrationSharedProfileChangeAvatarLabel,
      @NonNull RoundedImageView fragmentRegistrationSharedProfileEditAvatar,
      @NonNull LabelInputErrorView fragmentRegistrationSharedProfileEmailLie,
      @NonNull LabelInputErrorView fragmentRegistrationSharedProfileFirstNameLie,
      @NonNull LabelInputErrorView fragmentRegistrationSharedProfileLastNameLie,
      @NonNull PhoneNumberEntryView fragmentRegistrationSharedProfilePhoneNumberEntry) {
    this.rootView = rootView;
    this.fragmentRegistrationShareProfileChangeImage = fragmentRegistrationShareProfileChangeImage;
    this.fragmentRegistrationSharedProfileChangeAvatarLabel = fragmentRegistrationSharedProfileChangeAvatarLabel;
    this.fragmentRegistrationSharedProfileEditAvatar = fragmentRegistrationSharedProfileEditAvatar;
    this.fragmentRegistrationSharedProfileEmailLie = fragmentRegistrationSharedProfileEmailLie;
    this.fragmentRegistrationSharedProfileFirstNameLie = fragmentRegistrationSharedProfileFirstNameLie;
    this.fragmentRegistrationSharedProfileLastNameLie = fragmentRegistrationSharedProfileLastNameLie;
    this.fragmentRegistrationSharedProfilePhoneNumberEntry = fragmentRegistrationSharedProfilePhoneNumberEntry;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSharedProfileEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSharedProfileEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // the view bind needs; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_registration_shared_profile_edit, parent, false);
    // Adding the view by hand keeps the returned view the same either way; attachToParent set to
    // true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree has all seven IDs can be bound, for example one already inflated
   * elsewhere; lookups run top to bottom and stop at the first missing view.
   */
  @NonNull
  public static FragmentRegistrationSharedProfileEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // This ID reads share_profile rather than shared_profile like the rest; the layout must use
      // exactly this name, or bind fails on this first lookup.
      id = R.id.fragment_registration_share_profile_change_image;
      // The lookup result is assigned to the declared type without a check, so a view of another
      // class under this ID fails with ClassCastException rather than with the missing-view error.
      RelativeLayout fragmentRegistrationShareProfileChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationShareProfileChangeImage == null) {
        break missingId;
      }

      id = R.id.fragment_registration_shared_profile_change_avatar_label;
      TextView fragmentRegistrationSharedProfileChangeAvatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfileChangeAvatarLabel == null) {
        break missingId;
      }

      id = R.id.fragment_registration_shared_profile_edit_avatar;
      RoundedImageView fragmentRegistrationSharedProfileEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfileEditAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_registration_shared_profile_email_lie;
      LabelInputErrorView fragmentRegistrationSharedProfileEmailLie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfileEmailLie == null) {
        break missingId;
      }

      id = R.id.fragment_registration_shared_profile_first_name_lie;
      LabelInputErrorView fragmentRegistrationSharedProfileFirstNameLie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfileFirstNameLie == null) {
        break missingId;
      }

      id = R.id.fragment_registration_shared_profile_last_name_lie;
      LabelInputErrorView fragmentRegistrationSharedProfileLastNameLie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfileLastNameLie == null) {
        break missingId;
      }

      id = R.id.fragment_registration_shared_profile_phone_number_entry;
      PhoneNumberEntryView fragmentRegistrationSharedProfilePhoneNumberEntry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfilePhoneNumberEntry == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view; rootView must itself be a ScrollView for
      // the cast to hold.
      return new FragmentRegistrationSharedProfileEditBinding((ScrollView) rootView,
          fragmentRegistrationShareProfileChangeImage,
          fragmentRegistrationSharedProfileChangeAvatarLabel,
          fragmentRegistrationSharedProfileEditAvatar, fragmentRegistrationSharedProfileEmailLie,
          fragmentRegistrationSharedProfileFirstNameLie,
          fragmentRegistrationSharedProfileLastNameLie,
          fragmentRegistrationSharedProfilePhoneNumberEntry);
    }
    // Turns the failed ID into its full resource name; for example, a missing label yields a name
    // ending in id/fragment_registration_shared_profile_change_avatar_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
