/*
 * Binds the view_location_selection_search layout's placeholder container, its text and a
 * RecyclerView into final fields under a RelativeLayout root. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up the three ids in order and throws
 * NullPointerException naming the first one absent; only when all three are found does it cast the
 * root and build the instance.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewLocationSelectionSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewLocationSelectionSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout placeholder, @NonNull TextView placeholderText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.placeholderText = placeholderText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationSelectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationSelectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's own root for bind; addView attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_location_selection_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationSelectionSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts the found view to RecyclerView, so a different class under
      // recycler_view throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root that is not a RelativeLayout fails
      // with ClassCastException and not with the missing-view message.
      return new ViewLocationSelectionSearchBinding((RelativeLayout) rootView, placeholder,
          placeholderText, recyclerView);
    }
    // Example: with placeholder_text absent, placeholder is found, the second lookup breaks, and
    // the message names placeholder_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
