/*
 * Gives typed access to the views of the fragment_registration_tip layout: a back button image, an
 * error title container, a tip list, a message text and a toolbar, plus the root LinearLayout.
 * inflate builds the tree and hands the root to bind. bind looks up each child by id in field
 * order and either returns a binding with every field set or throws, naming the first missing id.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentRegistrationTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout errorTitle;

  @NonNull
  public final ListView listTip;

  /**
   * Refers to the same object as the root; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView tipMessage;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentRegistrationTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout errorTitle, @NonNull ListView listTip,
      @NonNull LinearLayout mainContainer, @NonNull TextView tipMessage,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.errorTitle = errorTitle;
    this.listTip = listTip;
    this.mainContainer = mainContainer;
    this.tipMessage = tipMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's own root. When attachment is asked
    // for, addView below does it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.error_title;
      LinearLayout errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.list_tip;
      ListView listTip = ViewBindings.findChildViewById(rootView, id);
      if (listTip == null) {
        break missingId;
      }

      // The main container is the root view itself, so it needs no lookup and cannot be missing;
      // it leaves id unchanged.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.tip_message;
      TextView tipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentRegistrationTipBinding((LinearLayout) rootView, backBtn, errorTitle,
          listTip, mainContainer, tipMessage, toolbar);
    }
    // Reached only through a break. For example, if list_tip is absent, id still holds
    // R.id.list_tip and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
