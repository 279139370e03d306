/*
 * Abstract host screen with a navigation drawer and a toolbar. onCreate binds views, wires the
 * drawer list from subclass hooks, starts data collection and location, and lays the window out
 * edge to edge, applying insets as padding. Each resume refreshes the profile into the drawer
 * header and reports back through onProfileLoaded and onProfileFetched, and pause may stop
 * location depending on the subclass. Back presses, toolbar home and the toolbar navigation click
 * all go first to the NavController that subclasses provide, while activity and permission results
 * are forwarded to the profile-image and permission controllers.
 */
package com.melrelio.arro.arrolib.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.adapter.NavigationMenuAdapter;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.AvatarSelectionController;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.NavController;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.ProfileImageController;
import com.melrelio.arro.arrolib.fragment.ToolbarFragment;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.DataCollectorController;
import com.google.android.material.navigation.NavigationView;

import javax.inject.Inject;

public abstract class MainActivity extends AppCompatActivity implements
        AvatarSelectionController.ProfileChangedListener,
        NavController.NavControllerProvider,
        ProfileImageController.ProfileImageControllerProvider,
        ToolbarFragment.DrawerToggleProvider {

    /**
     * These injected controllers must be set before onCreate runs, since it calls
     * dataCollectorController and locationController directly.
     */
    @Inject protected ProfileController profileController;
    @Inject
    protected LocationController locationController;
    @Inject protected BusyDialogController busyDialogController;
    @Inject
    protected PermissionController permissionController;
    @Inject
    protected DataCollectorController dataCollectorController;

    Toolbar toolbar;
    protected DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    TextView drawerProfileName;
    LinearLayout drawerAvatarContainer;
    ImageView drawerAvatar;
    ImageView drawerAvatarAdd;
    NavigationView navigationView;
    private AvatarSelectionController avatarSelectionController;
    /**
     * Holds this activity in its role as ProfileChangedListener, and is handed to
     * AvatarSelectionController as its change listener.
     */
    private AvatarSelectionController.ProfileChangedListener listener;

    /**
     * Shared error handler that shows a short toast with the response's display message and does
     * nothing for a null response.
     */
    protected final Callback<ErrorResponse> showError = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            if (errorResponse != null) {
                Toast.makeText(MainActivity.this, errorResponse.getMessageForDisplay(MainActivity.this), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerProfileName = findViewById(R.id.drawer_text_full_name);
        drawerAvatarContainer = findViewById(R.id.drawer_avatar_container);
        drawerAvatar = findViewById(R.id.drawer_image_avatar);
        drawerAvatarAdd = findViewById(R.id.drawer_image_add);
        navigationView = findViewById(R.id.navigation_view);

        findViewById(R.id.drawer_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A header tap opens the profile screen, then closes the drawer.
                getNavController().moveToProfile();
                drawerLayout.closeDrawers();
            }
        });

        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        RecyclerView rv = findViewById(R.id.navigation_view_list);
        NavigationMenuAdapter navigationMenuAdapter = navigationAdapter();
        // Subclasses supply both the adapter and its click listener, and the listener is set
        // before the adapter is attached.
        navigationMenuAdapter.setClickListener(navigationItemClickListener());
        rv.setAdapter(navigationMenuAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The same string serves as both the open and the close accessibility description;
        // syncState draws the indicator to match the drawer's current state.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerToggle.syncState();
        // ActionBarDrawerToggle uses this listener while its drawer indicator is disabled, so the
        // toolbar arrow then acts as a back step in the NavController.
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNavController().onBackPressed();
            }
        });

        dataCollectorController.init(this);

        // Started again with true on every resume, so location is started twice on the first
        // launch.
        locationController.start(this, false);

        listener = this;
        // Avatar picking is enabled at once and is bound to the drawer avatar view.
        avatarSelectionController = new AvatarSelectionController(this, drawerAvatar, profileController, this, busyDialogController, listener);
        avatarSelectionController.enableAvatarSelection(true);
        setWindowInsets();
    }

    private void setWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(navigationView, (view, windowInsets) -> {
            Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
            // Edge-to-edge drawing is turned on below, so the drawer's top padding is set to the
            // status bar height to keep its content out from under the bar; the other sides keep
            // their padding.
            navigationView.setPadding(navigationView.getPaddingLeft(), statusBarInsets.top,
                    navigationView.getPaddingRight(), navigationView.getPaddingBottom());
            return windowInsets;
        });

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        View layoutFragment = findViewById(R.id.layout_fragments);
        ViewCompat.setOnApplyWindowInsetsListener(layoutFragment, (view, windowInsets) -> {

            Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
            Insets systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // Whichever inset is taller wins. For example, an 800px keyboard over a 48px
            // navigation bar pads 800, and with the keyboard closed the IME inset is 0, so the
            // bar's 48 is used.
            int bottomPadding = Math.max(imeInsets.bottom, systemBarInsets.bottom);

            view.setPadding(0, 0, 0, bottomPadding);
            return windowInsets;
        });

        WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        // Requests dark status bar icons over the now-transparent status bar.
        wic.setAppearanceLightStatusBars(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        locationController.start(this, true);

        // Refetches the profile on every resume so the drawer name and avatar stay current.
        // onProfileFetched runs on both paths: after onProfileLoaded on success, and before the
        // error toast on failure.
        profileController.getProfile(new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile arroProfile) {
                drawerProfileName.setText(arroProfile.getFullName());
                // The add badge shows only when the profile's avatar id is null or empty.
                drawerAvatarAdd.setVisibility(TextUtils.isEmpty(arroProfile.getAvatarId()) ? View.VISIBLE : View.GONE);
                getProfileImageController().loadAvatar(drawerAvatar);
                onProfileLoaded(arroProfile);
                onProfileFetched();
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                onProfileFetched();
                showError.exec(errorResponse);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Subclasses decide whether location keeps running while the activity is paused.
        if (shouldStopLocation()) {
            locationController.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the nav controller and releases the busy dialog after the framework's own
        // teardown.
        getNavController().stop();
        busyDialogController.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the NavController first. If it does not consume the press, an open drawer
        // closes; only when the drawer is already shut does the activity's default back run.
        if (getNavController().onBackPressed()) {
            return;
        }

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getNavController().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A REQUEST_CHOOSE_FILE result with null data falls through to super.
        if (requestCode == ProfileImageController.REQUEST_IMAGE_CAPTURE) {
            // Capture results are passed on regardless of resultCode, so a cancelled capture still
            // reaches onImageResult.
            getProfileImageController().onImageResult();
        } else if (requestCode == ProfileImageController.REQUEST_CHOOSE_FILE && data != null) {
            Uri selectedPath = data.getData();
            getProfileImageController().onChooseFileResult(getContentResolver(), selectedPath);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after the framework's handling, so PermissionController sees every permission
        // result for this activity.
        permissionController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onImageChanged() {
        // Reloads the drawer avatar at once, then refetches the profile only to update the add
        // badge; a failed fetch is ignored.
        getProfileImageController().loadAvatar(drawerAvatar);
        profileController.getProfile(new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile arroProfile) {
                drawerAvatarAdd.setVisibility(TextUtils.isEmpty(arroProfile.getAvatarId()) ? View.VISIBLE : View.GONE);
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {

            }
        });
    }

    @Override
    public void onNameChanged() {
        // Reads the cached profile synchronously, so a profile must already have been fetched.
        drawerProfileName.setText(profileController.getCachedProfile().getFullName());
    }

    @Override
    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    protected abstract NavigationMenuAdapter navigationAdapter();
    protected abstract NavigationMenuAdapter.NavigationListener navigationItemClickListener();
    protected abstract void onProfileFetched();
    protected abstract void onProfileLoaded(ArroProfile profile);
    protected abstract boolean shouldStopLocation();

    public void showNavDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void hideNavDrawer() {
        // close() shuts the start drawer, the same one showNavDrawer opens.
        drawerLayout.close();
    }
}
