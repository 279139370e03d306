/*
 * Exercises the profile screens reached from the drawer header: saving an edited name, refusing an
 * invalid email, confirming a phone change with the code the backend recorded, removing the
 * avatar, and taking a photo. @Before starts the backend and adds one user, and each test then
 * goes through openProfile or openEditForm, which walk the UI and wait for each fragment to be
 * resumed. fragment and find look fragments up by class in the activity's support fragment
 * manager, so they work only after openProfile has set main.
 */
package com.melrelio.arro.arrolib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.melrelio.arro.R;
import com.melrelio.arro.SignedIn;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Drawer header → profile → edit form / phone change with the code the backend sent / avatar: remove, take a photo. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private final AppHost host = new AppHost();
    /**
     * Set only by openProfile; null before it runs.
     */
    private ArroMainActivity main;
    /**
     * The backend id of the user added in user(), used to launch the signed-in activity and to
     * query the backend.
     */
    private String userId;

    @Before
    public void user() throws Exception {
        AppHost.startBackend();
        userId = Backend.addUser("+12125550111", "Ada", "Rider", "ada@example.com");
    }

    private ProfileViewFragment openProfile() {
        main = SignedIn.launch(host, userId);
        main.showNavDrawer();
        main.findViewById(R.id.drawer_header).performClick();
        return fragment(ProfileViewFragment.class);
    }

    private ProfileEditFragment openEditForm() {
        openProfile().getView().findViewById(R.id.personal_data_container).performClick();
        ProfileEditFragment edit = fragment(ProfileEditFragment.class);
        // The edit button must be shown before it is clicked, and the save button appears only
        // after that click.
        assertTrue(host.runUntil(() -> edit.getView().findViewById(R.id.edit_btn).isShown(), 5_000));
        edit.editBtn.performClick();
        assertTrue(host.runUntil(() -> edit.saveBtn.isShown(), 5_000));
        // The phone field's locale arrives asynchronously, so the tests wait for it before they
        // type a number into the form.
        assertTrue(host.runUntil(() -> edit.phoneNumberContainer.getSelectedLocale() != null, 5_000));
        return edit;
    }

    <T extends Fragment> T fragment(Class<T> cls) {
        // The assertion message is the class's simple name, so a timeout names the screen that
        // never resumed; the return queries the fragment manager again.
        assertTrue(cls.getSimpleName(), host.runUntil(() -> find(cls) != null && find(cls).isResumed(), 5_000));
        return find(cls);
    }

    private <T extends Fragment> T find(Class<T> cls) {
        // Only the first attached fragment of the class is returned; null when none is attached.
        return main.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).map(cls::cast).findFirst().orElse(null);
    }

    @Test
    public void editedNameShowsInTheDrawer() {
        ProfileEditFragment edit = openEditForm();
        edit.firstNameContainer.setText("Grace");
        edit.saveBtn.performClick();
        TextView drawerName = main.findViewById(R.id.drawer_text_full_name);
        // The drawer joins first and last name with a space, so the new first name plus the
        // unchanged last name gives "Grace Rider".
        assertTrue(host.runUntil(() -> drawerName.getText().toString().equals("Grace Rider"), 5_000));
        assertTrue(host.runUntil(() -> !edit.saveBtn.isShown(), 5_000));
    }

    @Test
    public void invalidEmailIsRefusedByTheForm() {
        ProfileEditFragment edit = openEditForm();
        edit.firstNameContainer.setText("Grace");
        edit.emailContainer.setText("ada@example");
        edit.saveBtn.performClick();
        // The condition never holds, so this simply runs the looper for the whole limit, giving
        // any save request time to finish before the checks.
        host.runUntil(() -> false, 1_000);
        assertTrue("still editing", edit.saveBtn.isShown());
        // The drawer still shows the name the user was created with, so nothing was saved.
        assertEquals("Ada Rider", ((TextView) main.findViewById(R.id.drawer_text_full_name)).getText().toString());
    }

    @Test
    public void newPhoneIsConfirmedWithTheSentCodeAndAWrongCodeIsRefused() {
        ProfileEditFragment edit = openEditForm();
        edit.phoneNumberContainer.setText("2125550199");
        edit.saveBtn.performClick();
        ChangePhoneVerifyFragment verify = fragment(ChangePhoneVerifyFragment.class);
        String code = Backend.lastCode(userId);
        assertNotNull("a code was sent", code);

        // Enters a code that cannot match: "0000", or "1111" when the sent code happens to be
        // "0000".
        otp(verify, code.equals("0000") ? "1111" : "0000");
        verify.getView().findViewById(R.id.submit_btn).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Invalid verification code"), 5_000));
        assertTrue("a wrong code keeps the code screen", verify.isResumed());
        // The error dialog is dismissed so that the next submit starts with no dialog open.
        AppHost.dialog().dismiss();

        otp(verify, code);
        verify.getView().findViewById(R.id.submit_btn).performClick();
        // A correct code removes the verify fragment.
        assertTrue(host.runUntil(() -> !verify.isAdded(), 5_000));
        // The backend now maps the new number to the same user.
        assertEquals(userId, Backend.userIdForPhone("+12125550199"));
        // The form shows the number in its formatted national form once the edit fragment is back.
        assertTrue(host.runUntil(() -> find(ProfileEditFragment.class) != null && host.visibleTexts().contains("(212) 555-0199"), 5_000));
    }

    @Test
    public void removedPhotoLeavesTheBackendAndBringsBackTheDrawersAddBadge() {
        // The avatar is set before launch, so the drawer loads with an avatar and the add badge
        // starts hidden.
        String avatarId = Backend.setAvatar(userId);
        ProfileViewFragment profile = openProfile();
        View badge = main.findViewById(R.id.drawer_header).findViewById(R.id.drawer_image_add);
        assertTrue(host.runUntil(() -> badge.getVisibility() == View.GONE, 5_000));

        profile.getView().findViewById(R.id.image_profile_avatar).performClick();
        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 2_000));
        AppHost.dialog().findViewById(R.id.label_remove_photo).performClick();
        // Removing asks for confirmation in an AlertDialog, and its positive button confirms.
        assertTrue(host.runUntil(() -> AppHost.dialog() instanceof AlertDialog, 2_000));
        ((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.runUntil(() -> badge.getVisibility() == View.VISIBLE, 5_000));
        // The profile the backend returns no longer contains the removed avatar's id.
        assertFalse(Backend.profile(userId).contains(avatarId));
    }

    @Test
    public void takenPhotoOpensTheCropScreen() throws Exception {
        // Marks external storage as mounted and grants the camera permission before the take-photo
        // option is used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA);
        openProfile().getView().findViewById(R.id.image_profile_avatar).performClick();
        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 2_000));
        AppHost.dialog().findViewById(R.id.label_take_new_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is given a content Uri served by the app's own provider, under the package
        // name plus ".provider".
        assertEquals(main.getPackageName() + ".provider", output.getAuthority());

        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Writes an image into the app's external pictures directory, under the Uri's last path
        // segment as the file name, so the crop screen has a file to load.
        try (OutputStream out = new FileOutputStream(new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data intent; the app reads the photo from the output Uri it passed
        // to the camera.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertNotNull(fragment(ProfileImageCropFragment.class));
    }

    /**
     * Sets the whole code on the ArroOtp view at once rather than typing it digit by digit.
     */
    private void otp(ChangePhoneVerifyFragment verify, String code) {
        com.melrelio.arro.arrolib.view.ArroOtp otp = verify.getView().findViewById(R.id.otp);
        otp.setCode(code);
    }
}
