// Stand-in for the fused location SDK (play-services-location needs Google Play services, which
// this host lacks).
package com.google.android.gms.location;

/**
 * How often and how precisely to get fixes. Updates come every intervalMillis, or as often as
 * minUpdateIntervalMillis when fixes are there sooner.
 */
public final class LocationRequest {

    final long intervalMillis;
    final long minUpdateIntervalMillis;
    final int priority;

    private LocationRequest(final Builder builder) {
        intervalMillis = builder.intervalMillis;
        minUpdateIntervalMillis = builder.minUpdateIntervalMillis;
        priority = builder.priority;
    }

    public static final class Builder {

        private final long intervalMillis;
        private long minUpdateIntervalMillis;
        private int priority = 102; // balanced power and accuracy

        public Builder(final long intervalMillis) {
            this.intervalMillis = intervalMillis;
            this.minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(final long minUpdateIntervalMillis) {
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        public Builder setPriority(final int priority) {
            this.priority = priority;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(this);
        }
    }
}
