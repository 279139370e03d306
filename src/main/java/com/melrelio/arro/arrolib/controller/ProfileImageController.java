/*
 * Runs the profile avatar flow from picking an image through to upload or delete. An image comes
 * in either from the camera, which writes straight to the capture file, or from a chosen document,
 * which is decoded and rewritten as PNG into that same capture file. Either path then moves to the
 * crop screen. cacheCroppedImage holds the cropped bitmap in memory, and while it is held
 * loadAvatar shows it in place of the server avatar; uploadImage or uploadImageForId sends it and
 * clears it on success. Naming the capture file reads the cached profile, so most calls need one
 * to be present.
 */
package com.melrelio.arro.arrolib.controller;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.FileProvider;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.ImageUploadResponse;
import com.melrelio.arro.arrolib.util.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Provides operations and logic common to all profile image handling: capturing
 * or choosing, loading, caching the cropped image, uploading and deleting.
 */

public abstract class ProfileImageController {

    public static final String TAG = "ProfileImageController";

    /**
     * Request codes passed to startActivityForResult; the host activity must match them in its
     * result handling and route to onImageResult or onChooseFileResult.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 333;
    public static final int REQUEST_CHOOSE_FILE = 444;

    /**
     * Implemented by the host to show the crop screen; it is called after a camera result or after
     * a chosen file has been decoded and saved.
     */
    public interface ImageNavigationController {
        void moveToImageCrop();
    }

    public interface ProfileImageControllerProvider {
        ProfileImageController getProfileImageController();
    }

    public enum State {
        /** Basic state, no image chosen, avatar can be uploaded/chosen */
        NO_IMAGE,

        /** Showing an existing image of some sort */
        CUSTOM_IMAGE,

        /** Uncommitted image cached, but not uploaded/committed */
        UNSAVED_IMAGE
    }

    /**
     * The cropped bitmap waiting for upload, kept by reference. It is set together with
     * isPreviewImage in cacheCroppedImage and cleared together with it after a successful upload.
     */
    private Bitmap previewImage;

    private boolean isPreviewImage = false;

    private Application arroApplication;
    private AppConfiguration appConfiguration;
    private PermissionController permissionController;
    private ProfileController profileController;
    private ImageNavigationController navigationController;
    private ProfileClient profileClient;

    /**
     * Set by field injection after construction rather than through the constructor.
     */
    @Inject
    public BusyDialogController busyDialogController;

    public ProfileImageController(Application arroApplication,
                                  AppConfiguration appConfiguration,
                                  PermissionController permissionController,
                                  ProfileController profileController,
                                  ImageNavigationController navigationController,
                                  ProfileClient profileClient) {
        this.arroApplication = arroApplication;
        this.appConfiguration = appConfiguration;
        this.permissionController = permissionController;
        this.profileController = profileController;
        this.navigationController = navigationController;
        this.profileClient = profileClient;
    }


    /**
     * When the camera permission is missing, the camera is launched only from the accepted
     * callback. An IOException there is printed rather than rethrown, so only the direct path
     * passes it to the caller. A rejection only logs.
     */
    public void startImageCapture(final AppCompatActivity activity) throws IOException {
        if (!permissionController.hasPermission(android.Manifest.permission.CAMERA)) {
            permissionController.requestPermission(activity, android.Manifest.permission.CAMERA, new PermissionController.OnPermissionRequest() {
                @Override
                public void onAccepted() {
                    try {
                        launchCamera(activity);
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRejected() {
                    Timber.w("Camera permission denied, just stop");
                }
            });
        } else {
            launchCamera(activity);
        }
    }

    /**
     * OPEN_DOCUMENT with CATEGORY_OPENABLE offers only images that can be opened as streams, which
     * onChooseFileResult needs when it reads the returned URI.
     */
    public  void startChooseFile(final AppCompatActivity activity) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(intent, "Select File");
        activity.startActivityForResult(chooserIntent, REQUEST_CHOOSE_FILE);
    }

    /**
     * Start the camera activity, writing its output to the capture image file
     */
    private void launchCamera(AppCompatActivity activity) throws IOException {
        File outputFile = getCaptureImageFile();
        // The authority is the package name plus ".provider", so the manifest must declare a
        // FileProvider with that authority covering the external pictures directory. EXTRA_OUTPUT
        // makes the camera app write the full image into the capture file.
        Uri outputUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", outputFile);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

        try {
            activity.startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
        } catch(ActivityNotFoundException e) {
            Timber.w("Camera not found");
        }
    }


    /**
     * Uses the cached profile, which must be non-null whenever no preview is held.
     */
    public void loadAvatar(ImageView imageView) {
        loadAvatar(imageView, profileController.getCachedProfile());
    }

    /**
     * Inserts the bitmap into the shared MediaStore images collection and parses the returned
     * path, so each preview load adds a new gallery entry.
     */
    private Uri getPreviewImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Load a profile avatar image into the given ImageView. We either load the
     * cached, not yet uploaded preview image or the profile's avatar from the
     * profile service, both via Picasso.
     */
    public void loadAvatar(ImageView imageView, ArroProfile profile) {
        // A held preview takes precedence over the profile, so an unsaved crop keeps showing until
        // an upload clears it.
        if(isPreviewImage) {
            Uri uri = getPreviewImageUri(imageView.getContext(), previewImage);
            Picasso.with(imageView.getContext()).load(uri).fit().into(imageView);
        } else {
            String avatarId = profile.getAvatarId();
            if(TextUtils.isEmpty(avatarId)) {
                // No avatarId means no avatar URL, so just use our static resource
                imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_profile_sm));
            } else {
                // encodedPath keeps the endpoint as given, while the appended segments are
                // encoded. For example, endpoint "/profile" with avatarId "abc" gives
                // "/profile/images/file/abc".
                String avatarUrl = new Uri.Builder().encodedPath(appConfiguration.arroProfileApiEndpoint())
                        .appendPath("images")
                        .appendPath("file")
                        .appendPath(avatarId)
                        .build().toString();
                Picasso.with(imageView.getContext()).load(avatarUrl).fit().into(imageView);
            }
        }
    }

    /**
     * The camera has already written into the capture file, so only navigation is needed.
     */
    public void onImageResult() {
        navigationController.moveToImageCrop();
    }

    /**
     * A stream that does not decode to a bitmap returns silently without navigating. An
     * IOException while opening or reading is printed and also skips navigation.
     */
    public void onChooseFileResult(ContentResolver contentResolver, Uri uri) {
        Bitmap sourceImage;
        try {
            InputStream in = contentResolver.openInputStream(uri);
            try {
                sourceImage = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            if (sourceImage == null) {
                return;
            }
            saveBitmapToFile(getCaptureImageFile(), sourceImage);
            sourceImage.recycle();
            navigationController.moveToImageCrop();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upload the cached preview image to the profile service. If successful, the
     * preview image is cleared and the profile is fetched again before reporting success.
     */
    public void uploadImage(final Callback<Void> success, final Callback<ErrorResponse> failure) {
        // When no preview is cached, the method returns without calling either callback.
        if(previewImage != null) {
            profileClient.uploadImage(previewImage, new Callback<ImageUploadResponse>() {
                @Override
                public void exec(ImageUploadResponse imageUploadResponse) {
                    // The preview is recycled and both fields cleared before the profile is
                    // fetched again, so loadAvatar falls back to the server avatar. The refetch
                    // brings the new avatar id into the cache before success runs. A failure of
                    // either the upload or the refetch goes to the same failure callback.
                    previewImage.recycle();
                    previewImage = null;
                    isPreviewImage = false;
                    profileController.getProfile(new Callback<ArroProfile>() {
                        @Override
                        public void exec(ArroProfile val) {
                            success.exec(null);
                        }
                    }, failure);
                }
            }, failure);
        }

    }

    /**
     * Upload the cached preview image as an ID image and pass the upload response on
     */
    public void uploadImageForId(final Callback<ImageUploadResponse> success, final Callback<ErrorResponse> failure) {
        // Same guard as uploadImage: with no preview, neither callback runs.
        if(previewImage != null) {
            profileClient.uploadImageForId(previewImage, new Callback<ImageUploadResponse>() {
                @Override
                public void exec(ImageUploadResponse uploadResponse) {
                    // Unlike uploadImage, there is no profile refetch; the upload response goes
                    // straight to the caller.
                    previewImage.recycle();
                    previewImage = null;
                    isPreviewImage = false;
                    success.exec(uploadResponse);
                }
            }, failure);
        }
    }


    /**
     * Stores the caller's bitmap itself, not a copy, so the caller must not recycle it before
     * upload. Always returns true.
     */
    public boolean cacheCroppedImage(Bitmap croppedImage) {
        isPreviewImage = true;
        previewImage = croppedImage;
        return true;
    }

    public boolean isPreviewImage() {
        return isPreviewImage;
    }

    /**
     * Delete the current avatar image, if any (if none, just returns execution to the listener)
     */
    public void deleteAvatar(final Callback<Void> success, final Callback<ErrorResponse> failure) {
        // The id is read from the cache before any request, so the callbacks act on the avatar
        // that existed when deletion began.
        final String avatarId = profileController.getCachedProfile().getAvatarId();
        Callback<Void> startProfileUpdateCallback = new Callback<Void>() {
            @Override
            public void exec(Void val) {
                // Deletion of avatar completed, now re-fetch profile prior to pushing
                // back to the UI
                profileController.getProfile(new Callback<ArroProfile>() {
                    @Override
                    public void exec(ArroProfile profile) {
                        // The capture file is deleted only when a server avatar was deleted; with
                        // no avatar id the file is kept and success still runs after the refetch.
                        if(avatarId != null) {
                            // Have an ID and it was just deleted, let's delete the cache file
                            File captureFile = getCaptureImageFile();
                            if(captureFile != null && captureFile.exists()) {
                                captureFile.delete();
                            }
                        }
                        success.exec(null);
                    }
                }, failure);
            }
        };
        // Without an avatar id there is no network delete, but the profile is still fetched again
        // before success.
        if(avatarId != null) {
            // Only delete if that avatar exists
            profileClient.deleteImage(avatarId, startProfileUpdateCallback, failure);
        } else {
            // Otherwise it's instantly "deleted"
            startProfileUpdateCallback.exec(null);
        }
    }

    /**
     * Example: with a non-null consumer id and profile id "42", the name is "capture-42.jpg"; with
     * a null consumer id it is "capture-tmp.jpg". The file lives in the app-specific external
     * pictures directory.
     */
    public File getCaptureImageFile() {
        // Get a predictable, state-aware filename
        File dir = arroApplication.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String fileName = String.format("capture-%s.jpg",
                (profileController.getCachedProfile().getConsumerId() != null) ?
                        profileController.getCachedProfile().getId() : "tmp");
        return new File(dir, fileName);
    }

    /**
     * Only MEDIA_MOUNTED counts, so read-only storage returns false.
     */
    public boolean hasExternalStorage() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Returns true only if compress, flush and close raise no IOException, and false for a null
     * file or bitmap. A non-null bitmap is recycled in the finally block even on failure, so
     * callers must not use it afterwards.
     */
    private boolean saveBitmapToFile(final File outFile, final Bitmap bitmap) {
        boolean success = false;
        if (null != outFile && bitmap != null) {
            try {
                FileOutputStream fos = new FileOutputStream(outFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                success = true;
            } catch (IOException e) {
                Timber.e(e, "Failed to write avatar bitmap");
            } finally {
                bitmap.recycle();
            }
        }
        return success;
    }


}
