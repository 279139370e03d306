/*
 * Binds the activity_prefs_editor layout to typed fields: two Buttons, three CheckBoxes, thirteen
 * EditTexts and one Spinner under a ScrollView root. Callers get an instance from inflate, which
 * creates the tree and delegates to bind, or from bind with an existing root. bind finds each of
 * the nineteen views by id, stops at the first absent one and throws with its resource name, so a
 * returned binding never holds a null field. The class only holds references and reads or writes
 * no widget values itself.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;

public final class ActivityPrefsEditorBinding implements ViewBinding {
  /**
   * Returned by getRoot. A ScrollView holds one direct child, so the nineteen views sit inside
   * that child, and findChildViewById still reaches them because it searches each child's whole
   * subtree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public fields are final and set only by the constructor, and each references a widget
   * inside rootView's tree.
   */
  @NonNull
  public final Button btnEmailLogs;

  @NonNull
  public final Button buttonClearToken;

  @NonNull
  public final CheckBox checkHideUfpDialog;

  @NonNull
  public final CheckBox checkPushRegistered;

  @NonNull
  public final CheckBox checkSkipDefaultPayment;

  @NonNull
  public final EditText editAccessToken;

  @NonNull
  public final EditText editAuthUrl;

  @NonNull
  public final EditText editCallUrl;

  @NonNull
  public final EditText editClientKey;

  @NonNull
  public final EditText editConsumerUrl;

  @NonNull
  public final EditText editCybersourceOrgId;

  @NonNull
  public final EditText editDialogTimeout;

  @NonNull
  public final EditText editGeoUrl;

  @NonNull
  public final EditText editPaymentUrl;

  @NonNull
  public final EditText editPushToken;

  @NonNull
  public final EditText editRefreshToken;

  @NonNull
  public final EditText editSecretKey;

  @NonNull
  public final EditText editTokenType;

  @NonNull
  public final Spinner spinnerEnv;

  /**
   * Parameter order must match the call in bind. Thirteen EditText parameters in a row mean a swap
   * compiles silently and binds a field to another field's widget.
   */
  private ActivityPrefsEditorBinding(@NonNull ScrollView rootView, @NonNull Button btnEmailLogs,
      @NonNull Button buttonClearToken, @NonNull CheckBox checkHideUfpDialog,
      @NonNull CheckBox checkPushRegistered, @NonNull CheckBox checkSkipDefaultPayment,
      @NonNull EditText editAccessToken, @NonNull EditText editAuthUrl,
      @NonNull EditText editCallUrl, @NonNull EditText editClientKey,
      @NonNull EditText editConsumerUrl, @NonNull EditText editCybersourceOrgId,
      @NonNull EditText editDialogTimeout, @NonNull EditText editGeoUrl,
      @NonNull EditText editPaymentUrl, @NonNull EditText editPushToken,
      @NonNull EditText editRefreshToken, @NonNull EditText editSecretKey,
      @NonNull EditText editTokenType, @NonNull Spinner spinnerEnv) {
    this.rootView = rootView;
    this.btnEmailLogs = btnEmailLogs;
    this.buttonClearToken = buttonClearToken;
    this.checkHideUfpDialog = checkHideUfpDialog;
    this.checkPushRegistered = checkPushRegistered;
    this.checkSkipDefaultPayment = checkSkipDefaultPayment;
    this.editAccessToken = editAccessToken;
    this.editAuthUrl = editAuthUrl;
    this.editCallUrl = editCallUrl;
    this.editClientKey = editClientKey;
    this.editConsumerUrl = editConsumerUrl;
    this.editCybersourceOrgId = editCybersourceOrgId;
    this.editDialogTimeout = editDialogTimeout;
    this.editGeoUrl = editGeoUrl;
    this.editPaymentUrl = editPaymentUrl;
    this.editPushToken = editPushToken;
    this.editRefreshToken = editRefreshToken;
    this.editSecretKey = editSecretKey;
    this.editTokenType = editTokenType;
    this.spinnerEnv = spinnerEnv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Creates the layout without a parent, so callers must add getRoot() to a hierarchy or set it as
   * content themselves.
   */
  @NonNull
  public static ActivityPrefsEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrefsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the ScrollView itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_prefs_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the nineteen lookups in a fixed order and sets id before each one, so the labeled block's
   * break leaves id naming the view that was not found. No lookup runs after the first failure.
   */
  @NonNull
  public static ActivityPrefsEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, which decides which id is reported when
      // several views are absent.
      id = R.id.btn_email_logs;
      Button btnEmailLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailLogs == null) {
        break missingId;
      }

      id = R.id.button_clear_token;
      Button buttonClearToken = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearToken == null) {
        break missingId;
      }

      id = R.id.check_hide_ufp_dialog;
      CheckBox checkHideUfpDialog = ViewBindings.findChildViewById(rootView, id);
      if (checkHideUfpDialog == null) {
        break missingId;
      }

      id = R.id.check_push_registered;
      CheckBox checkPushRegistered = ViewBindings.findChildViewById(rootView, id);
      if (checkPushRegistered == null) {
        break missingId;
      }

      id = R.id.check_skip_default_payment;
      CheckBox checkSkipDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (checkSkipDefaultPayment == null) {
        break missingId;
      }

      id = R.id.edit_access_token;
      EditText editAccessToken = ViewBindings.findChildViewById(rootView, id);
      if (editAccessToken == null) {
        break missingId;
      }

      id = R.id.edit_auth_url;
      EditText editAuthUrl = ViewBindings.findChildViewById(rootView, id);
      if (editAuthUrl == null) {
        break missingId;
      }

      id = R.id.edit_call_url;
      EditText editCallUrl = ViewBindings.findChildViewById(rootView, id);
      if (editCallUrl == null) {
        break missingId;
      }

      id = R.id.edit_client_key;
      EditText editClientKey = ViewBindings.findChildViewById(rootView, id);
      if (editClientKey == null) {
        break missingId;
      }

      id = R.id.edit_consumer_url;
      EditText editConsumerUrl = ViewBindings.findChildViewById(rootView, id);
      if (editConsumerUrl == null) {
        break missingId;
      }

      id = R.id.edit_cybersource_org_id;
      EditText editCybersourceOrgId = ViewBindings.findChildViewById(rootView, id);
      if (editCybersourceOrgId == null) {
        break missingId;
      }

      id = R.id.edit_dialog_timeout;
      EditText editDialogTimeout = ViewBindings.findChildViewById(rootView, id);
      if (editDialogTimeout == null) {
        break missingId;
      }

      id = R.id.edit_geo_url;
      EditText editGeoUrl = ViewBindings.findChildViewById(rootView, id);
      if (editGeoUrl == null) {
        break missingId;
      }

      id = R.id.edit_payment_url;
      EditText editPaymentUrl = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentUrl == null) {
        break missingId;
      }

      id = R.id.edit_push_token;
      EditText editPushToken = ViewBindings.findChildViewById(rootView, id);
      if (editPushToken == null) {
        break missingId;
      }

      id = R.id.edit_refresh_token;
      EditText editRefreshToken = ViewBindings.findChildViewById(rootView, id);
      if (editRefreshToken == null) {
        break missingId;
      }

      id = R.id.edit_secret_key;
      EditText editSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (editSecretKey == null) {
        break missingId;
      }

      id = R.id.edit_token_type;
      EditText editTokenType = ViewBindings.findChildViewById(rootView, id);
      if (editTokenType == null) {
        break missingId;
      }

      id = R.id.spinner_env;
      Spinner spinnerEnv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEnv == null) {
        break missingId;
      }

      // Casts the root to ScrollView. If the layout root is another type, this throws
      // ClassCastException even though all nineteen children were found.
      return new ActivityPrefsEditorBinding((ScrollView) rootView, btnEmailLogs, buttonClearToken,
          checkHideUfpDialog, checkPushRegistered, checkSkipDefaultPayment, editAccessToken,
          editAuthUrl, editCallUrl, editClientKey, editConsumerUrl, editCybersourceOrgId,
          editDialogTimeout, editGeoUrl, editPaymentUrl, editPushToken, editRefreshToken,
          editSecretKey, editTokenType, spinnerEnv);
    }
    // Example: if the first sixteen lookups pass and edit_secret_key is absent, id equals
    // R.id.edit_secret_key, and the message ends with that entry's id/edit_secret_key name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the raw integer id, so the message names
    // the missing view in readable form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
