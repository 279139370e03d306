/*
 * Drives a full avatar change from the navigation drawer. The test taps the avatar, picks the file
 * option in the dialog and answers the chooser with a generated red PNG. It then waits for the
 * crop fragment to load and draw the photo, presses save, and waits for the upload and the
 * refetched profile to put a red avatar in the drawer. Each step waits on a UI condition through
 * host.runUntil with a limit, because loading, fading in and uploading finish later on the looper.
 * drawnMiddle renders the crop's source view so the test can tell when the photo is fully drawn.
 */
package com.melrelio.arro.arrolib.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.SignedIn;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.fragment.ProfileImageCropFragment;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** Drawer avatar → choose a file → crop → upload → the new avatar in the drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: the crop circle is 500 px wide
public class AvatarSelectionControllerTest {

    private final AppHost host = new AppHost();

    @Test
    public void pickedPhotoIsUploadedAndShownAsTheAvatar() throws Exception {
        AppHost.startBackend();
        ArroMainActivity main = SignedIn.launch(host, Backend.addUser("+12125550161", "Ada", "Rider", "ada@example.com"));
        main.showNavDrawer();
        View add = main.findViewById(R.id.drawer_image_add);
        // The add badge starts visible because the new user has no avatar, and the later GONE
        // check depends on that starting state.
        assertTrue(host.runUntil(() -> add.getVisibility() == View.VISIBLE, 5_000));

        main.findViewById(R.id.drawer_image_avatar).performClick();
        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 2_000));
        AppHost.dialog().findViewById(R.id.label_choose_from_file).performClick();
        // Under Robolectric the chooser is only recorded, never run; its result is delivered below
        // through receiveResult with this same intent.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("a file picker was asked for", picker);
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());

        File photo = new File(main.getCacheDir(), "picked.png");
        // A solid red 200×200 image makes every sampled pixel red, so the colour checks hold
        // whatever part of the photo the crop keeps or how it scales it.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result data is a file Uri to the PNG in the cache directory, standing where a picked
        // document would be.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProfileImageCropFragment && f.isResumed()), 5_000));
        Toolbar toolbar = main.findViewById(R.id.toolbar_main);
        // Save exists only once the crop fragment has built its toolbar menu, so the test waits
        // for it before invoking it.
        assertTrue(host.runUntil(() -> toolbar.getMenu().findItem(R.id.action_save) != null, 2_000));
        ImageView source = main.findViewById(R.id.view_maskable_source);
        assertTrue("the crop screen shows the photo", host.runUntil(() -> source.getDrawable() != null, 5_000));
        // Picasso fades the photo in, and the crop copies what is drawn.
        assertTrue("the photo has faded in", host.runUntil(() -> drawnMiddle(source) == Color.RED, 5_000));
        // performIdentifierAction returns true only when the menu handled the item, so this also
        // fails if save is missing.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_save, 0));

        // The drawer's "add photo" badge goes once the refetched profile carries the uploaded avatar.
        assertTrue("the drawer shows an avatar", host.runUntil(() -> add.getVisibility() == View.GONE, 10_000));
        // The crop fragment is removed after saving; the test waits for that before it inspects
        // the drawer avatar.
        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof ProfileImageCropFragment), 5_000));
        ImageView avatar = main.findViewById(R.id.drawer_image_avatar);
        // The source bitmap of a RoundedDrawable is the unrounded image, so a pixel near its
        // corner is still photo content and must be red.
        assertTrue("the drawn avatar is the picked photo", host.runUntil(() -> avatar.getDrawable() instanceof RoundedDrawable
                && ((RoundedDrawable) avatar.getDrawable()).getSourceBitmap().getPixel(10, 10) == Color.RED, 10_000));
    }

    /** The colour drawn at the middle of the view, where the crop takes the photo from. */
    private static int drawnMiddle(View view) {
        // Uses the view's laid-out size; createBitmap throws on a zero width or height, so this
        // only works once the view has been laid out.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // Integer halves pick the centre pixel, for example a 1233 px wide view gives x = 616.
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}
