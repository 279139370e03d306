/*
 * Binds a card-edit layout whose LinearLayout root contains a delete-card TextView. bind requires
 * that TextView below the root, then exposes the root both through getRoot and as layoutCardEdit.
 * inflate builds the layout and delegates to bind.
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

public final class PartialCardEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelDeleteCard;

  @NonNull
  public final LinearLayout layoutCardEdit;

  private PartialCardEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelDeleteCard, @NonNull LinearLayout layoutCardEdit) {
    this.rootView = rootView;
    this.labelDeleteCard = labelDeleteCard;
    this.layoutCardEdit = layoutCardEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind. addView below attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialCardEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.label_delete_card;
      TextView labelDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (labelDeleteCard == null) {
        break missingId;
      }

      // layoutCardEdit is the root itself, cast rather than looked up, since the child lookup only
      // searches beneath the root. It can never be missing, so no id is set for it.
      LinearLayout layoutCardEdit = (LinearLayout) rootView;

      return new PartialCardEditBinding((LinearLayout) rootView, labelDeleteCard,
          layoutCardEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
