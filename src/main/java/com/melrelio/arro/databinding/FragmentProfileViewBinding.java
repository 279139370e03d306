/*
 * Holds direct references to the views of the profile screen layout, so callers can use them
 * without searching the view tree again. An instance comes from one of two paths. One is inflate,
 * which builds R.layout.fragment_profile_view and passes its root to bind. The other is calling
 * bind on a tree that was inflated elsewhere. bind either returns an instance with every field
 * filled or throws, so no public field is null once an instance exists. getRoot hands back the
 * top-level LinearLayout that the caller displays.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentProfileViewBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; mainContainer below refers to this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout deleteAccountContainer;

  @NonNull
  public final RoundedImageView drawerImageAdd;

  @NonNull
  public final RoundedImageView imageProfileAvatar;

  @NonNull
  public final TextView labelProfileName;

  @NonNull
  public final TextView labelProfilePhone;

  /**
   * Unlike the other fields, this is not found by ID but is the root view itself, so anything done
   * to it is done to the whole layout.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout personalDataContainer;

  @NonNull
  public final LinearLayout signOutContainer;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that each view
   * exists.
   */
  private FragmentProfileViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout deleteAccountContainer, @NonNull RoundedImageView drawerImageAdd,
      @NonNull RoundedImageView imageProfileAvatar, @NonNull TextView labelProfileName,
      @NonNull TextView labelProfilePhone, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout personalDataContainer, @NonNull LinearLayout signOutContainer,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deleteAccountContainer = deleteAccountContainer;
    this.drawerImageAdd = drawerImageAdd;
    this.imageProfileAvatar = imageProfileAvatar;
    this.labelProfileName = labelProfileName;
    this.labelProfilePhone = labelProfilePhone;
    this.mainContainer = mainContainer;
    this.personalDataContainer = personalDataContainer;
    this.signOutContainer = signOutContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root has no parent from which to build layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout parameters. The attach
    // happens below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID it was looking
    // for, and the code after the block reports it. Lookups run in order, so only the first
    // missing view is named.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // if the ID is not present.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.delete_account_container;
      LinearLayout deleteAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountContainer == null) {
        break missingId;
      }

      id = R.id.drawer_image_add;
      RoundedImageView drawerImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (drawerImageAdd == null) {
        break missingId;
      }

      id = R.id.image_profile_avatar;
      RoundedImageView imageProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileAvatar == null) {
        break missingId;
      }

      id = R.id.label_profile_name;
      TextView labelProfileName = ViewBindings.findChildViewById(rootView, id);
      if (labelProfileName == null) {
        break missingId;
      }

      id = R.id.label_profile_phone;
      TextView labelProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (labelProfilePhone == null) {
        break missingId;
      }

      // Takes the root directly instead of looking it up; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.personal_data_container;
      LinearLayout personalDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalDataContainer == null) {
        break missingId;
      }

      id = R.id.sign_out_container;
      LinearLayout signOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (signOutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProfileViewBinding((LinearLayout) rootView, backBtn,
          deleteAccountContainer, drawerImageAdd, imageProfileAvatar, labelProfileName,
          labelProfilePhone, mainContainer, personalDataContainer, signOutContainer, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.melrelio.arro:id/back_btn when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
