/*
 * Binds a car type row under a RelativeLayout root and exposes two image views and a text label.
 * bind looks each one up among the root's descendants in a fixed order. If any is absent, it
 * throws and names the first missing id; otherwise it returns a binding whose fields never change.
 * Both inflate variants end in bind.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ListItemCarTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two ImageView fields are told apart only by their ids, image_car_info and image_car_type.
   */
  @NonNull
  public final ImageView imageCarInfo;

  @NonNull
  public final ImageView imageCarType;

  @NonNull
  public final TextView labelCarType;

  private ListItemCarTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCarInfo, @NonNull ImageView imageCarType,
      @NonNull TextView labelCarType) {
    this.rootView = rootView;
    this.imageCarInfo = imageCarInfo;
    this.imageCarType = imageCarType;
    this.labelCarType = labelCarType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root even when attaching. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.list_item_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCarTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups fail fast: the first null breaks out, and later ids are left unchecked. For
      // example, with image_car_type absent, id is R.id.image_car_type and label_car_type is never
      // searched.
      id = R.id.image_car_info;
      ImageView imageCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageCarInfo == null) {
        break missingId;
      }

      id = R.id.image_car_type;
      ImageView imageCarType = ViewBindings.findChildViewById(rootView, id);
      if (imageCarType == null) {
        break missingId;
      }

      id = R.id.label_car_type;
      TextView labelCarType = ViewBindings.findChildViewById(rootView, id);
      if (labelCarType == null) {
        break missingId;
      }

      // The cast happens only after all three children are found. A root other than a
      // RelativeLayout throws a ClassCastException.
      return new ListItemCarTypeBinding((RelativeLayout) rootView, imageCarInfo, imageCarType,
          labelCarType);
    }
    // getResourceName converts the integer id into its full resource name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
