/*
 * Shows the Wi-Fi security screen, sets its title, and fills the ping text view from the starting
 * intent's "ping" string extra. The base context is wrapped by ViewPump so that view inflation
 * goes through its pipeline. A missing extra leaves the text view empty.
 */
package com.rallemex.superbooster.activities.wifi;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.rallemex.gamebooster.R;

import app.base.BaseActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Wi-Fi security scan: the scanning rings, the column of scan items and the ping text Home hands
 * over under "ping".
 */
public class WifiSecurityActivity extends BaseActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_security);
        setTitle(R.string.wifi_security_title);
        ((TextView) findViewById(R.id.wifi_ping)).setText(getIntent().getStringExtra("ping"));
    }
}
