/*
 * Wraps the fragment_signup_phone layout, exposing the LinearLayout root (also published as
 * mainContainer) and five descendants, including the phone-number input and the submit button.
 * Both inflate overloads feed bind. bind looks the children up by ID in order and builds the
 * instance only if none is missing; otherwise it throws with the name of the first missing ID.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.ArroEditPhoneNumber;

public final class FragmentSignupPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView codeSendText;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ArroEditPhoneNumber phoneNumberContainer;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Only bind calls this private constructor, passing the root twice: once as rootView and once as
   * mainContainer.
   */
  private FragmentSignupPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView codeSendText, @NonNull LinearLayout mainContainer,
      @NonNull ArroEditPhoneNumber phoneNumberContainer, @NonNull Button submitBtn,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeSendText = codeSendText;
    this.mainContainer = mainContainer;
    this.phoneNumberContainer = phoneNumberContainer;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself; the parent, if any, only
    // provides layout params until the manual addView.
    View root = inflater.inflate(R.layout.fragment_signup_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id is set to that view's ID, so breaking out keeps the ID of the first
    // view not found.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.code_send_text;
      TextView codeSendText = ViewBindings.findChildViewById(rootView, id);
      if (codeSendText == null) {
        break missingId;
      }

      // The root cast follows the back_btn and code_send_text lookups, so a root that is not a
      // LinearLayout fails with ClassCastException only if those two views are present.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.phone_number_container;
      ArroEditPhoneNumber phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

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

      return new FragmentSignupPhoneBinding((LinearLayout) rootView, backBtn, codeSendText,
          mainContainer, phoneNumberContainer, submitBtn, toolbar);
    }
    // Example: a layout lacking toolbar passes the first four lookups, leaves id at R.id.toolbar,
    // and produces a message ending with package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
