/*
 * Shows a crash report passed in the "crash_report" intent extra and, on a button press, hands
 * that text to an ACTION_SEND intent whose subject carries the current time in ISO-8601. If the
 * intent has no extras, the report stays null and the text view is left unset.
 */
package com.melrelio.arro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.util.ConversionUtils;

import timber.log.Timber;

public class ExceptionActivity extends AppCompatActivity {

    /**
     * Holds the report text so that email() can reuse it as the message body.
     */
    String report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("Exception activity");
        setContentView(R.layout.activity_exception);

        if (getIntent().getExtras() != null) {
            report = getIntent().getExtras().getString("crash_report");
            ((TextView) findViewById(R.id.activity_exception_text)).setText(report);
        }

        findViewById(R.id.activity_exception_email_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email();
            }
        });
    }

    private void email() {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"crash-reports@example.com"});
        // A timestamp taken at send time keeps the subject lines of separate reports distinct.
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Arro crash log " + ConversionUtils.epochMillisToISO8601(System.currentTimeMillis()));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, report);
        startActivity(emailIntent);
    }
}
