/*
 * Binds the fragment_code_confirmation layout: a toolbar with back button, three text views
 * (code_send_text, resend_in_text, resend_text), an ArroOtp input and a submit button, with the
 * root LinearLayout also exposed as mainContainer. The inflate overloads create the tree and pass
 * it to bind, which looks up seven children by ID in a fixed order and stops at the first one
 * missing. Because otp is assigned to an ArroOtp variable, a layout that puts a different class
 * under that ID fails with a ClassCastException rather than the missing-view error.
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
import com.melrelio.arro.arrolib.view.ArroOtp;

public final class FragmentCodeConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView codeSendText;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Holds only the reference; this class calls nothing on it.
   */
  @NonNull
  public final ArroOtp otp;

  @NonNull
  public final TextView resendInText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Nine parameters, root first; mainContainer receives the same object as rootView.
   */
  private FragmentCodeConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView codeSendText,
      @NonNull LinearLayout mainContainer, @NonNull ArroOtp otp, @NonNull TextView resendInText,
      @NonNull TextView resendText, @NonNull Button submitBtn, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeSendText = codeSendText;
    this.mainContainer = mainContainer;
    this.otp = otp;
    this.resendInText = resendInText;
    this.resendText = resendText;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding manually means bind always receives the inflated root,
    // never the parent that a true flag would make inflate return.
    View root = inflater.inflate(R.layout.fragment_code_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Taking the root directly means this field cannot be missing. It is set between lookups, so
      // id still holds code_send_text here, but nothing reads it before the next assignment.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.otp;
      ArroOtp otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.resend_in_text;
      TextView resendInText = ViewBindings.findChildViewById(rootView, id);
      if (resendInText == null) {
        break missingId;
      }

      id = R.id.resend_text;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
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

      return new FragmentCodeConfirmationBinding((LinearLayout) rootView, backBtn, codeSendText,
          mainContainer, otp, resendInText, resendText, submitBtn, toolbar);
    }
    // id names the failed lookup, for example R.id.resend_text when only that view is absent, and
    // getResourceName converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
