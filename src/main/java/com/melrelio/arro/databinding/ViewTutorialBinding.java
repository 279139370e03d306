/*
 * Binds the view_tutorial layout: a root LinearLayout that is itself the tutorial container, plus
 * a divider and three TextViews below it. inflate builds the tree and hands it to bind. bind looks
 * up the four descendants by ID, takes the container straight from the root, and throws a
 * NullPointerException naming the first missing ID. As a result, getRoot and viewTutorialContainer
 * return the same object.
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

public final class ViewTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class under this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView viewTutorialButton;

  @NonNull
  public final LinearLayout viewTutorialContainer;

  @NonNull
  public final TextView viewTutorialMessage;

  @NonNull
  public final TextView viewTutorialTitle;

  private ViewTutorialBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView viewTutorialButton, @NonNull LinearLayout viewTutorialContainer,
      @NonNull TextView viewTutorialMessage, @NonNull TextView viewTutorialTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.viewTutorialButton = viewTutorialButton;
    this.viewTutorialContainer = viewTutorialContainer;
    this.viewTutorialMessage = viewTutorialMessage;
    this.viewTutorialTitle = viewTutorialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_tutorial_button;
      TextView viewTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTutorialButton == null) {
        break missingId;
      }

      // Taken straight from the root rather than by ID, so it needs no null check and leaves id
      // unchanged; the cast throws ClassCastException if the root is not a LinearLayout, before
      // the remaining two lookups run.
      LinearLayout viewTutorialContainer = (LinearLayout) rootView;

      id = R.id.view_tutorial_message;
      TextView viewTutorialMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewTutorialMessage == null) {
        break missingId;
      }

      id = R.id.view_tutorial_title;
      TextView viewTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTutorialTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as viewTutorialContainer, so both
      // fields refer to one view.
      return new ViewTutorialBinding((LinearLayout) rootView, divider, viewTutorialButton,
          viewTutorialContainer, viewTutorialMessage, viewTutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
