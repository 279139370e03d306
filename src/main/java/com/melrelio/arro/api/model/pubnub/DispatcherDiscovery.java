/*
 * Discovery reply read from JSON, of which only the uuids list is exposed; it is null when the key
 * is absent.
 */
package com.melrelio.arro.api.model.pubnub;

import java.util.List;

public class DispatcherDiscovery {
    private int status;
    private String service;
    private List<String> uuids;
    private int occupancy;
    private String message;

    public List<String> getUuids() {
        return uuids;
    }

}
