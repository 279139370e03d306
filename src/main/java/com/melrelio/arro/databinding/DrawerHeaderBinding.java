/*
 * Binds the drawer_header layout: its root LinearLayout, the avatar container, two rounded images
 * and the full-name text are looked up once and held in public final fields. The inflate overloads
 * build the view tree and hand it to bind, which resolves each required child by ID and throws if
 * any is absent, so a returned binding holds only non-null views.
 */
package com.melrelio.arro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrelio.arro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerAvatarContainer;

  /**
   * Refers to the same object as the root, since bind assigns rootView itself rather than looking
   * up a child.
   */
  @NonNull
  public final LinearLayout drawerHeader;

  @NonNull
  public final RoundedImageView drawerImageAdd;

  @NonNull
  public final RoundedImageView drawerImageAvatar;

  @NonNull
  public final TextView drawerTextFullName;

  private DrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerAvatarContainer, @NonNull LinearLayout drawerHeader,
      @NonNull RoundedImageView drawerImageAdd, @NonNull RoundedImageView drawerImageAvatar,
      @NonNull TextView drawerTextFullName) {
    this.rootView = rootView;
    this.drawerAvatarContainer = drawerAvatarContainer;
    this.drawerHeader = drawerHeader;
    this.drawerImageAdd = drawerImageAdd;
    this.drawerImageAvatar = drawerImageAvatar;
    this.drawerTextFullName = drawerTextFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break out with id still set to the ID that was
    // missing, so the single error path after the block can name it.
    missingId: {
      id = R.id.drawer_avatar_container;
      LinearLayout drawerAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerAvatarContainer == null) {
        break missingId;
      }

      // The header is the inflated root itself, so no lookup is needed and this step cannot fail.
      LinearLayout drawerHeader = (LinearLayout) rootView;

      id = R.id.drawer_image_add;
      RoundedImageView drawerImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (drawerImageAdd == null) {
        break missingId;
      }

      id = R.id.drawer_image_avatar;
      RoundedImageView drawerImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (drawerImageAvatar == null) {
        break missingId;
      }

      id = R.id.drawer_text_full_name;
      TextView drawerTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (drawerTextFullName == null) {
        break missingId;
      }

      return new DrawerHeaderBinding((LinearLayout) rootView, drawerAvatarContainer, drawerHeader,
          drawerImageAdd, drawerImageAvatar, drawerTextFullName);
    }
    // Turns the numeric ID into its resource name; a missing drawer_image_avatar, for example,
    // yields a message ending in that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
