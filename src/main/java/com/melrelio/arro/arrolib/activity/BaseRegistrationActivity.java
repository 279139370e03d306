package com.melrelio.arro.arrolib.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the registration screen. ActivityLifecycleController tells the registration flow apart
 * from the main screen by this type.
 */
public abstract class BaseRegistrationActivity extends AppCompatActivity {
}
