/*
 * Connects SettingsFragment to its inflated layout. The constructor stores a version label and an
 * email-notification switch into the fragment's fields. It then finds seven clickable labels,
 * keeps each one in a field of this binding, and sends its debounced click to the matching
 * fragment method. unbind undoes both steps, clearing the fragment's fields and detaching every
 * listener. Because unbind nulls target first, it can succeed only once per binding. The source
 * passed in must contain every id used here, or construction fails.
 */
package com.melrelio.arro.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrelio.arro.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are already cleared.
   */
  private SettingsFragment target;

  /**
   * Each view field keeps one clickable label so that unbind can remove its listener without
   * searching the hierarchy again.
   */
  private View view2131296756;

  private View view2131296760;

  private View view2131296762;

  private View view2131296755;

  private View view2131296759;

  private View view2131296761;

  private View view2131296757;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Reused for all seven click lookups; each result is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // If the id is absent or the view is not a TextView, findRequiredViewAsType throws
    // IllegalStateException, and the message quotes "field 'labelVersion'".
    target.labelVersion = Utils.findRequiredViewAsType(source, R.id.label_settings_version, "field 'labelVersion'", TextView.class);
    target.switchEmailNotifications = Utils.findRequiredViewAsType(source, R.id.switch_settings_email_notifications, "field 'switchEmailNotifications'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.label_settings_change_password, "method 'clickChangePassword'");
    view2131296756 = view;
    // DebouncingOnClickListener forwards to doClick only while its shared enabled flag is set.
    // Rapid taps, even on different labels bound this way, therefore collapse into a single
    // fragment call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_settings_sign_out, "method 'clickSignOut'");
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignOut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_settings_terms_and_conditions, "method 'clickTerms'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTerms(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_settings_about, "method 'clickAbout'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAbout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_settings_rate_app, "method 'clickRate'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_settings_social_media, "method 'clickSocialMedia'");
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSocialMedia(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_settings_contact_support, "method 'clickContactSupport'");
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContactSupport(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind fails here instead of reaching fields that are already null. The local copy
    // lets this.target be cleared before the fragment's fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelVersion = null;
    target.switchEmailNotifications = null;

    // The listener is removed before the reference is dropped. Otherwise the view would keep
    // holding the anonymous listener, which captures the fragment.
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
  }
}
