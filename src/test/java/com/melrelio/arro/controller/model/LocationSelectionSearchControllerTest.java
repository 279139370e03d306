/*
 * Runs under the en-GB locale with a signed-in UK rider and checks what picking a bare postcode as
 * the destination leads to. It should open a house-number screen naming the street the backend
 * completed. That screen's done action turns the number and street into the dropoff and prices it.
 * The second test goes back from that screen and expects the place search, whose first page lists
 * nearby places and a current-location row. Setup only signs in; each test opens the map at the
 * same fixed position.
 */
package com.melrelio.arro.controller.model;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.arrolib.view.LabelInputErrorView;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.fragment.GooglePlaceSearchFragment;
import com.melrelio.arro.fragment.HouseNumberFragment;
import com.melrelio.arro.fragment.MapScreen;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A bare UK postcode picked from the suggestions asks for the house number, which makes the destination. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rGB")
public class LocationSelectionSearchControllerTest {

    private final AppHost host = new AppHost();

    @Before
    public void signedIn() throws Exception {
        AppHost.startBackend();
        // The refresh token the backend issued, along with an access token, is stored before the
        // map opens, so the app starts as this user.
        String refreshToken = Backend.signIn(Backend.addUser("+447700900123", "Ada", "Rider", "ada@example.co.uk"));
        ArroAppConfiguration configuration = (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
        configuration.setArroAccessToken("from-the-last-start");
        configuration.setArroRefreshToken(refreshToken);
    }

    @Test
    public void barePostcodeThenAHouseNumberSetsTheDestination() {
        ArroMainActivity main = MapScreen.openMap(host, 51.5308, -0.1238);
        // The same postcode is passed both as the query and as the suggestion to pick.
        assertTrue(MapScreen.pickDestination(host, main, "NW1 2DB", "NW1 2DB"));

        // The fragment must be resumed, not just added, before its field is filled.
        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HouseNumberFragment && f.isResumed()), 10_000));
        assertTrue("the street the backend completed for it", host.visibleTexts().contains("Euston Road"));
        ((LabelInputErrorView) main.findViewById(R.id.fragment_house_number_lie)).input().setText("96");
        // The done action lives in the toolbar menu, which may not be built yet when the fragment
        // resumes, so it is waited for before being triggered.
        Toolbar toolbar = main.findViewById(R.id.toolbar_main);
        assertTrue(host.runUntil(() -> toolbar.getMenu().findItem(R.id.action_done) != null, 5_000));
        // performIdentifierAction runs the menu item's action as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);

        ArroEditText dropoff = main.findViewById(R.id.view_location_selection_dropoff);
        // Number and street are joined with a space: "96" and "Euston Road" give "96 Euston Road".
        assertTrue(dropoff.getText(), host.runUntil(() -> dropoff.getText().equals("96 Euston Road"), 10_000));
        assertTrue("priced", host.runUntil(() -> main.findViewById(R.id.fragment_map_confirmation_view).isShown(), 10_000));
    }

    @Test
    public void backFromTheHouseNumberOpensPlaceSearchWithNearbyPlacesAndTheCurrentLocation() {
        ArroMainActivity main = MapScreen.openMap(host, 51.5308, -0.1238);
        assertTrue(MapScreen.pickDestination(host, main, "NW1 2DB", "NW1 2DB"));
        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HouseNumberFragment && f.isResumed()), 10_000));

        main.onBackPressed();
        // Back must put the place search into the main content frame instead of returning to the
        // map.
        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content_frame)
                instanceof GooglePlaceSearchFragment, 10_000));
        ViewPager pager = main.findViewById(R.id.fragment_place_search_view_pager);
        // The pager is polled until it has added a page.
        assertTrue(host.runUntil(() -> pager.getChildCount() > 0, 5_000));
        // The pager adds its pages in order: page 0 ("Nearby") first.
        View nearby = pager.getChildAt(0);
        // Checks VISIBLE on the row itself, which, unlike isShown, does not require its parents to
        // be shown.
        assertTrue("the current location row shows", host.runUntil(() ->
                nearby.findViewById(R.id.place_search_current_location_tdi).getVisibility() == View.VISIBLE, 10_000));
        RecyclerView list = nearby.findViewById(R.id.place_search_result_list).findViewById(R.id.view_search_results_recycler);
        // The list is nested in the results view and counts only once it has an adapter with at
        // least one item.
        assertTrue("nearby places listed", host.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10_000));
    }
}
