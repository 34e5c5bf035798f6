/*
 * Shows a full-screen no-connection message and closes itself on any resume where
 * NotificationUtils.isConnected() reports a connection, so the screen is left only once a
 * connection exists.
 */
package com.cyvitec.sm.network.jsonrpc;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.config.NotificationUtils;

import com.cyvitec.sm.R;

/**
 * Shown by SMApplication when a screen resumes while the device is offline: it only says that
 * there is no connection. When it resumes online SMApplication starts auto-login again, and this
 * screen closes so that it is not left behind it.
 */
public class ConnectivityActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole screen is one centred TextView built in code; no layout resource is inflated.
        TextView message = new TextView(this);
        message.setText(R.string.txt_noInternetTxt);
        message.setGravity(Gravity.CENTER);
        setContentView(message);
    }

    @Override
    protected void onResume() {
        // SMApplication sees this resume first (super.onResume) and starts auto-login when online.
        super.onResume();
        // Checked on every resume, not only the first; while still offline the screen stays open.
        if (NotificationUtils.isConnected()) {
            finish();
        }
    }
}
