/*
 * Binds the fragment_edit_saved_location layout: a root LinearLayout, an EditText, four TextViews
 * and a nested LinearLayout, each required. Either inflate overload builds the view tree and hands
 * it to bind, and bind can also be called on its own with an existing root. bind looks the
 * children up in declaration order, and the result does not change afterwards, since every field
 * is final and set once by the private constructor.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentEditSavedLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once constructed, since bind returns only after all lookups
   * succeed.
   */
  @NonNull
  public final EditText editSavedLocName;

  @NonNull
  public final TextView labelDeleteLocation;

  @NonNull
  public final TextView labelErrorName;

  @NonNull
  public final TextView labelSavedLocAddress;

  @NonNull
  public final TextView labelSavedLocCity;

  @NonNull
  public final LinearLayout locationLayout;

  private FragmentEditSavedLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSavedLocName, @NonNull TextView labelDeleteLocation,
      @NonNull TextView labelErrorName, @NonNull TextView labelSavedLocAddress,
      @NonNull TextView labelSavedLocCity, @NonNull LinearLayout locationLayout) {
    this.rootView = rootView;
    this.editSavedLocName = editSavedLocName;
    this.labelDeleteLocation = labelDeleteLocation;
    this.labelErrorName = labelErrorName;
    this.labelSavedLocAddress = labelSavedLocAddress;
    this.labelSavedLocCity = labelSavedLocCity;
    this.locationLayout = locationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_saved_location, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSavedLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the bind with an error.
    int id;
    missingId: {
      id = R.id.edit_saved_loc_name;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // sends control out of the labeled block.
      EditText editSavedLocName = ViewBindings.findChildViewById(rootView, id);
      if (editSavedLocName == null) {
        break missingId;
      }

      id = R.id.label_delete_location;
      TextView labelDeleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelDeleteLocation == null) {
        break missingId;
      }

      id = R.id.label_error_name;
      TextView labelErrorName = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorName == null) {
        break missingId;
      }

      id = R.id.label_saved_loc_address;
      TextView labelSavedLocAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelSavedLocAddress == null) {
        break missingId;
      }

      id = R.id.label_saved_loc_city;
      TextView labelSavedLocCity = ViewBindings.findChildViewById(rootView, id);
      if (labelSavedLocCity == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      // The root itself is cast, so calling bind on a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new FragmentEditSavedLocationBinding((LinearLayout) rootView, editSavedLocName,
          labelDeleteLocation, labelErrorName, labelSavedLocAddress, labelSavedLocCity,
          locationLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the error shows the
    // id's name from the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
