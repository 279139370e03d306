/*
 * Gives typed access to the bottom_choose_image layout: three TextView labels under a LinearLayout
 * root. inflate() builds the tree and bind() resolves the labels by id. bind() throws for the
 * first label it cannot find, so a returned binding always has all three set.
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

public final class BottomChooseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelChooseFromFile;

  @NonNull
  public final TextView labelRemovePhoto;

  @NonNull
  public final TextView labelTakeNewPhoto;

  /**
   * Private, so instances come only from bind(), which has already checked every reference for
   * null.
   */
  private BottomChooseImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelChooseFromFile, @NonNull TextView labelRemovePhoto,
      @NonNull TextView labelTakeNewPhoto) {
    this.rootView = rootView;
    this.labelChooseFromFile = labelChooseFromFile;
    this.labelRemovePhoto = labelRemovePhoto;
    this.labelTakeNewPhoto = labelTakeNewPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done separately so bind() gets the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.bottom_choose_image, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labels are checked in field order: choose-from-file, remove-photo, then take-new-photo.
    // Each id is stored before its lookup so the error path can name it.
    missingId: {
      id = R.id.label_choose_from_file;
      // A view with this id that is not a TextView makes the generic assignment throw
      // ClassCastException. It is not reported as missing.
      TextView labelChooseFromFile = ViewBindings.findChildViewById(rootView, id);
      if (labelChooseFromFile == null) {
        break missingId;
      }

      id = R.id.label_remove_photo;
      TextView labelRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (labelRemovePhoto == null) {
        break missingId;
      }

      id = R.id.label_take_new_photo;
      TextView labelTakeNewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (labelTakeNewPhoto == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException at this point.
      return new BottomChooseImageBinding((LinearLayout) rootView, labelChooseFromFile,
          labelRemovePhoto, labelTakeNewPhoto);
    }
    // Example: if label_choose_from_file is present but label_remove_photo is not, id holds
    // R.id.label_remove_photo. label_take_new_photo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
