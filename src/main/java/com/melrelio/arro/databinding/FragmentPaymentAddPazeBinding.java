/*
 * Holds typed references to the views of one payment-entry layout. inflate inflates the layout and
 * passes its root to bind. bind checks six child views in a fixed order and throws a
 * NullPointerException naming the first absent ID; otherwise it hands all views to the private
 * constructor, the only place the fields are set.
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

public final class FragmentPaymentAddPazeBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it, and it is the same object as mainContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ArroEditText viewCardDetailsNameLie;

  @NonNull
  public final ArroEditText viewCardDetailsPostalLie;

  private FragmentPaymentAddPazeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout mainContainer, @NonNull Button submitBtn, @NonNull TextView title,
      @NonNull LinearLayout toolbar, @NonNull ArroEditText viewCardDetailsNameLie,
      @NonNull ArroEditText viewCardDetailsPostalLie) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mainContainer = mainContainer;
    this.submitBtn = submitBtn;
    this.title = title;
    this.toolbar = toolbar;
    this.viewCardDetailsNameLie = viewCardDetailsNameLie;
    this.viewCardDetailsPostalLie = viewCardDetailsPostalLie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAddPazeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout are not applied until a caller
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAddPazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's root rather than parent. A
    // given parent only supplies layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_payment_add_paze, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAddPazeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the ID of the view that was not found.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The root is reused as mainContainer by a cast, so it needs no null check; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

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

      id = R.id.view_card_details_name_lie;
      ArroEditText viewCardDetailsNameLie = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDetailsNameLie == null) {
        break missingId;
      }

      id = R.id.view_card_details_postal_lie;
      ArroEditText viewCardDetailsPostalLie = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDetailsPostalLie == null) {
        break missingId;
      }

      return new FragmentPaymentAddPazeBinding((LinearLayout) rootView, backBtn, mainContainer,
          submitBtn, title, toolbar, viewCardDetailsNameLie, viewCardDetailsPostalLie);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a full name, such as one
    // ending in id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
