/*
 * Wraps R.layout.view_car_type_fare_profile, whose root is a ScrollView rather than a
 * LinearLayout, so getRoot returns a ScrollView. inflate builds the tree and passes it to bind.
 * bind finds six children by id (four TextViews, an ImageView and an ExpandedListView) and stores
 * them in final fields. It either returns a fully filled binding or throws a NullPointerException
 * naming the first child it could not find. Nothing here sets content on those views.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.view.ExpandedListView;

public final class ViewCarTypeFareProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView viewCarTypeFareProfileEta;

  /**
   * Declared as ExpandedListView, so the layout element with this id must be that type or a
   * subclass; otherwise bind fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ExpandedListView viewCarTypeFareProfileFeesList;

  @NonNull
  public final ImageView viewCarTypeFareProfileImage;

  @NonNull
  public final TextView viewCarTypeFareProfileSeats;

  @NonNull
  public final TextView viewCarTypeFareProfileTaxiInfoLink;

  @NonNull
  public final TextView viewCarTypeFareProfileTitle;

  private ViewCarTypeFareProfileBinding(@NonNull ScrollView rootView,
      @NonNull TextView viewCarTypeFareProfileEta,
      @NonNull ExpandedListView viewCarTypeFareProfileFeesList,
      @NonNull ImageView viewCarTypeFareProfileImage,
      @NonNull TextView viewCarTypeFareProfileSeats,
      @NonNull TextView viewCarTypeFareProfileTaxiInfoLink,
      @NonNull TextView viewCarTypeFareProfileTitle) {
    this.rootView = rootView;
    this.viewCarTypeFareProfileEta = viewCarTypeFareProfileEta;
    this.viewCarTypeFareProfileFeesList = viewCarTypeFareProfileFeesList;
    this.viewCarTypeFareProfileImage = viewCarTypeFareProfileImage;
    this.viewCarTypeFareProfileSeats = viewCarTypeFareProfileSeats;
    this.viewCarTypeFareProfileTaxiInfoLink = viewCarTypeFareProfileTaxiInfoLink;
    this.viewCarTypeFareProfileTitle = viewCarTypeFareProfileTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarTypeFareProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params and never attaches. The root is added to
   * parent here when attachToParent is true, so parent must then be non-null. bind then wraps the
   * root either way.
   */
  @NonNull
  public static ViewCarTypeFareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_car_type_fare_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarTypeFareProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // Lookups run in this order: eta, fees list, image, seats, taxi info link, title. For example,
    // if only the image and the title are missing, id holds R.id.view_car_type_fare_profile_image
    // on exit. The message then names the image, and the title is never checked.
    missingId: {
      id = R.id.view_car_type_fare_profile_eta;
      TextView viewCarTypeFareProfileEta = ViewBindings.findChildViewById(rootView, id);
      if (viewCarTypeFareProfileEta == null) {
        break missingId;
      }

      id = R.id.view_car_type_fare_profile_fees_list;
      ExpandedListView viewCarTypeFareProfileFeesList = ViewBindings.findChildViewById(rootView, id);
      if (viewCarTypeFareProfileFeesList == null) {
        break missingId;
      }

      id = R.id.view_car_type_fare_profile_image;
      ImageView viewCarTypeFareProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (viewCarTypeFareProfileImage == null) {
        break missingId;
      }

      id = R.id.view_car_type_fare_profile_seats;
      TextView viewCarTypeFareProfileSeats = ViewBindings.findChildViewById(rootView, id);
      if (viewCarTypeFareProfileSeats == null) {
        break missingId;
      }

      id = R.id.view_car_type_fare_profile_taxi_info_link;
      TextView viewCarTypeFareProfileTaxiInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (viewCarTypeFareProfileTaxiInfoLink == null) {
        break missingId;
      }

      id = R.id.view_car_type_fare_profile_title;
      TextView viewCarTypeFareProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCarTypeFareProfileTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all six lookups succeed. A root of another type fails
      // here with ClassCastException rather than during the lookups.
      return new ViewCarTypeFareProfileBinding((ScrollView) rootView, viewCarTypeFareProfileEta,
          viewCarTypeFareProfileFeesList, viewCarTypeFareProfileImage, viewCarTypeFareProfileSeats,
          viewCarTypeFareProfileTaxiInfoLink, viewCarTypeFareProfileTitle);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
