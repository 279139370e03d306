/*
 * Binds the fragment_profile_edit layout: inflate builds it and hands the root to bind, which
 * finds eight child views by ID in alphabetical order and builds the binding only when all of them
 * are present. mainContainer is not searched for; it is the root itself, so mainContainer and
 * getRoot return the same LinearLayout. A missing child ends in a NullPointerException naming its
 * ID.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.ArroEditPhoneNumber;
import com.melrelio.arro.arrolib.view.ArroEditText;

public final class FragmentProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final ArroEditText email;

  @NonNull
  public final ArroEditText firstName;

  @NonNull
  public final ArroEditText lastName;

  /**
   * Same object as rootView; the lookups in bind search only below the root, so this field is
   * taken from the root by a cast instead.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ArroEditPhoneNumber phoneNumber;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so bind is the sole caller. editBtn and saveBtn are both Button, and email, firstName
   * and lastName are all ArroEditText, so those arguments could be swapped without a type error.
   */
  private FragmentProfileEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button editBtn, @NonNull ArroEditText email, @NonNull ArroEditText firstName,
      @NonNull ArroEditText lastName, @NonNull LinearLayout mainContainer,
      @NonNull ArroEditPhoneNumber phoneNumber, @NonNull Button saveBtn,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.editBtn = editBtn;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mainContainer = mainContainer;
    this.phoneNumber = phoneNumber;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; attaching happens explicitly below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first null lookup, which skips the return; id then
    // still names that view for the error below.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.email;
      ArroEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      ArroEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      ArroEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      // The root view itself is the main container.
      LinearLayout mainContainer = (LinearLayout) rootView;

      // The mainContainer cast runs after last_name is found and before phone_number is searched,
      // so a root that is not a LinearLayout throws ClassCastException at that point, even if a
      // later child is also missing.
      id = R.id.phone_number;
      ArroEditPhoneNumber phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProfileEditBinding((LinearLayout) rootView, backBtn, editBtn, email,
          firstName, lastName, mainContainer, phoneNumber, saveBtn, toolbar);
    }
    // For example, if save_btn is the first absent ID, the message ends with its full resource
    // name, com.melrelio.arro:id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
