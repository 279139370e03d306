/*
 * Gives typed access to the add_account_types_dialog layout: a close ImageView and a RecyclerView
 * under a LinearLayout root. inflate() builds the tree and bind() resolves the two children by id.
 * The root itself is also exposed as upfrontPricingContainer.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class AddAccountTypesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the root that getRoot() returns. It is set by a cast in bind(), not by
   * looking up an id.
   */
  @NonNull
  public final LinearLayout upfrontPricingContainer;

  private AddAccountTypesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogBtn, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout upfrontPricingContainer) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.recyclerView = recyclerView;
    this.upfrontPricingContainer = upfrontPricingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAccountTypesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccountTypesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand so inflate() hands the
    // layout root, not the parent, to bind().
    View root = inflater.inflate(R.layout.add_account_types_dialog, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAccountTypesDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_dialog_btn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      // Reached only after closeDialogBtn was found, so a missing recycler view alone leaves id at
      // R.id.recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes last, so only the two child ids can ever reach the error message. A
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout upfrontPricingContainer = (LinearLayout) rootView;

      return new AddAccountTypesDialogBinding((LinearLayout) rootView, closeDialogBtn, recyclerView,
          upfrontPricingContainer);
    }
    // Example: if close_dialog_btn is missing, the block breaks before recycler_view is checked,
    // and the message names close_dialog_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
