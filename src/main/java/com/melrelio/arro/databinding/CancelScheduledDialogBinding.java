/*
 * Gives typed access to the cancel_scheduled_dialog layout: three buttons, a close ImageView, two
 * LinearLayout containers and a RecyclerView under a LinearLayout root. inflate() builds the tree
 * and passes its root to bind(). bind() resolves each child by id in field order and exposes the
 * root a second time as upfrontPricingContainer. Any missing child stops binding, and bind()
 * throws naming that child.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class CancelScheduledDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout cancelContainer;

  @NonNull
  public final LinearLayout cancelReasonsContainer;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button okBtn;

  /**
   * Found by findChildViewById, which searches the root's children and their subtrees, so the list
   * may sit inside either container.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the root returned by getRoot(). It comes from a cast, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout upfrontPricingContainer;

  @NonNull
  public final Button waitBtn;

  /**
   * Private, so every instance passes through bind(), and all eight references are checked before
   * it is created.
   */
  private CancelScheduledDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull LinearLayout cancelContainer, @NonNull LinearLayout cancelReasonsContainer,
      @NonNull ImageView closeBtn, @NonNull Button okBtn, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout upfrontPricingContainer, @NonNull Button waitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cancelContainer = cancelContainer;
    this.cancelReasonsContainer = cancelReasonsContainer;
    this.closeBtn = closeBtn;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.upfrontPricingContainer = upfrontPricingContainer;
    this.waitBtn = waitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelScheduledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelScheduledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching manually below keeps the inflated root as
    // what bind() receives.
    View root = inflater.inflate(R.layout.cancel_scheduled_dialog, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelScheduledDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven id lookups run in this order, and the first null ends the block. With both ok_btn and
    // wait_btn absent, only ok_btn is reported.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_container;
      LinearLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.cancel_reasons_container;
      LinearLayout cancelReasonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonsContainer == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between two lookups but sets no id. If it fails, the result is a
      // ClassCastException, and wait_btn is never looked up.
      LinearLayout upfrontPricingContainer = (LinearLayout) rootView;

      id = R.id.wait_btn;
      Button waitBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitBtn == null) {
        break missingId;
      }

      // The root is passed twice: as the private rootView and as upfrontPricingContainer.
      return new CancelScheduledDialogBinding((LinearLayout) rootView, cancelBtn, cancelContainer,
          cancelReasonsContainer, closeBtn, okBtn, recyclerView, upfrontPricingContainer, waitBtn);
    }
    // Example: with every child present except wait_btn, id holds R.id.wait_btn here, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
