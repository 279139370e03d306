/*
 * Carries startup configuration: publish and subscribe keys, several channel names, a list of
 * policy maps and two flags saying which subscription transports are on. Getters return the stored
 * values unchanged, and the booleans read false when never set.
 */
package com.melrelio.arro.api.model;

import java.util.List;
import java.util.Map;

public class InitResponse {

    private String pubKey;
    private String subKey;
    private String dispatcherAutoDiscoveryChannel;
    private String subChannel;
    private String pushChannel;
    private String badgerAutoDiscoveryChannel;
    /**
     * Each policy is an untyped map. The list has no empty-list default, so it may be null.
     */
    private List<Map<String, Object>> policies;
    private boolean pubNubSubscribeEnabled;
    private boolean sqsSubscribeEnabled;

    public String getPubKey() {
        return pubKey;
    }

    public String getSubKey() {
        return subKey;
    }

    public String getDispatcherAutoDiscoveryChannel() {
        return dispatcherAutoDiscoveryChannel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getPushChannel() {
        return pushChannel;
    }

    public String getBadgerAutoDiscoveryChannel() {
        return badgerAutoDiscoveryChannel;
    }

    public List<Map<String, Object>> getPolicies() {
        return policies;
    }

    public boolean isPubNubSubscribeEnabled() {
        return pubNubSubscribeEnabled;
    }

    public boolean isSqsSubscribeEnabled() {
        return sqsSubscribeEnabled;
    }
}
