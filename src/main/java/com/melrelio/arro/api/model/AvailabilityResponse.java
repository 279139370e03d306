package com.melrelio.arro.api.model;

import java.util.List;

public class AvailabilityResponse {
    /**
     * Stays null when the response carries no "vehicles" key.
     */
    private List<Vehicle> vehicles;

    public List<Vehicle> getVehicles() {
        return vehicles;
    }
}
