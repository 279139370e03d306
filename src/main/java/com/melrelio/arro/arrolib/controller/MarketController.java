/*
 * Caches market configurations from the MarketClient and resolves which market contains a
 * coordinate. getMarkets replaces the cache and prefetches each vehicle type image.
 * getMarketForLocation scans the cache with an even-odd ray-casting test against each market's
 * boundary points. Subclasses supply the coordinates used by getCurrentMarket. isUpdateRequired
 * compares the app's version name with the highest minimum Android version across cached markets.
 */
package com.melrelio.arro.arrolib.controller;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.melrelio.arro.arrolib.api.MarketClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public abstract class MarketController {
    protected Application application;
    protected MarketClient marketClient;
    protected LocationController locationController;
    /**
     * Replaced as a whole by each getMarkets response; empty until the first one arrives.
     */
    protected List<MarketConfiguration> markets;

    public MarketController(final Application application, final MarketClient marketClient, final LocationController locationController) {
        this.application = application;
        this.marketClient = marketClient;
        this.locationController = locationController;
        markets = new ArrayList<>();
    }

    /**
     * Linear scan that returns the first market whose id equals the argument, or null when none
     * does.
     */
    public MarketConfiguration getMarketById(final String id) {
        for (final MarketConfiguration market : markets) {
            if (market.getId().equals(id)) {
                return market;
            }
        }

        return null;
    }

    public List<MarketConfiguration> getCachedMarkets() {
        return markets;
    }

    public void getMarkets(final Callback<List<MarketConfiguration>> callback, final Callback<ErrorResponse> errorCallback) {
        marketClient.getAllMarketConfigurations(new Callback<List<MarketConfiguration>>() {
            @Override
            public void exec(final List<MarketConfiguration> markets) {
                // A null response is treated as having no markets.
                if (markets != null) {
                    Timber.d("MARKETS FOUND: %d", markets.size());
                    MarketController.this.markets = markets;

                    // Every non-empty image URL (full, small and map) is fetched into Picasso's
                    // cache with no target, so later loads can be served from the cache.
                    for (MarketConfiguration marketConfiguration : markets) {
                        for (final MarketConfiguration.VehicleType vehicleType : marketConfiguration.getVehicleTypes()) {
                            if (!TextUtils.isEmpty(vehicleType.getImageUrl())) {
                                Picasso.with(application).load(vehicleType.getImageUrl()).fetch();
                            }
                            if (!TextUtils.isEmpty(vehicleType.getImageUrlSmall())) {
                                Picasso.with(application).load(vehicleType.getImageUrlSmall()).fetch();
                            }
                            if (!TextUtils.isEmpty(vehicleType.getImageUrlMap())) {
                                Picasso.with(application).load(vehicleType.getImageUrlMap()).fetch();
                            }
                        }
                    }

                    callback.exec(markets);
                } else {
                    // The cache becomes an empty list, but the caller receives null rather than an
                    // empty list.
                    MarketController.this.markets = Collections.emptyList();
                    callback.exec(null);
                }
            }
        }, errorCallback);
    }

    /**
     * The fetched list is ignored and the current market is looked up in the refreshed cache. On
     * error the callback receives null. On success it always gets a non-null configuration,
     * because getCurrentMarket falls back to a blank one.
     */
    public void fetchCurrentMarket(final Callback<MarketConfiguration> callback) {
        getMarkets(new Callback<List<MarketConfiguration>>() {
            @Override
            public void exec(List<MarketConfiguration> ignore) {
                callback.exec(getCurrentMarket());
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                callback.exec(null);
            }
        });
    }

    /**
     * Returns a blank MarketConfiguration rather than null when no coordinates are available.
     */
    public MarketConfiguration getCurrentMarket() {
        final LatLng latLng = getCurrentCoordinatesForMarketLookup();
        if (latLng == null) {
            return new MarketConfiguration();
        }

        return getMarketForLocation(latLng);
    }

    /**
     * The first market in list order whose boundary contains the point wins. A market with id
     * DEFAULT is used only when the full scan finds no containing market. A blank configuration is
     * returned when neither exists.
     */
    public MarketConfiguration getMarketForLocation(final LatLng latLng) {
        MarketConfiguration defaultMarket = null;

        for (final MarketConfiguration market : markets) {
            if (isPointInPolygon(latLng, market.getGeoBoundary().getPoints())) {
                return market;
            }

            if (market.getId().equals("DEFAULT")) {
                defaultMarket = market;
            }
        }

        return defaultMarket != null ? defaultMarket : new MarketConfiguration();
    }

    /**
     * Even-odd rule: an odd number of boundary crossings means inside. Edges join consecutive
     * points only, so a ring is closed only if the last point repeats the first. Example: the
     * point (0.5, 0.5) and the square (0,0), (0,1), (1,1), (1,0), (0,0) as (lat, lng). The edges
     * (0,0)-(0,1) and (1,1)-(1,0) span longitude 0.5, but only the second lies north of the point.
     * That gives a count of 1, so the point is inside.
     */
    private boolean isPointInPolygon(LatLng point, List<LatLng> geoBoundary) {
        int intersectCount = 0;
        for (int j = 0; j < geoBoundary.size() - 1; j++) {
            if (rayCastIntersect(point, geoBoundary.get(j).getLatitude(), geoBoundary.get(j).getLongitude(), geoBoundary.get(j + 1).getLatitude(), geoBoundary.get(j + 1).getLongitude())) {
                intersectCount++;
            }
        }

        return (intersectCount % 2) == 1;
    }

    /**
     * Casts a ray from the tap toward increasing latitude and reports whether this edge crosses
     * it.
     */
    private boolean rayCastIntersect(LatLng tap, double point1lat, double point1long, double point2lat, double point2long) {
        double aY = tap.getLatitude();
        double aX = tap.getLongitude();

        // the edge does not span the tap's longitude
        if ((point1long > aX) == (point2long > aX)) {
            return false;
        }

        // The guard above ensures the two longitudes differ, so the divisor is non-zero. The right
        // side is the edge's latitude at the tap's longitude, found by linear interpolation.
        return aY < (point2lat - point1lat) * (aX - point1long) / (point2long - point1long) + point1lat;
    }

    /**
     * Picks the highest minimum Android version across all cached markets, then reports whether
     * the installed app's version is lower than it.
     */
    public boolean isUpdateRequired(final Activity activity) {
        String android = markets.get(0).getMinimumAndroidVersion();
        for (final MarketConfiguration marketConfiguration : markets) {
            if (compareVersionNames(android, marketConfiguration.getMinimumAndroidVersion()) == -1) {
                android = marketConfiguration.getMinimumAndroidVersion();
            }
        }

        try {
            PackageInfo pInfo = activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String version = pInfo.versionName;
            // Anything after the first hyphen is dropped, so "2.4.1-beta" is compared as "2.4.1".
            String parsed_version = version.contains("-") ? version.split("-")[0] : version;
            if (compareVersionNames(parsed_version, android) == -1) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns -1, 0 or 1. Each name is split on dots and parentheses, and each part is passed
     * through ConversionUtils.toDigitsOnly before Integer.valueOf. Example: "1.2.10" against "1.3"
     * compares 1 with 1, then 2 with 3, giving -1.
     */
    protected int compareVersionNames(String oldVersionName, String newVersionName) {
        int res = 0;

        // A null on either side counts as equal.
        if (oldVersionName == null || newVersionName == null) {
            return res;
        }

        String[] oldNumbers = oldVersionName.split("\\.|\\(|\\)");
        String[] newNumbers = newVersionName.split("\\.|\\(|\\)");

        int minIndex = Math.min(oldNumbers.length, newNumbers.length);
        for (int i = 0; i < minIndex; i++) {
            int oldVal = Integer.valueOf(ConversionUtils.toDigitsOnly(oldNumbers[i]));
            int newVal = Integer.valueOf(ConversionUtils.toDigitsOnly(newNumbers[i]));
            if (oldVal < newVal) {
                res = -1;
                break;
            } else if (oldVal > newVal) {
                res = 1;
                break;
            }
        }
        // When the common parts match, the name with more parts is greater, so "1.2" against
        // "1.2.0" gives -1.
        if (res == 0 && oldNumbers.length != newNumbers.length) {
            res = oldNumbers.length > newNumbers.length?1:-1;
        }

        return res;
    }

    protected abstract LatLng getCurrentCoordinatesForMarketLookup();
}
