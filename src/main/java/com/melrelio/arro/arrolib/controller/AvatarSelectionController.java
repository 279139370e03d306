/*
 * Lets the user change or remove the profile avatar by tapping an image view. A tap opens a bottom
 * sheet that offers a new photo, a file pick, and a reset when the cached profile has an avatar.
 * Capture and file choice go to the profile image controller. Reset asks for confirmation, then
 * deletes the avatar under a busy dialog, reloads the image and notifies the listener. The image
 * controller is fetched from its provider on each use rather than kept.
 */
package com.melrelio.arro.arrolib.controller;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;

import timber.log.Timber;

public class AvatarSelectionController {

    /**
     * Implemented by hosts that can supply an AvatarSelectionController.
     */
    public interface AvatarSelectionControllerProvider {
        AvatarSelectionController getAvatarSelectionController();
    }

    /**
     * Only onImageChanged is called in this class, after a successful reset.
     */
    public interface ProfileChangedListener {
        void onNameChanged();
        void onImageChanged();
    }

    private Activity activity;
    private ImageView imageAvatar;
    private ProfileController profileController;
    private ProfileImageController.ProfileImageControllerProvider profileImageControllerProvider;
    private BusyDialogController busyDialogController;
    private ProfileChangedListener listener;

    /**
     * The activity must be an AppCompatActivity, since photo capture and file choice cast it to
     * that type. The listener may be null.
     */
    public AvatarSelectionController(Activity activity, ImageView imageAvatar,
                                     ProfileController profileController,
                                     ProfileImageController.ProfileImageControllerProvider profileImageControllerProvider,
                                     BusyDialogController busyDialogController,
                                     ProfileChangedListener listener) {
        this.activity = activity;
        this.imageAvatar = imageAvatar;
        this.profileController = profileController;
        this.profileImageControllerProvider = profileImageControllerProvider;
        this.busyDialogController = busyDialogController;
        this.listener = listener;
    }

    /**
     * Taps do nothing until this is called with true. Calling it with false removes the click
     * handler again.
     */
    public void enableAvatarSelection(boolean enable) {
        if (enable) {
            imageAvatar.setOnClickListener(imageAvatarClickListener);
        } else {
            imageAvatar.setOnClickListener(null);
        }
    }

    /**
     * A new sheet and view are inflated on each tap, so the reset option matches the cached
     * profile at that moment. getCachedProfile must not return null here, or the tap throws.
     */
    private final View.OnClickListener imageAvatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With a null parent, layout params on the layout's root view are not applied.
            final View view = LayoutInflater.from(activity).inflate(R.layout.bottom_choose_image, null);
            final BottomSheetDialog dialog = new BottomSheetDialog(activity);

            view.findViewById(R.id.label_take_new_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each option dismisses the sheet before it acts.
                    dialog.dismiss();
                    // Capture needs external storage. When storage is not available, an alert
                    // explains why and no capture starts.
                    if (profileImageControllerProvider.getProfileImageController().hasExternalStorage()) {
                        try {
                            profileImageControllerProvider.getProfileImageController().startImageCapture((AppCompatActivity) activity);
                        } catch (IOException e) {
                            e.printStackTrace();
                            DialogUtil.showApiErrorDialog(v.getContext(), new ErrorResponse("Failed to allocate storage for an image"));
                        }
                    } else {
                        new AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                                .setMessage("External storage is required for image capture. The media might be mounted to a computer, missing, read-only, or in some other state.")
                                .setPositiveButton(android.R.string.ok, null)
                                .show();
                    }
                }
            });

            view.findViewById(R.id.label_choose_from_file).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    profileImageControllerProvider.getProfileImageController().startChooseFile((AppCompatActivity) activity);
                }
            });

            // Don't show reset avatar option if there is no avatar on the profile
            if (profileController.getCachedProfile().getAvatarId() != null) {
                view.findViewById(R.id.label_remove_photo).setVisibility(View.VISIBLE);
                view.findViewById(R.id.label_remove_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Reset asks for confirmation first. Only OK calls handleDeleteAvatar, and
                        // cancel does nothing.
                        new AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                                .setMessage("Are you sure you want to reset your avatar?")
                                .setNegativeButton(android.R.string.cancel, null)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        handleDeleteAvatar();
                                    }
                                })
                                .show();
                    }
                });
            } else {
                // Without an avatar, the reset option is hidden and gets no click handler.
                view.findViewById(R.id.label_remove_photo).setVisibility(View.GONE);
            }

            dialog.setContentView(view);
            dialog.show();
        }
    };

    /**
     * Shows a busy dialog with no timeout, asks the image controller to delete the avatar, and
     * hides the dialog in both outcomes. On success the avatar view is reloaded and the listener,
     * if any, is told the image changed. On failure the error response is shown in a dialog.
     */
    private void handleDeleteAvatar() {
        busyDialogController.showBusyDialog();
        profileImageControllerProvider.getProfileImageController().deleteAvatar(new Callback<Void>() {
            @Override
            public void exec(Void aVoid) {
                busyDialogController.hideBusyDialog();
                // Posting to the view queues the reload on the UI thread, whichever thread runs
                // this callback.
                imageAvatar.post(new Runnable() {
                    @Override
                    public void run() {
                        Timber.i("Load avatar");
                        profileImageControllerProvider.getProfileImageController().loadAvatar(imageAvatar);
                    }
                });
                if (listener != null) {
                    listener.onImageChanged();
                }
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                busyDialogController.hideBusyDialog();
                DialogUtil.showApiErrorDialog(activity, errorResponse);
            }
        });
    }
}
