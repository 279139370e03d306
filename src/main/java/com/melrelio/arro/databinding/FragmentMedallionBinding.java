/*
 * Binds the fragment_medallion layout, whose FrameLayout root holds a single AutofitTextView found
 * by ID. inflate reads the layout and passes its root to bind, which throws with the missing ID if
 * that text view is absent.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

import me.grantland.widget.AutofitTextView;

public final class FragmentMedallionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutofitTextView medallionText;

  /**
   * Same object as the root returned by getRoot. bind casts the root to fill it rather than
   * looking it up by ID.
   */
  @NonNull
  public final FrameLayout rotatedContainer;

  private FragmentMedallionBinding(@NonNull FrameLayout rootView,
      @NonNull AutofitTextView medallionText, @NonNull FrameLayout rotatedContainer) {
    this.rootView = rootView;
    this.medallionText = medallionText;
    this.rotatedContainer = rotatedContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedallionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedallionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters, and attaching is done by hand
    // afterwards, so the view handed to bind is the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_medallion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedallionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.medallion_text;
      AutofitTextView medallionText = ViewBindings.findChildViewById(rootView, id);
      if (medallionText == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException after the text view
      // lookup has already succeeded.
      FrameLayout rotatedContainer = (FrameLayout) rootView;

      return new FragmentMedallionBinding((FrameLayout) rootView, medallionText, rotatedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
