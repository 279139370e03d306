/*
 * Binds the list_item_phone_locale layout, whose LinearLayout root is exposed as
 * dropdownItemContainer, to a child LinearLayout named container, a separator, a text view and an
 * image. inflate builds the layout and defers to bind. bind checks container, separator, text and
 * image in that order. It returns a binding only when all four are found, and otherwise throws a
 * NullPointerException naming the first id with no view.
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

public final class ListItemPhoneLocaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout dropdownItemContainer;

  @NonNull
  public final View dropdownItemSeparator;

  @NonNull
  public final TextView dropdownItemText;

  @NonNull
  public final ImageView listItemPhoneLocaleImage;

  private ListItemPhoneLocaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout dropdownItemContainer,
      @NonNull View dropdownItemSeparator, @NonNull TextView dropdownItemText,
      @NonNull ImageView listItemPhoneLocaleImage) {
    this.rootView = rootView;
    this.container = container;
    this.dropdownItemContainer = dropdownItemContainer;
    this.dropdownItemSeparator = dropdownItemSeparator;
    this.dropdownItemText = dropdownItemText;
    this.listItemPhoneLocaleImage = listItemPhoneLocaleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhoneLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhoneLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout parameters from it.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_phone_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhoneLocaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      LinearLayout container;
      // container is a child found by id, unlike dropdownItemContainer below, which is the root;
      // the two LinearLayout fields are different views.
      id = R.id.container;
      container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast runs only after container is found, so a non-LinearLayout root holding that
      // child fails here with ClassCastException.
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

      ImageView listItemPhoneLocaleImage;
      id = R.id.list_item_phone_locale_image;
      listItemPhoneLocaleImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemPhoneLocaleImage == null) {
        break missingId;
      }

      return new ListItemPhoneLocaleBinding((LinearLayout) rootView, container,
          dropdownItemContainer, dropdownItemSeparator, dropdownItemText, listItemPhoneLocaleImage);
    }
    // The name comes from the id of the failed step. If container, separator and text are found
    // but the image is not, id is R.id.list_item_phone_locale_image and the message ends with that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
