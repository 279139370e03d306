/*
 * Applies a color scheme to an activity's toolbar and window. One call paints the toolbar
 * background and a darker status bar; the other tints the title, subtitle, drawer toggle and
 * overflow icon. The overflow button can't be found until the decor view has been laid out, so its
 * tint is applied from a one-shot global layout listener rather than immediately. The methods keep
 * no state of their own and read colors from resources through the given activity.
 */
package com.melrelio.arro.arrolib.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.melrelio.arro.arrolib.fragment.ToolbarFragment;

import java.util.ArrayList;

public class ToolbarUtil {
  /**
   * The status bar is set even when toolbar is null, since it belongs to the activity window, not
   * the toolbar.
   */
  public static void setToolbarAndStatusBar(Activity activity, Toolbar toolbar, @ColorRes int colorId) {
    int color = ContextCompat.getColor(activity, colorId);
    if (toolbar != null) {
      toolbar.setBackgroundColor(color);
    }
    int statusBarColor = getDarkerShade(color);
    activity.getWindow().setStatusBarColor(statusBarColor);
  }

  /**
   * Scales each channel by 0.7 and truncates, and drops alpha so the result is opaque. Example:
   * red 100, green 200, blue 255 become 70, 140, 178.
   */
  private static int getDarkerShade(@ColorInt int color) {
    return Color.rgb((int) (Color.red(color) * 0.7),
      (int) (Color.green(color) * 0.7),
      (int) (Color.blue(color) * 0.7));
  }


  public static void colorizeToolbarText(Activity activity, Toolbar toolbar, ToolbarFragment.DrawerToggleProvider drawerToggleProvider, @ColorRes int colorId) {
    if (toolbar == null) return;

    int textColor = ContextCompat.getColor(activity, colorId);
    // SRC_ATOP keeps each icon's shape and transparency but replaces its pixels' color with
    // textColor.
    PorterDuffColorFilter whiteColorFilter = new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);

    setDrawerToggleColor(drawerToggleProvider, textColor, whiteColorFilter);
    toolbar.setTitleTextColor(textColor); // Title color in toolbar.
    toolbar.setSubtitleTextColor(textColor); // Subtitle color in toolbar.

    setOverflowIconColor(activity, whiteColorFilter); // Overflow icon color in toolbar.
  }

  private static void setDrawerToggleColor(ToolbarFragment.DrawerToggleProvider drawerToggleProvider, @ColorInt int textColor, PorterDuffColorFilter whiteColorFilter) {
    if (drawerToggleProvider == null) return;
    ActionBarDrawerToggle drawerToggle = drawerToggleProvider.getDrawerToggle();
    if (drawerToggle != null) {
      drawerToggle.getDrawerArrowDrawable().setColor(textColor); // Back arrow and hamburger drawer toggle color.

      // Extra, applying color filter directly to the toggle drawable(back arrow)
      drawerToggle.getDrawerArrowDrawable().setColorFilter(whiteColorFilter);
    }
  }

  private static void setOverflowIconColor(Activity activity, PorterDuffColorFilter colorFilter) {
    final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
    final ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
    // Both branches below remove the listener, so it runs on the next layout pass only and later
    // layouts don't re-tint.
    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {
        final ArrayList<View> outViews = new ArrayList<View>();
        decorView.findViewsWithText(outViews, "", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (outViews.isEmpty()) {
          removeOnGlobalLayoutListener(decorView, this);
        } else {
          // The first view collected is treated as the overflow button; it must be an
          // AppCompatImageView or the cast throws.
          AppCompatImageView overflow = (AppCompatImageView) outViews.get(0);
          overflow.setColorFilter(colorFilter); // Here we color the overflow icon.
          removeOnGlobalLayoutListener(decorView, this);
        }
      }
    });
  }

  /**
   * Asks the view for its current observer, because a ViewTreeObserver fetched earlier can stop
   * being alive.
   */
  private static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
    v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
  }
}
