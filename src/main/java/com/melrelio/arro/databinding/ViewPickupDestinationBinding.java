/*
 * Wraps the pickup/destination layout in typed references to its eight views: the two address
 * TextViews, their RelativeLayout rows, three ImageViews and a separator. inflate builds
 * R.layout.view_pickup_destination and passes its root to bind. Only bind calls the private
 * constructor, and only after every lookup has succeeded, so each public field is non-null for the
 * binding's lifetime. The fields are final and set once, so a binding reflects the view tree it
 * was built from and must be built again if that tree is re-inflated.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewPickupDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewPickupDestinationClearDestinationBtn;

  @NonNull
  public final ImageView viewPickupDestinationDestIcn;

  @NonNull
  public final TextView viewPickupDestinationDestinationAddress;

  @NonNull
  public final RelativeLayout viewPickupDestinationDestinationLayout;

  @NonNull
  public final ImageView viewPickupDestinationIcn;

  @NonNull
  public final TextView viewPickupDestinationPickupAddress;

  @NonNull
  public final RelativeLayout viewPickupDestinationPickupLayout;

  @NonNull
  public final View viewPickupDestinationSeparator;

  /**
   * Takes views already found by bind and stores them; it performs no checks of its own.
   */
  private ViewPickupDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewPickupDestinationClearDestinationBtn,
      @NonNull ImageView viewPickupDestinationDestIcn,
      @NonNull TextView viewPickupDestinationDestinationAddress,
      @NonNull RelativeLayout viewPickupDestinationDestinationLayout,
      @NonNull ImageView viewPickupDestinationIcn,
      @NonNull TextView viewPickupDestinationPickupAddress,
      @NonNull RelativeLayout viewPickupDestinationPickupLayout,
      @NonNull View viewPickupDestinationSeparator) {
    this.rootView = rootView;
    this.viewPickupDestinationClearDestinationBtn = viewPickupDestinationClearDestinationBtn;
    this.viewPickupDestinationDestIcn = viewPickupDestinationDestIcn;
    this.viewPickupDestinationDestinationAddress = viewPickupDestinationDestinationAddress;
    this.viewPickupDestinationDestinationLayout = viewPickupDestinationDestinationLayout;
    this.viewPickupDestinationIcn = viewPickupDestinationIcn;
    this.viewPickupDestinationPickupAddress = viewPickupDestinationPickupAddress;
    this.viewPickupDestinationPickupLayout = viewPickupDestinationPickupLayout;
    this.viewPickupDestinationSeparator = viewPickupDestinationSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickupDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickupDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root rather than parent;
    // attaching, when asked, is done by addView afterwards, while parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.view_pickup_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickupDestinationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; the first one returning null breaks out with id
    // still set to it, so the error names exactly that view and the later views are not searched.
    missingId: {
      id = R.id.view_pickup_destination_clear_destination_btn;
      ImageView viewPickupDestinationClearDestinationBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupDestinationClearDestinationBtn == null) {
        break missingId;
      }

      id = R.id.view_pickup_destination_dest_icn;
      ImageView viewPickupDestinationDestIcn = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupDestinationDestIcn == null) {
        break missingId;
      }

      id = R.id.view_pickup_destination_destination_address;
      TextView viewPickupDestinationDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupDestinationDestinationAddress == null) {
        break missingId;
      }

      id = R.id.view_pickup_destination_destination_layout;
      RelativeLayout viewPickupDestinationDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupDestinationDestinationLayout == null) {
        break missingId;
      }

      id = R.id.view_pickup_destination_icn;
      ImageView viewPickupDestinationIcn = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupDestinationIcn == null) {
        break missingId;
      }

      id = R.id.view_pickup_destination_pickup_address;
      TextView viewPickupDestinationPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupDestinationPickupAddress == null) {
        break missingId;
      }

      id = R.id.view_pickup_destination_pickup_layout;
      RelativeLayout viewPickupDestinationPickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupDestinationPickupLayout == null) {
        break missingId;
      }

      id = R.id.view_pickup_destination_separator;
      View viewPickupDestinationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupDestinationSeparator == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewPickupDestinationBinding((LinearLayout) rootView,
          viewPickupDestinationClearDestinationBtn, viewPickupDestinationDestIcn,
          viewPickupDestinationDestinationAddress, viewPickupDestinationDestinationLayout,
          viewPickupDestinationIcn, viewPickupDestinationPickupAddress,
          viewPickupDestinationPickupLayout, viewPickupDestinationSeparator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
