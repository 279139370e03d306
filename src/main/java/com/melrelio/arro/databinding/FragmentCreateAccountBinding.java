/*
 * Binds the fragment_create_account layout: a root LinearLayout plus a back ImageView, three
 * ArroEditText fields, a submit Button and a toolbar LinearLayout. The inflate overloads produce
 * the view tree and pass it to bind. bind checks each child by id in a fixed order and either
 * returns a binding holding all of them or throws, naming the first one missing.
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
import com.melrelio.arro.arrolib.view.ArroEditText;

public final class FragmentCreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ArroEditText email;

  @NonNull
  public final ArroEditText firstName;

  @NonNull
  public final ArroEditText lastName;

  /**
   * Same object as rootView: bind assigns it from the cast root rather than from a child lookup,
   * so it and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ArroEditText email, @NonNull ArroEditText firstName,
      @NonNull ArroEditText lastName, @NonNull LinearLayout mainContainer,
      @NonNull Button submitBtn, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mainContainer = mainContainer;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachment
    // happens below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the bind with an error.
    int id;
    missingId: {
      id = R.id.back_btn;
      // The found view is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException rather than breaking to the error.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      // No lookup here: the root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCreateAccountBinding((LinearLayout) rootView, backBtn, email, firstName,
          lastName, mainContainer, submitBtn, toolbar);
    }
    // id holds the last id tried, which is the missing one. For example, if first_name is absent,
    // the block breaks after email succeeded and the message names first_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
