/*
 * Wraps the view_webview_fallback layout, whose root is a LinearLayout, in an object that exposes
 * its one button as a typed field. Both inflate overloads inflate the layout without attaching it,
 * add the root to the parent only on request, and then hand off to bind. bind looks up the button
 * by its ID and builds the binding, or throws an exception that names the missing resource.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ViewWebviewFallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenInBrowser;

  private ViewWebviewFallbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenInBrowser) {
    this.rootView = rootView;
    this.btnOpenInBrowser = btnOpenInBrowser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewFallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself rather than
    // the parent, which is what bind expects. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_webview_fallback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewFallbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    missingId: {
      id = R.id.btn_open_in_browser;
      Button btnOpenInBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInBrowser == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewWebviewFallbackBinding((LinearLayout) rootView, btnOpenInBrowser);
    }
    // This is reached only when the button lookup returned null; the failing ID's resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
