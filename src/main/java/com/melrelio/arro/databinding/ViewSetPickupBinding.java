/*
 * Resolves the six child views of the view_set_pickup layout into final fields on one holder: two
 * TextViews, two ImageViews and two LinearLayouts under the root. Callers either inflate the
 * layout here or pass an existing root to bind, and both paths end in bind. bind checks each ID in
 * turn and throws on the first one absent, so a returned binding always has every field set.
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

public final class ViewSetPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewSetPickupAddressLabel;

  @NonNull
  public final LinearLayout viewSetPickupAddressLayout;

  @NonNull
  public final ImageView viewSetPickupCarTypeImage;

  @NonNull
  public final TextView viewSetPickupCarTypeLabel;

  @NonNull
  public final LinearLayout viewSetPickupCarTypeLayout;

  @NonNull
  public final ImageView viewSetPickupNextBtn;

  /**
   * Private, so instances are created only by bind once all six views have been found.
   */
  private ViewSetPickupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewSetPickupAddressLabel,
      @NonNull LinearLayout viewSetPickupAddressLayout,
      @NonNull ImageView viewSetPickupCarTypeImage,
      @NonNull TextView viewSetPickupCarTypeLabel,
      @NonNull LinearLayout viewSetPickupCarTypeLayout,
      @NonNull ImageView viewSetPickupNextBtn) {
    this.rootView = rootView;
    this.viewSetPickupAddressLabel = viewSetPickupAddressLabel;
    this.viewSetPickupAddressLayout = viewSetPickupAddressLayout;
    this.viewSetPickupCarTypeImage = viewSetPickupCarTypeImage;
    this.viewSetPickupCarTypeLabel = viewSetPickupCarTypeLabel;
    this.viewSetPickupCarTypeLayout = viewSetPickupCarTypeLayout;
    this.viewSetPickupNextBtn = viewSetPickupNextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the manual addView below runs only for a true
    // attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_set_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetPickupBinding bind(@NonNull View rootView) {
    // Shared across the labeled block and the throw below; after a break it names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.view_set_pickup_address_label;
      TextView viewSetPickupAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSetPickupAddressLabel == null) {
        break missingId;
      }

      // The address and car-type layouts are looked up by ID like any other view, independently of
      // the label and image fetched around them. If an ID appears more than once under the root,
      // the first match found is the one bound.
      id = R.id.view_set_pickup_address_layout;
      LinearLayout viewSetPickupAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSetPickupAddressLayout == null) {
        break missingId;
      }

      id = R.id.view_set_pickup_car_type_image;
      ImageView viewSetPickupCarTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (viewSetPickupCarTypeImage == null) {
        break missingId;
      }

      id = R.id.view_set_pickup_car_type_label;
      TextView viewSetPickupCarTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSetPickupCarTypeLabel == null) {
        break missingId;
      }

      id = R.id.view_set_pickup_car_type_layout;
      LinearLayout viewSetPickupCarTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSetPickupCarTypeLayout == null) {
        break missingId;
      }

      // Last check. If everything before it is present but this button is missing, id is left at
      // view_set_pickup_next_btn and that name appears in the exception.
      id = R.id.view_set_pickup_next_btn;
      ImageView viewSetPickupNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewSetPickupNextBtn == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the cast requires a LinearLayout root or throws
      // ClassCastException.
      return new ViewSetPickupBinding((LinearLayout) rootView, viewSetPickupAddressLabel,
          viewSetPickupAddressLayout, viewSetPickupCarTypeImage, viewSetPickupCarTypeLabel,
          viewSetPickupCarTypeLayout, viewSetPickupNextBtn);
    }
    // Builds the message from the resource name rather than the integer; for example, a missing
    // address label is reported by a name ending in view_set_pickup_address_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
