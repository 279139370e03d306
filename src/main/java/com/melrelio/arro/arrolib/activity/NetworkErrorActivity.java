/*
 * Full-screen notice for a network failure. It shows an optional reason passed in the intent and
 * closes itself on retry or back, returning to the screen beneath it.
 */
package com.melrelio.arro.arrolib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.R;

public class NetworkErrorActivity extends AppCompatActivity {

    public static final String EXTRA_REASON = "extra_reason";

    TextView labelReason;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);

        labelReason = findViewById(R.id.label_error_reason);
        // Retry does no work of its own; it only finishes this screen.
        findViewById(R.id.link_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String errorReason = getIntent().getStringExtra(EXTRA_REASON);
        // Without the extra, the label keeps the text from the layout.
        if (errorReason != null) {
            labelReason.setText(errorReason);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
