/*
 * Gives typed access to the views of the upfront_pricing_dialog layout, whose root is a
 * ScrollView. A caller either inflates the layout through an inflate method, which ends in bind,
 * or passes an existing root to bind. bind finds four child views in order, stops at the first one
 * missing with an exception, and stores the results in final fields.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class UpfrontPricingDialogBinding implements ViewBinding {
  /**
   * The root of this layout is a ScrollView, unlike the LinearLayout roots of the other bindings
   * here. getRoot returns the same type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final Button noShowBtn;

  @NonNull
  public final Button remindBtn;

  /**
   * Here the field is a child found by lookup under the ScrollView. In TripCompletedDialogBinding,
   * the field of the same name is the root itself.
   */
  @NonNull
  public final LinearLayout upfrontPricingContainer;

  private UpfrontPricingDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeDialogBtn, @NonNull Button noShowBtn, @NonNull Button remindBtn,
      @NonNull LinearLayout upfrontPricingContainer) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.noShowBtn = noShowBtn;
    this.remindBtn = remindBtn;
    this.upfrontPricingContainer = upfrontPricingContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpfrontPricingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpfrontPricingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the ScrollView root is what bind receives. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.upfront_pricing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpfrontPricingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close_dialog_btn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.no_show_btn;
      Button noShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (noShowBtn == null) {
        break missingId;
      }

      id = R.id.remind_btn;
      Button remindBtn = ViewBindings.findChildViewById(rootView, id);
      if (remindBtn == null) {
        break missingId;
      }

      id = R.id.upfront_pricing_container;
      LinearLayout upfrontPricingContainer = ViewBindings.findChildViewById(rootView, id);
      if (upfrontPricingContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires rootView to be a ScrollView
      // and throws a ClassCastException otherwise.
      return new UpfrontPricingDialogBinding((ScrollView) rootView, closeDialogBtn, noShowBtn,
          remindBtn, upfrontPricingContainer);
    }
    // Turns the failing id into its resource name for the message. A layout with several missing
    // views reports the first in lookup order, starting with close_dialog_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
