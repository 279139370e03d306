/*
 * Wires three buttons in SocialMediaFragment's layout to its clickFacebook, clickTwitter and
 * clickInstagram methods through debounced listeners. Each button is kept in a field so that
 * unbind can detach its listener. No fragment fields are assigned here, so unbind only drops
 * listeners and this binding's own references.
 */
package com.melrelio.arro.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrelio.arro.R;

public class SocialMediaFragment_ViewBinding implements Unbinder {
  private SocialMediaFragment target;

  /**
   * One field per bound button, kept only so that unbind can clear its listener.
   */
  private View view2131296369;

  private View view2131296374;

  private View view2131296370;

  public SocialMediaFragment_ViewBinding(final SocialMediaFragment target, View source) {
    this.target = target;

    View view;
    // If btn_facebook is missing, the description string appears in the thrown
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_facebook, "method 'clickFacebook'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button and is passed through unchanged.
        target.clickFacebook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_twitter, "method 'clickTwitter'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwitter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_instagram, "method 'clickInstagram'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInstagram(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, because target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
