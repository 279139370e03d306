/*
 * Holds what is needed to start polling a message queue: temporary credentials (access key id,
 * secret and session token), the queue URL and region, the token expiration, and the long-poll
 * duration and delay. The class has no constructor or setters, so every value is filled from
 * outside. The getters only read them back.
 */
package com.melrelio.arro.api.model;

public class SqsInitResponse {

    private String sqsAccessKeyId;
    private String sqsSecretAccessKey;
    private String sqsSessionToken;
    private String subscribeQueueUrl;
    private String sqsRegion;
    private long sqsTokenExpiration;
    private int sqsLongPollDurationMillis;
    private int sqsLongPollDelayMillis;


    public String getSqsAccessKeyId() {
        return sqsAccessKeyId;
    }

    public String getSqsSecretAccessKey() {
        return sqsSecretAccessKey;
    }

    public String getSqsSessionToken() {
        return sqsSessionToken;
    }

    public long getSqsTokenExpiration() {
        return sqsTokenExpiration;
    }

    public String getSubscribeQueueUrl() {
        return subscribeQueueUrl;
    }

    public String getSqsRegion() {
        return sqsRegion;
    }

    public int getSqsLongPollDurationMillis() {
        return sqsLongPollDurationMillis;
    }

    public int getSqsLongPollDelayMillis() {
        return sqsLongPollDelayMillis;
    }
}
