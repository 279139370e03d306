/*
 * Binds a list row that holds a radio button and a text label inside a LinearLayout root. The root
 * also serves as the container field. bind takes the container straight from the root, finds the
 * other two children by id, and throws with the first missing id's name. inflate builds the tree
 * and hands its root to bind.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ListItemCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView. The container is the root itself, not a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton reasonButton;

  @NonNull
  public final TextView reasonText;

  private ListItemCancelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RadioButton reasonButton,
      @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.container = container;
    this.reasonButton = reasonButton;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the return value. When attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCancelReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The container is cast from the root rather than looked up, because findChildViewById
      // searches only descendants and would not match the root's own id. A root that is not a
      // LinearLayout throws a ClassCastException here, before any child lookup.
      LinearLayout container = (LinearLayout) rootView;

      // If reason_button is found but reason_text is not, id holds R.id.reason_text at the break,
      // so the message names reason_text.
      id = R.id.reason_button;
      RadioButton reasonButton = ViewBindings.findChildViewById(rootView, id);
      if (reasonButton == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      return new ListItemCancelReasonBinding((LinearLayout) rootView, container, reasonButton,
          reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
