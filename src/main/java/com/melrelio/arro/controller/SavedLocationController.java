/*
 * Wraps ConsumerClient's saved-location calls with an in-memory list cache. getSavedLocations
 * answers from the cache when it holds a list, and otherwise fetches and stores the result. Save,
 * update and delete each clear the cache and bump cacheGeneration before calling the server.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.CreateSavedLocationRequest;
import com.melrelio.arro.api.model.SavedLocation;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;

import java.util.List;

import javax.inject.Inject;

public class SavedLocationController {

    private ConsumerClient consumerClient;
    private List<SavedLocation> cachedLocations;
    /**
     * Bumped by every mutation. A fetch records the value when it starts and caches its result
     * only if no mutation happened meanwhile: a fetch starts at 3, deleteLocation moves it to 4,
     * the reply arrives and 3 != 4, so the list goes to the caller but not into the cache.
     */
    private int cacheGeneration;

    @Inject
    public SavedLocationController(ConsumerClient consumerClient) {
        this.consumerClient = consumerClient;
    }

    public void getSavedLocations(Callback<List<SavedLocation>> success, Callback<ErrorResponse> error) {
        // On a hit, success runs at once with the same cached list object; on a miss it runs later
        // from the client's callback.
        if (cachedLocations != null) {
            success.exec(cachedLocations);
        } else {
            final int generation = cacheGeneration;
            consumerClient.getSavedLocations(new Callback<List<SavedLocation>>() {
                @Override
                public void exec(List<SavedLocation> savedLocations) {
                    if (generation == cacheGeneration) {
                        cachedLocations = savedLocations;
                    }
                    success.exec(savedLocations);
                }
            }, error);
        }
    }

    public void saveLocation(CreateSavedLocationRequest savedLocationRequest, Callback<SavedLocation> success, Callback<ErrorResponse> error) {
        cachedLocations = null;
        cacheGeneration++;
        consumerClient.saveLocation(savedLocationRequest, success, error);
    }

    public void updateLocation(String savedLocationId, CreateSavedLocationRequest createSavedLocationRequest, Callback<SavedLocation> success, Callback<ErrorResponse> error) {
        cachedLocations = null;
        cacheGeneration++;
        consumerClient.updateLocation(savedLocationId, createSavedLocationRequest, success, error);
    }

    public void deleteLocation(SavedLocation savedLocation, Callback<Void> success, Callback<ErrorResponse> error) {
        cachedLocations = null;
        cacheGeneration++;
        consumerClient.deleteLocation(savedLocation.getId(), success, error);
    }
}
