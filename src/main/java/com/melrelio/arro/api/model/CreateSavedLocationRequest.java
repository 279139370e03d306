package com.melrelio.arro.api.model;

/**
 * Body for creating or updating a saved location. No caller builds one yet, so it carries no
 * fields.
 */
public class CreateSavedLocationRequest {
}
