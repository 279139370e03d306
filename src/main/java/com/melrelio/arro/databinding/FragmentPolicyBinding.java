/*
 * Resolves the 14 child views of the fragment_policy layout in one pass and keeps them in final
 * fields, with the LinearLayout root kept apart and returned by getRoot. inflate builds the
 * layout, optionally adds it to a parent, and passes the root to bind, and bind may also be called
 * directly on a root inflated elsewhere. bind searches the IDs in alphabetical order and
 * constructs the binding only when every one is found, so the first missing ID is the one
 * reported.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * fragment_policy is searched for below the root, so it is a separate view from rootView even
   * though both are LinearLayouts; bind fails if no descendant carries that ID.
   */
  @NonNull
  public final LinearLayout fragmentPolicy;

  @NonNull
  public final LinearLayout fragmentPolicyComms;

  @NonNull
  public final TextView fragmentPolicyCommsDetail;

  @NonNull
  public final TextView fragmentPolicyCommunicationsContactSupportLink;

  @NonNull
  public final Button fragmentPolicyCommunicationsNoButton;

  @NonNull
  public final Button fragmentPolicyCommunicationsYesButton;

  @NonNull
  public final LinearLayout fragmentPolicyIntro;

  @NonNull
  public final TextView fragmentPolicyIntroContactSupportLink;

  @NonNull
  public final TextView fragmentPolicyIntroLinks;

  @NonNull
  public final TextView policyDetail;

  @NonNull
  public final TextView policyTitle;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final LinearLayout toolbarView;

  /**
   * Private, and bind is the only caller. The argument order must match bind's call, since many
   * arguments share the TextView, Button or LinearLayout type and a swap would compile but point
   * fields at the wrong views.
   */
  private FragmentPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout fragmentPolicy, @NonNull LinearLayout fragmentPolicyComms,
      @NonNull TextView fragmentPolicyCommsDetail,
      @NonNull TextView fragmentPolicyCommunicationsContactSupportLink,
      @NonNull Button fragmentPolicyCommunicationsNoButton,
      @NonNull Button fragmentPolicyCommunicationsYesButton,
      @NonNull LinearLayout fragmentPolicyIntro,
      @NonNull TextView fragmentPolicyIntroContactSupportLink,
      @NonNull TextView fragmentPolicyIntroLinks, @NonNull TextView policyDetail,
      @NonNull TextView policyTitle, @NonNull Button submitBtn,
      @NonNull LinearLayout toolbarView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fragmentPolicy = fragmentPolicy;
    this.fragmentPolicyComms = fragmentPolicyComms;
    this.fragmentPolicyCommsDetail = fragmentPolicyCommsDetail;
    this.fragmentPolicyCommunicationsContactSupportLink = fragmentPolicyCommunicationsContactSupportLink;
    this.fragmentPolicyCommunicationsNoButton = fragmentPolicyCommunicationsNoButton;
    this.fragmentPolicyCommunicationsYesButton = fragmentPolicyCommunicationsYesButton;
    this.fragmentPolicyIntro = fragmentPolicyIntro;
    this.fragmentPolicyIntroContactSupportLink = fragmentPolicyIntroContactSupportLink;
    this.fragmentPolicyIntroLinks = fragmentPolicyIntroLinks;
    this.policyDetail = policyDetail;
    this.policyTitle = policyTitle;
    this.submitBtn = submitBtn;
    this.toolbarView = toolbarView;
  }

  /**
   * Returns the view bind received, not fragmentPolicy or any other child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attach; the root has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a non-null parent still
    // supplies layout parameters, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView, so the
    // flag only works together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Any break leaves the block before the return and falls through to the error code, so the
    // constructor runs only after all 14 lookups succeed.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.fragment_policy;
      LinearLayout fragmentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPolicy == null) {
        break missingId;
      }

      id = R.id.fragment_policy_comms;
      LinearLayout fragmentPolicyComms = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPolicyComms == null) {
        break missingId;
      }

      id = R.id.fragment_policy_comms_detail;
      TextView fragmentPolicyCommsDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPolicyCommsDetail == null) {
        break missingId;
      }

      // Each lookup result is assigned directly to the local's declared type; if a view with this
      // ID exists but is of another class, the assignment throws ClassCastException instead of
      // reporting a missing view.
      id = R.id.fragment_policy_communications_contact_support_link;
      TextView fragmentPolicyCommunicationsContactSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPolicyCommunicationsContactSupportLink == null) {
        break missingId;
      }

      id = R.id.fragment_policy_communications_no_button;
      Button fragmentPolicyCommunicationsNoButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPolicyCommunicationsNoButton == null) {
        break missingId;
      }

      id = R.id.fragment_policy_communications_yes_button;
      Button fragmentPolicyCommunicationsYesButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPolicyCommunicationsYesButton == null) {
        break missingId;
      }

      id = R.id.fragment_policy_intro;
      LinearLayout fragmentPolicyIntro = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPolicyIntro == null) {
        break missingId;
      }

      id = R.id.fragment_policy_intro_contact_support_link;
      TextView fragmentPolicyIntroContactSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPolicyIntroContactSupportLink == null) {
        break missingId;
      }

      id = R.id.fragment_policy_intro_links;
      TextView fragmentPolicyIntroLinks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPolicyIntroLinks == null) {
        break missingId;
      }

      id = R.id.policy_detail;
      TextView policyDetail = ViewBindings.findChildViewById(rootView, id);
      if (policyDetail == null) {
        break missingId;
      }

      id = R.id.policy_title;
      TextView policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      LinearLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the child lookups, so a root of another
      // type passes every lookup and then fails with ClassCastException.
      return new FragmentPolicyBinding((LinearLayout) rootView, backBtn, fragmentPolicy,
          fragmentPolicyComms, fragmentPolicyCommsDetail,
          fragmentPolicyCommunicationsContactSupportLink, fragmentPolicyCommunicationsNoButton,
          fragmentPolicyCommunicationsYesButton, fragmentPolicyIntro,
          fragmentPolicyIntroContactSupportLink, fragmentPolicyIntroLinks, policyDetail,
          policyTitle, submitBtn, toolbarView);
    }
    // For example, when submit_btn is the first ID not found, getResourceName gives
    // com.melrelio.arro:id/submit_btn, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
