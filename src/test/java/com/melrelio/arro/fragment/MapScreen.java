package com.melrelio.arro.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.host.AppHost;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helpers for the map screen: the device's position, the stand-in map and its markers. */
public final class MapScreen {

    private MapScreen() {
    }

    /** Location is on, the app may use it, and the device's GPS reports this position (now and as its last known fix). */
    public static void placeDevice(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    public static MapFragment fragment(ArroMainActivity main) {
        return (MapFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment).findFirst().orElse(null);
    }

    /** The map the fragment's MapView hands out (null until its view exists and the map is ready). */
    public static GoogleMap map(ArroMainActivity main) {
        GoogleMap[] map = new GoogleMap[1];
        MapFragment fragment = fragment(main);
        if (fragment != null && fragment.getView() != null) {
            ((MapView) fragment.getView().findViewById(R.id.map_view)).getMapAsync(m -> map[0] = m);
            shadowOf(Looper.getMainLooper()).idle(); // the stand-in posts the callback
        }
        return map[0];
    }

    /** The markers the app has put on the stand-in map (it keeps them in a private list). */
    @SuppressWarnings("unchecked")
    public static List<Marker> markers(GoogleMap map) {
        try {
            Field f = GoogleMap.class.getDeclaredField("markers");
            f.setAccessible(true);
            return new ArrayList<>((List<Marker>) f.get(map));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The points of each polyline the app has drawn on the stand-in map. */
    @SuppressWarnings("unchecked")
    public static List<List<LatLng>> polylines(GoogleMap map) {
        try {
            Field lines = GoogleMap.class.getDeclaredField("polylines");
            Field points = Polyline.class.getDeclaredField("points");
            lines.setAccessible(true);
            points.setAccessible(true);
            List<List<LatLng>> out = new ArrayList<>();
            for (Polyline line : new ArrayList<>((List<Polyline>) lines.get(map))) {
                out.add((List<LatLng>) points.get(line));
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static boolean hasMarkerAt(GoogleMap map, double latitude, double longitude) {
        return map != null && markers(map).stream().anyMatch(m -> near(m.getPosition(), latitude, longitude, 1));
    }

    /** Within the given metres (flat-earth approximation, fine at city scale). */
    public static boolean near(LatLng p, double latitude, double longitude, double meters) {
        double dy = (p.latitude - latitude) * 111_320;
        double dx = (p.longitude - longitude) * 111_320 * Math.cos(Math.toRadians(latitude));
        return Math.hypot(dx, dy) <= meters;
    }

    /** Places the device, launches the app and runs until the map screen shows the device's marker. */
    public static ArroMainActivity openMap(AppHost host, double latitude, double longitude) {
        placeDevice(latitude, longitude);
        ArroMainActivity main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        if (main == null || !host.runUntil(() -> hasMarkerAt(map(main), latitude, longitude), 10_000)) {
            throw new AssertionError("the map screen did not show the device");
        }
        return main;
    }

    /**
     * Taps the ride's destination field once it shows (unless the search sheet is open already) and types the text into
     * the search sheet's destination field. The field shows once the map screen has the rider's profile and payment
     * methods; a tap before that reaches nothing.
     */
    public static void typeDestination(AppHost host, ArroMainActivity main, String text) {
        View sheet = main.findViewById(R.id.fragment_map_location_selection_sheet);
        ArroEditText field = main.findViewById(R.id.destination_edit_text);
        BooleanSupplier open = () -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED;
        if (!host.runUntil(() -> field.isShown() || open.getAsBoolean(), 15_000)) {
            throw new AssertionError("the destination field did not show");
        }
        if (!open.getAsBoolean()) {
            field.editText.performClick();
        }
        // Typed once the sheet has opened: opening fills the fields from the order being made.
        if (!host.runUntil(open, 5_000)) {
            throw new AssertionError("the search sheet did not open");
        }
        ((ArroEditText) main.findViewById(R.id.view_location_selection_dropoff)).editText.setText(text);
    }

    /** Types the destination and taps the suggestion with the given text; false if it never shows. */
    public static boolean pickDestination(AppHost host, ArroMainActivity main, String text, String suggestion) {
        typeDestination(host, main, text);
        RecyclerView list = main.findViewById(R.id.view_location_selection_search_view).findViewById(R.id.recycler_view);
        View[] row = new View[1];
        host.runUntil(() -> (row[0] = rowWithText(list, suggestion)) != null, 10_000);
        if (row[0] == null) {
            return false;
        }
        row[0].performClick();
        return true;
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts of the shown text views under v. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The confirmation panel's vehicle rows, scrolled into view one by one: vehicle name to fare text. */
    public static Map<String, String> vehicleFares(AppHost host, ArroMainActivity main) {
        RecyclerView list = main.findViewById(R.id.fragment_map_confirmation_view).findViewById(R.id.recycler_view);
        Map<String, String> fares = new LinkedHashMap<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = vehicleRow(host, list, i);
            fares.put(((TextView) row.findViewById(R.id.title)).getText().toString(), ((TextView) row.findViewById(R.id.fare)).getText().toString());
        }
        return fares;
    }

    public static View vehicleRow(AppHost host, RecyclerView list, int position) {
        list.scrollToPosition(position);
        host.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2_000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
