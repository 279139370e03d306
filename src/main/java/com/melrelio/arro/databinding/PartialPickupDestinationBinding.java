/*
 * Holds typed references to the views of the partial_pickup_destination layout so callers reach
 * them without repeated id lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind finds every required child by id, then either builds the holder or throws a
 * NullPointerException that names the first id it could not find. bind can also wrap a view tree
 * inflated elsewhere, provided its root is a LinearLayout. All fields are final and are set once
 * in the private constructor.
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

public final class PartialPickupDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnPickup;

  @NonNull
  public final TextView labelDestinationAddress;

  @NonNull
  public final TextView labelDestinationTime;

  @NonNull
  public final TextView labelPickupAddress;

  @NonNull
  public final TextView labelPickupTime;

  @NonNull
  public final LinearLayout mapLayoutDestinationAddress;

  @NonNull
  public final LinearLayout mapLayoutPickupAddress;

  /**
   * Not found by id: bind stores the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout partialLayoutPickupDestination;

  @NonNull
  public final View partialPickupDestinationSeparator;

  /**
   * Private, so instances come only from bind, and bind passes nothing here until every lookup has
   * returned a non-null view.
   */
  private PartialPickupDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icnPickup, @NonNull TextView labelDestinationAddress,
      @NonNull TextView labelDestinationTime, @NonNull TextView labelPickupAddress,
      @NonNull TextView labelPickupTime, @NonNull LinearLayout mapLayoutDestinationAddress,
      @NonNull LinearLayout mapLayoutPickupAddress,
      @NonNull LinearLayout partialLayoutPickupDestination,
      @NonNull View partialPickupDestinationSeparator) {
    this.rootView = rootView;
    this.icnPickup = icnPickup;
    this.labelDestinationAddress = labelDestinationAddress;
    this.labelDestinationTime = labelDestinationTime;
    this.labelPickupAddress = labelPickupAddress;
    this.labelPickupTime = labelPickupTime;
    this.mapLayoutDestinationAddress = mapLayoutDestinationAddress;
    this.mapLayoutPickupAddress = mapLayoutPickupAddress;
    this.partialLayoutPickupDestination = partialLayoutPickupDestination;
    this.partialPickupDestinationSeparator = partialPickupDestinationSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPickupDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPickupDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it. Attaching is
    // left off here and done by hand below, so root is the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.partial_pickup_destination, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPickupDestinationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching beneath rootView, so when a null check breaks
    // out of this block, id names the view that was missing. Lookups run in the order written and
    // stop at the first gap.
    missingId: {
      id = R.id.icn_pickup;
      ImageView icnPickup = ViewBindings.findChildViewById(rootView, id);
      if (icnPickup == null) {
        break missingId;
      }

      id = R.id.label_destination_address;
      TextView labelDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelDestinationAddress == null) {
        break missingId;
      }

      id = R.id.label_destination_time;
      TextView labelDestinationTime = ViewBindings.findChildViewById(rootView, id);
      if (labelDestinationTime == null) {
        break missingId;
      }

      id = R.id.label_pickup_address;
      TextView labelPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelPickupAddress == null) {
        break missingId;
      }

      id = R.id.label_pickup_time;
      TextView labelPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (labelPickupTime == null) {
        break missingId;
      }

      id = R.id.map_layout_destination_address;
      LinearLayout mapLayoutDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutDestinationAddress == null) {
        break missingId;
      }

      id = R.id.map_layout_pickup_address;
      LinearLayout mapLayoutPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutPickupAddress == null) {
        break missingId;
      }

      // The root stands in for this view, so there is no lookup and it cannot be missing. The cast
      // runs before the separator lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if the separator is also absent.
      LinearLayout partialLayoutPickupDestination = (LinearLayout) rootView;

      id = R.id.partial_pickup_destination_separator;
      View partialPickupDestinationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (partialPickupDestinationSeparator == null) {
        break missingId;
      }

      return new PartialPickupDestinationBinding((LinearLayout) rootView, icnPickup,
          labelDestinationAddress, labelDestinationTime, labelPickupAddress, labelPickupTime,
          mapLayoutDestinationAddress, mapLayoutPickupAddress, partialLayoutPickupDestination,
          partialPickupDestinationSeparator);
    }
    // Converts the numeric id to its resource name for the message. For example, a layout without
    // label_pickup_time fails here after the four lookups before it have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
