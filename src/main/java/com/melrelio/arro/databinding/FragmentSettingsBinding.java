/*
 * Wraps the fragment_settings layout and exposes its LinearLayout root, also published as
 * mainContainer, alongside nine looked-up descendants such as the email switch and the version
 * label. inflate produces the view, and bind resolves every child by ID in a fixed order. bind
 * builds the instance only if all of them are found and otherwise throws with the name of the
 * first missing ID. The fields are final and set once by the private constructor.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final SwitchMaterial emailSwitch;

  @NonNull
  public final TextView labelSettingsVersion;

  /**
   * Holds the root itself, so it is the same object getRoot returns rather than a separate child.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout privacyContainer;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout tosContainer;

  /**
   * Several parameters share the LinearLayout type, so a reordered argument would still compile
   * yet put the wrong container in a field; bind is the only caller.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutContainer, @NonNull ImageView backBtn,
      @NonNull LinearLayout contactContainer, @NonNull LinearLayout emailContainer,
      @NonNull SwitchMaterial emailSwitch, @NonNull TextView labelSettingsVersion,
      @NonNull LinearLayout mainContainer, @NonNull LinearLayout privacyContainer,
      @NonNull LinearLayout toolbar, @NonNull LinearLayout tosContainer) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.backBtn = backBtn;
    this.contactContainer = contactContainer;
    this.emailContainer = emailContainer;
    this.emailSwitch = emailSwitch;
    this.labelSettingsVersion = labelSettingsVersion;
    this.mainContainer = mainContainer;
    this.privacyContainer = privacyContainer;
    this.toolbar = toolbar;
    this.tosContainer = tosContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, comes back for bind; a given parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes the ID it is about to search into id first, so a break leaves id pointing
    // at the view that was absent and skips all later lookups.
    missingId: {
      id = R.id.about_container;
      LinearLayout aboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contact_container;
      LinearLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_switch;
      SwitchMaterial emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.label_settings_version;
      TextView labelSettingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelSettingsVersion == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first six lookups have succeeded, and before
      // privacy_container is searched.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.privacy_container;
      LinearLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tos_container;
      LinearLayout tosContainer = ViewBindings.findChildViewById(rootView, id);
      if (tosContainer == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, aboutContainer, backBtn,
          contactContainer, emailContainer, emailSwitch, labelSettingsVersion, mainContainer,
          privacyContainer, toolbar, tosContainer);
    }
    // Example: with every view present except privacy_container, id holds R.id.privacy_container
    // here, and the exception message ends with its resource name, of the form
    // package:id/privacy_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
