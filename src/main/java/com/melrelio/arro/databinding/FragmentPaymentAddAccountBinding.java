/*
 * Binds the fragment_payment_add_account layout: a LinearLayout root holding a back image, an
 * ArroEditText, a submit button, a title text and a toolbar. inflate reads the layout and passes
 * its root to bind. bind searches for each child by ID in field order and builds the binding only
 * if all are found; otherwise it throws with the name of the first missing ID. mainContainer is
 * the root itself, taken by cast, so it and getRoot return the same object.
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
import com.melrelio.arro.arrolib.view.ArroEditText;

public final class FragmentPaymentAddAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ArroEditText fragmentPaymentAddAccountNumberLie;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so an instance exists only through bind, after every lookup has succeeded and each
   * field is non-null.
   */
  private FragmentPaymentAddAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ArroEditText fragmentPaymentAddAccountNumberLie,
      @NonNull LinearLayout mainContainer, @NonNull Button submitBtn, @NonNull TextView title,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fragmentPaymentAddAccountNumberLie = fragmentPaymentAddAccountNumberLie;
    this.mainContainer = mainContainer;
    this.submitBtn = submitBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but passing false means the returned
    // view is the layout root, not the parent, which is what bind expects. Attaching follows by
    // hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAddAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.fragment_payment_add_account_number_lie;
      ArroEditText fragmentPaymentAddAccountNumberLie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentAddAccountNumberLie == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID. Because this happens after the first two
      // lookups, a root that is not a LinearLayout throws ClassCastException before submit_btn,
      // title and toolbar are checked.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Each step sets id before searching, so if the title view is missing, the break carries
      // R.id.title out to the error path.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root fills both the private root and
      // mainContainer.
      return new FragmentPaymentAddAccountBinding((LinearLayout) rootView, backBtn,
          fragmentPaymentAddAccountNumberLie, mainContainer, submitBtn, title, toolbar);
    }
    // Converts the numeric ID into its package:id/entry name, so the message names the first view
    // that was not found, for example one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
