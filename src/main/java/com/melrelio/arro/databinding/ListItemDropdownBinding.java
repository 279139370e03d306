/*
 * Binds the list_item_dropdown layout to typed fields for its separator and text views, with the
 * LinearLayout root also serving as dropdownItemContainer. inflate builds the layout and defers to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find, so any binding it returns has every field non-null.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ListItemDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dropdownItemContainer;

  @NonNull
  public final View dropdownItemSeparator;

  @NonNull
  public final TextView dropdownItemText;

  private ListItemDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dropdownItemContainer, @NonNull View dropdownItemSeparator,
      @NonNull TextView dropdownItemText) {
    this.rootView = rootView;
    this.dropdownItemContainer = dropdownItemContainer;
    this.dropdownItemSeparator = dropdownItemSeparator;
    this.dropdownItemText = dropdownItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from that
    // parent. attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.list_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The container is the root itself, not a child, so the cast fails if the layout root is not
      // a LinearLayout.
      LinearLayout dropdownItemContainer = (LinearLayout) rootView;

      View dropdownItemSeparator;
      id = R.id.dropdown_item_separator;
      dropdownItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dropdownItemSeparator == null) {
        break missingId;
      }

      TextView dropdownItemText;
      id = R.id.dropdown_item_text;
      dropdownItemText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownItemText == null) {
        break missingId;
      }

      return new ListItemDropdownBinding((LinearLayout) rootView, dropdownItemContainer,
          dropdownItemSeparator, dropdownItemText);
    }
    // getResourceName turns the last id tried into its package:type/entry name. For example, if
    // the separator is found but the text view is not, id holds R.id.dropdown_item_text and the
    // message ends with id/dropdown_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
