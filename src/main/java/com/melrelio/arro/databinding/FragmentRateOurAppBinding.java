/*
 * Binds the views of the app-rating layout, whose root is a RelativeLayout: an image, two text
 * views and five rating checkboxes. inflate builds R.layout.fragment_rate_our_app and passes the
 * root to bind. bind resolves each child by ID in a fixed order and either returns a fully
 * populated binding or throws on the first absent view. The five checkboxes are separate fields
 * rather than a collection, so code that treats them as a group must list each field.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentRateOurAppBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagviewRateApp;

  @NonNull
  public final TextView labelRateApp;

  /**
   * The five checkboxes run from ratingS0 to ratingS4; each has its own ID and its own lookup in
   * bind, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final CheckBox ratingS0;

  @NonNull
  public final CheckBox ratingS1;

  @NonNull
  public final CheckBox ratingS2;

  @NonNull
  public final CheckBox ratingS3;

  @NonNull
  public final CheckBox ratingS4;

  @NonNull
  public final TextView titleRateApp;

  private FragmentRateOurAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagviewRateApp, @NonNull TextView labelRateApp,
      @NonNull CheckBox ratingS0, @NonNull CheckBox ratingS1, @NonNull CheckBox ratingS2,
      @NonNull CheckBox ratingS3, @NonNull CheckBox ratingS4, @NonNull TextView titleRateApp) {
    this.rootView = rootView;
    this.imagviewRateApp = imagviewRateApp;
    this.labelRateApp = labelRateApp;
    this.ratingS0 = ratingS0;
    this.ratingS1 = ratingS1;
    this.ratingS2 = ratingS2;
    this.ratingS3 = ratingS3;
    this.ratingS4 = ratingS4;
    this.titleRateApp = titleRateApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateOurAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateOurAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and any attach is done by addView below, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_rate_our_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateOurAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null, and id keeps the ID of the view that was not
    // found for the error after the block.
    missingId: {
      id = R.id.imagview_rate_app;
      ImageView imagviewRateApp = ViewBindings.findChildViewById(rootView, id);
      if (imagviewRateApp == null) {
        break missingId;
      }

      id = R.id.label_rate_app;
      TextView labelRateApp = ViewBindings.findChildViewById(rootView, id);
      if (labelRateApp == null) {
        break missingId;
      }

      id = R.id.rating_s0;
      CheckBox ratingS0 = ViewBindings.findChildViewById(rootView, id);
      if (ratingS0 == null) {
        break missingId;
      }

      id = R.id.rating_s1;
      CheckBox ratingS1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingS1 == null) {
        break missingId;
      }

      id = R.id.rating_s2;
      CheckBox ratingS2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingS2 == null) {
        break missingId;
      }

      id = R.id.rating_s3;
      CheckBox ratingS3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingS3 == null) {
        break missingId;
      }

      id = R.id.rating_s4;
      CheckBox ratingS4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingS4 == null) {
        break missingId;
      }

      id = R.id.title_rate_app;
      TextView titleRateApp = ViewBindings.findChildViewById(rootView, id);
      if (titleRateApp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException even if every child was found.
      return new FragmentRateOurAppBinding((RelativeLayout) rootView, imagviewRateApp, labelRateApp,
          ratingS0, ratingS1, ratingS2, ratingS3, ratingS4, titleRateApp);
    }
    // Builds the message from the resource name of the first missing ID, for example one ending in
    // id/rating_s2 if that checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
