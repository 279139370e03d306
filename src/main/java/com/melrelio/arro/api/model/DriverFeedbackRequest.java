package com.melrelio.arro.api.model;

import java.util.List;

/**
 * Rating and feedback for the driver of a finished trip. Any value may be null.
 */
public class DriverFeedbackRequest {
    private String comment;
    private Integer rating;
    private List<String> feedbackOptions;
    private List<String> feedbackComments;

    public DriverFeedbackRequest(String comment, Integer rating, List<String> feedbackOptions, List<String> feedbackComments) {
        this.comment = comment;
        this.rating = rating;
        this.feedbackOptions = feedbackOptions;
        this.feedbackComments = feedbackComments;
    }
}
