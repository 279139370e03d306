/*
 * Shows the stored configuration in editable fields and writes it back. onCreate fills every field
 * once from ArroAppConfiguration. Choosing an environment stores it and refreshes only the five
 * address fields, since those are derived from it; clearing the token refreshes all fields from
 * storage. Each onPause copies the fields back into the configuration, taking the host from the
 * auth address when in LOCAL.
 */
package com.melrelio.arro.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.arrolib.AppConfiguration.ArroEnvironment;
import com.melrelio.arro.databinding.ActivityPrefsEditorBinding;

/**
 * Hidden settings screen, opened by three taps on the splash. The environment applies at once; the
 * other fields are stored when the screen is left, and the service clients use them from the next
 * start. In LOCAL every service is on the host of the auth URL, so editing that host moves them
 * all.
 */
public class PrefsEditorActivity extends AppCompatActivity {

    private ActivityPrefsEditorBinding binding;
    private ArroAppConfiguration appConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrefsEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Works on the application's configuration object itself, not a copy of it.
        appConfiguration = ArroApplication.getAppInstance(this).getAppConfiguration();

        // Positions follow ArroEnvironment.values(), so an ordinal is a position and a position
        // indexes values() directly.
        binding.spinnerEnv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, ArroEnvironment.values()));
        binding.spinnerEnv.setSelection(appConfiguration.arroEnv().ordinal());
        binding.spinnerEnv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                appConfiguration.setArroEnv(ArroEnvironment.values()[position]);
                // Only the address fields are rewritten, so unsaved edits in the other fields
                // survive a change of environment.
                showAddresses();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.buttonClearToken.setOnClickListener(v -> {
            // Per ArroAppConfiguration.onClearAccessToken, this also resets the
            // skip-default-payment and hide-pricing flags and the last payment method.
            appConfiguration.clearAccessToken();
            // Reloads every field from storage, which also drops any unsaved edits in them.
            showValues();
        });
        // Logs go to SLF4J and no log file is kept on the device, so there is nothing to send.
        binding.btnEmailLogs.setEnabled(false);
        showValues();
    }

    @Override
    protected void onPause() {
        super.onPause();
        String host = Uri.parse(binding.editAuthUrl.getText().toString()).getHost();
        // In SANDBOX and PROD the auth field shows a fixed host, so it is not read back; the other
        // address fields are never read back.
        if (appConfiguration.arroEnv() == ArroEnvironment.LOCAL && host != null) {
            appConfiguration.setLocalAddr(host);
        }
        appConfiguration.setArroClientKey(binding.editClientKey.getText().toString());
        appConfiguration.setArroSecretKey(binding.editSecretKey.getText().toString());
        appConfiguration.setCyberSourceOrgId(binding.editCybersourceOrgId.getText().toString());
        try {
            // Milliseconds; empty or non-numeric text, such as "2d", throws here and leaves the
            // stored value.
            appConfiguration.setDialogTimeout(Long.parseLong(binding.editDialogTimeout.getText().toString()));
        } catch (NumberFormatException keepStored) {
        }
        // Every remaining field is written on each pause, even if unchanged, so what is on screen
        // becomes the stored value.
        appConfiguration.setArroAccessToken(binding.editAccessToken.getText().toString());
        appConfiguration.setArroRefreshToken(binding.editRefreshToken.getText().toString());
        appConfiguration.setArroTokenType(binding.editTokenType.getText().toString());
        appConfiguration.setPushToken(binding.editPushToken.getText().toString());
        appConfiguration.setPushRegistered(binding.checkPushRegistered.isChecked());
        appConfiguration.setHideUpfrontPricingDialog(binding.checkHideUfpDialog.isChecked());
        appConfiguration.setSkipDefaultPayment(binding.checkSkipDefaultPayment.isChecked());
    }

    private void showAddresses() {
        binding.editAuthUrl.setText(appConfiguration.arroAuthApiEndpoint());
        binding.editConsumerUrl.setText(appConfiguration.arroConsumerApiEndpoint());
        binding.editPaymentUrl.setText(appConfiguration.arroPaymentApiEndpoint());
        binding.editGeoUrl.setText(appConfiguration.arroGeoApiEndpoint());
        binding.editCallUrl.setText(appConfiguration.arroCallApiEndpoint());
    }

    private void showValues() {
        showAddresses();
        binding.editClientKey.setText(appConfiguration.arroClientKey());
        binding.editSecretKey.setText(appConfiguration.arroSecretKey());
        binding.editCybersourceOrgId.setText(appConfiguration.cyberSourceOrgId());
        // Milliseconds, e.g. 172800000 for the two-day default.
        binding.editDialogTimeout.setText(String.valueOf(appConfiguration.dialogTimeout()));
        binding.editAccessToken.setText(appConfiguration.arroAccessToken());
        binding.editRefreshToken.setText(appConfiguration.arroRefreshToken());
        binding.editTokenType.setText(appConfiguration.arroTokenType());
        binding.editPushToken.setText(appConfiguration.pushToken());
        binding.checkPushRegistered.setChecked(appConfiguration.pushRegistered());
        binding.checkHideUfpDialog.setChecked(appConfiguration.hideUpfrontPricingDialog());
        binding.checkSkipDefaultPayment.setChecked(appConfiguration.skipDefaultPayment());
    }
}
