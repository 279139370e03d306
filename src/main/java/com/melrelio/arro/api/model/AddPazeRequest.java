package com.melrelio.arro.api.model;

/**
 * Request to add Paze as a payment method. The label and type are fixed for every instance.
 */
public class AddPazeRequest {
    private String label = "Paze";
    private String type = "PAZE";
    private String postalCode;
    private String fullName;
    private String address;
    private String city;
    private String state;
    private String country;

    public AddPazeRequest(String fullName, String postalCode) {
        this.postalCode = postalCode;
        this.fullName = fullName;

        // address fields are filled with a single space rather than left null
        this.address = " ";
        this.city = " ";
        this.state = " ";
        this.country = " ";
    }
}
