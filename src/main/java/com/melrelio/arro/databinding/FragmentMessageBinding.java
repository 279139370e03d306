/*
 * Binds the fragment_message layout: a LinearLayout root holding a back image, a text area, a send
 * button and a toolbar. inflate reads the layout and hands the root to bind, which finds each
 * child by ID in turn and builds an instance only when all of them are present. Otherwise the
 * first absent ID is named in a thrown exception. mainContainer and the private root are the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.view.ArroTextarea;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ArroTextarea message;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * The private constructor leaves bind as the only way to create an instance, so every field is
   * set and non-null.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout mainContainer, @NonNull ArroTextarea message, @NonNull Button sendBtn,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mainContainer = mainContainer;
    this.message = message;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields the layout's own root, along with
    // layout parameters built from the parent. The root is then added by hand, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, once back_btn has been found. A root of
      // another type throws ClassCastException before message, send_btn and toolbar are checked.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.message;
      ArroTextarea message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, backBtn, mainContainer, message,
          sendBtn, toolbar);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name, for example one
    // ending in id/send_btn when the send button lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
