package com.melrelio.arro.arrolib.api.model.google;

import java.util.Collections;
import java.util.List;

/**
 * Models a directions response as a status string and a list of routes. Each route carries an
 * encoded overview polyline in its points string.
 */
public class GoogleDirectionsResponse {
    public static class GoogleRoute {
        private OverviewPolyline overviewPolyline;

        public OverviewPolyline getOverviewPolyline() {
            return overviewPolyline;
        }
    }

    public static class OverviewPolyline {
        private String points;

        public String getPoints() {
            return points;
        }
    }

    private String status;
    private List<GoogleRoute> routes;

    public String getStatus() {
        return status;
    }

    public List<GoogleRoute> getRoutes() {
        // A response with no routes field yields an empty list, so callers can iterate without a
        // null check.
        return routes == null ? Collections.<GoogleRoute>emptyList() : routes;
    }
}
