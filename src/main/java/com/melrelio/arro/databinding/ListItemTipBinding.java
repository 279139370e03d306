/*
 * Binds the tip row: a LinearLayout root with tip text and a default radio button. inflate loads
 * list_item_tip and passes it to bind, which finds the text view and then the button by ID. bind
 * returns a binding only when both exist and otherwise throws a NullPointerException carrying the
 * missing view's resource name.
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

public final class ListItemTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemTipText;

  @NonNull
  public final RadioButton tipDefaultButton;

  private ListItemTipBinding(@NonNull LinearLayout rootView, @NonNull TextView listItemTipText,
      @NonNull RadioButton tipDefaultButton) {
    this.rootView = rootView;
    this.listItemTipText = listItemTipText;
    this.tipDefaultButton = tipDefaultButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout parameters. Attachment happens at most once,
    // through addView, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTipBinding bind(@NonNull View rootView) {
    // id holds the child currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.list_item_tip_text;
      TextView listItemTipText = ViewBindings.findChildViewById(rootView, id);
      if (listItemTipText == null) {
        break missingId;
      }

      // Reached only when the text view was found; if the button is missing, the error names the
      // tip_default_button ID.
      id = R.id.tip_default_button;
      RadioButton tipDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (tipDefaultButton == null) {
        break missingId;
      }

      return new ListItemTipBinding((LinearLayout) rootView, listItemTipText, tipDefaultButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
