/*
 * Gives typed access to the activity_value_prop layout: two buttons, three ImageView circles and a
 * ViewPager under a RelativeLayout root. inflate() builds the tree and bind() resolves each child
 * by id in a fixed order, stopping at the first one it cannot find. The root is also exposed as
 * container. All references are final, so a binding always reflects the one tree it was made from.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melrelio.arro.R;

public final class ActivityValuePropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonValuePropSignIn;

  @NonNull
  public final Button buttonValuePropSignUp;

  /**
   * The same object as the private root that getRoot() returns. It is obtained by a cast in
   * bind(), not by an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView valuePropCircle1;

  @NonNull
  public final ImageView valuePropCircle2;

  @NonNull
  public final ImageView valuePropCircle3;

  @NonNull
  public final ViewPager valuePropPager;

  private ActivityValuePropBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonValuePropSignIn, @NonNull Button buttonValuePropSignUp,
      @NonNull RelativeLayout container, @NonNull ImageView valuePropCircle1,
      @NonNull ImageView valuePropCircle2, @NonNull ImageView valuePropCircle3,
      @NonNull ViewPager valuePropPager) {
    this.rootView = rootView;
    this.buttonValuePropSignIn = buttonValuePropSignIn;
    this.buttonValuePropSignUp = buttonValuePropSignUp;
    this.container = container;
    this.valuePropCircle1 = valuePropCircle1;
    this.valuePropCircle2 = valuePropCircle2;
    this.valuePropCircle3 = valuePropCircle3;
    this.valuePropPager = valuePropPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValuePropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValuePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching to it manually afterward keeps the
    // returned view as the layout root that bind() expects.
    View root = inflater.inflate(R.layout.activity_value_prop, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValuePropBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order of the fields, and only the first missing id is reported. If
    // both circle 2 and the pager are absent, the error names value_prop_circle_2.
    missingId: {
      id = R.id.button_value_prop_sign_in;
      Button buttonValuePropSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonValuePropSignIn == null) {
        break missingId;
      }

      id = R.id.button_value_prop_sign_up;
      Button buttonValuePropSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonValuePropSignUp == null) {
        break missingId;
      }

      // No id is assigned on this step, so id keeps the sign-up button's value. The cast throws
      // ClassCastException, not the missing-view error, if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.value_prop_circle_1;
      ImageView valuePropCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (valuePropCircle1 == null) {
        break missingId;
      }

      id = R.id.value_prop_circle_2;
      ImageView valuePropCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (valuePropCircle2 == null) {
        break missingId;
      }

      id = R.id.value_prop_circle_3;
      ImageView valuePropCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (valuePropCircle3 == null) {
        break missingId;
      }

      id = R.id.value_prop_pager;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, so the
      // pager may sit at any depth below the root.
      ViewPager valuePropPager = ViewBindings.findChildViewById(rootView, id);
      if (valuePropPager == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as container.
      return new ActivityValuePropBinding((RelativeLayout) rootView, buttonValuePropSignIn,
          buttonValuePropSignUp, container, valuePropCircle1, valuePropCircle2, valuePropCircle3,
          valuePropPager);
    }
    // Example: with every view present except value_prop_pager, id holds R.id.value_prop_pager,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
