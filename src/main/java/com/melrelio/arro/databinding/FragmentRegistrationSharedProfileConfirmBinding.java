/*
 * Wraps the shared-profile confirmation layout in typed references: a ScrollView root holding an
 * accept Button, a RoundedImageView avatar, a TextView edit control and three TitleDetailImageView
 * rows. Both inflate overloads end in bind, which finds each child by ID and passes them to the
 * private constructor. An instance therefore exists only when all six children were found, and its
 * final fields never change afterwards.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentRegistrationSharedProfileConfirmBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which can declare the narrower ScrollView type while
   * still satisfying the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragmentRegistrationSharedProfileConfirmAcceptBtn;

  @NonNull
  public final RoundedImageView fragmentRegistrationSharedProfileConfirmAvatar;

  @NonNull
  public final TextView fragmentRegistrationSharedProfileConfirmEditBtn;

  @NonNull
  public final TitleDetailImageView fragmentRegistrationSharedProfileConfirmEmailTdi;

  @NonNull
  public final TitleDetailImageView fragmentRegistrationSharedProfileConfirmNameTdi;

  @NonNull
  public final TitleDetailImageView fragmentRegistrationSharedProfileConfirmPhoneTdi;

  private FragmentRegistrationSharedProfileConfirmBinding(@NonNull ScrollView rootView,
      @NonNull Button fragmentRegistrationSharedProfileConfirmAcceptBtn,
      @NonNull RoundedImageView fragmentRegistrationSharedProfileConfirmAvatar,
      @NonNull TextView fragmentRegistrationSharedProfileConfirmEditBtn,
      @NonNull TitleDetailImageView fragmentRegistrationSharedProfileConfirmEmailTdi,
      @NonNull TitleDetailImageView fragmentRegistrationSharedProfileConfirmNameTdi,
      @NonNull TitleDetailImageView fragmentRegistrationSharedProfileConfirmPhoneTdi) {
    this.rootView = rootView;
    this.fragmentRegistrationSharedProfileConfirmAcceptBtn = fragmentRegistrationSharedProfileConfirmAcceptBtn;
    this.fragmentRegistrationSharedProfileConfirmAvatar = fragmentRegistrationSharedProfileConfirmAvatar;
    this.fragmentRegistrationSharedProfileConfirmEditBtn = fragmentRegistrationSharedProfileConfirmEditBtn;
    this.fragmentRegistrationSharedProfileConfirmEmailTdi = fragmentRegistrationSharedProfileConfirmEmailTdi;
    this.fragmentRegistrationSharedProfileConfirmNameTdi = fragmentRegistrationSharedProfileConfirmNameTdi;
    this.fragmentRegistrationSharedProfileConfirmPhoneTdi = fragmentRegistrationSharedProfileConfirmPhoneTdi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSharedProfileConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSharedProfileConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true the inflater would
    // return the parent, and bind would search the wrong view. The parent is still passed so that
    // layout params are made for the root.
    View root = inflater.inflate(R.layout.fragment_registration_shared_profile_confirm, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; a true attachToParent with a null parent reaches addView
      // on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so when several views are missing the error names only the
   * first; a layout lacking both the avatar and the phone row reports the avatar.
   */
  @NonNull
  public static FragmentRegistrationSharedProfileConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_registration_shared_profile_confirm_accept_btn;
      // findChildViewById searches below the root, not the root itself, and returns null instead
      // of throwing when no view has the ID.
      Button fragmentRegistrationSharedProfileConfirmAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfileConfirmAcceptBtn == null) {
        break missingId;
      }

      id = R.id.fragment_registration_shared_profile_confirm_avatar;
      RoundedImageView fragmentRegistrationSharedProfileConfirmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfileConfirmAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_registration_shared_profile_confirm_edit_btn;
      TextView fragmentRegistrationSharedProfileConfirmEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfileConfirmEditBtn == null) {
        break missingId;
      }

      id = R.id.fragment_registration_shared_profile_confirm_email_tdi;
      TitleDetailImageView fragmentRegistrationSharedProfileConfirmEmailTdi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfileConfirmEmailTdi == null) {
        break missingId;
      }

      id = R.id.fragment_registration_shared_profile_confirm_name_tdi;
      TitleDetailImageView fragmentRegistrationSharedProfileConfirmNameTdi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfileConfirmNameTdi == null) {
        break missingId;
      }

      id = R.id.fragment_registration_shared_profile_confirm_phone_tdi;
      TitleDetailImageView fragmentRegistrationSharedProfileConfirmPhoneTdi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSharedProfileConfirmPhoneTdi == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView; any other root fails here with
      // ClassCastException.
      return new FragmentRegistrationSharedProfileConfirmBinding((ScrollView) rootView,
          fragmentRegistrationSharedProfileConfirmAcceptBtn,
          fragmentRegistrationSharedProfileConfirmAvatar,
          fragmentRegistrationSharedProfileConfirmEditBtn,
          fragmentRegistrationSharedProfileConfirmEmailTdi,
          fragmentRegistrationSharedProfileConfirmNameTdi,
          fragmentRegistrationSharedProfileConfirmPhoneTdi);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
