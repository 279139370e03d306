/*
 * Binds the view_selactable_image layout, giving a RelativeLayout root plus a SelectorView and an
 * ImageView found by ID. inflate creates the tree and calls bind, which checks the mask view
 * before the source view. bind builds the holder only when both exist.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.imageselector.SelectorView;

public final class ViewSelactableImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectorView viewMaskableMask;

  @NonNull
  public final ImageView viewMaskableSource;

  /**
   * Private, so instances come only from bind, after both children are known to be non-null.
   */
  private ViewSelactableImageBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectorView viewMaskableMask, @NonNull ImageView viewMaskableSource) {
    this.rootView = rootView;
    this.viewMaskableMask = viewMaskableMask;
    this.viewMaskableSource = viewMaskableSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelactableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelactableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. A true attachToParent with a null parent
    // ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_selactable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelactableImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_maskable_mask;
      // Declared as SelectorView, so a view with this ID of another class makes this lookup throw
      // ClassCastException rather than break.
      SelectorView viewMaskableMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskableMask == null) {
        break missingId;
      }

      id = R.id.view_maskable_source;
      ImageView viewMaskableSource = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskableSource == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ViewSelactableImageBinding((RelativeLayout) rootView, viewMaskableMask,
          viewMaskableSource);
    }
    // id still holds whichever of the two IDs was missing, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
