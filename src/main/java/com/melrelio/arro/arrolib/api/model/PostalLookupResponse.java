/*
 * Result of a postal lookup: the city name plus the region name in full and short form. All three
 * are set once in the constructor and read back through getters.
 */
package com.melrelio.arro.arrolib.api.model;

public class PostalLookupResponse {

    private String cityName;
    private String regionName;
    private String regionNameShort;

    public PostalLookupResponse(String cityName, String regionName, String regionNameShort) {
        this.cityName = cityName;
        this.regionName = regionName;
        this.regionNameShort = regionNameShort;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionName() {
        return regionName;
    }
    public String getRegionNameShort() {
        return regionNameShort;
    }
}
