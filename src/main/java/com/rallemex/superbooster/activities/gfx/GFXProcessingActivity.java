/*
 * Shows a processing screen for a random delay of about four to five seconds, then opens the
 * result screen and closes itself. onCreate sets the title and schedules this hand-off on a
 * Handler. Back is swallowed during the wait, and onResume commits the shared preference store
 * when the base class provides one.
 */
package com.rallemex.superbooster.activities.gfx;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.result.ResultActivity;

import analytics.text.LongFormatter;

import app.base.BaseActivity;

import app.util.RandomUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.common.PreferenceStore;

public class GFXProcessingActivity extends BaseActivity {
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_);
        TextView titleView = findViewById(R.id.a8m);
        titleView.setText(R.string.h1);
        // Handler() binds to the looper of the calling thread, the main thread here. The delay in
        // milliseconds comes from RandomUtil.randomInt(4000, 5000).
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ResultActivity.start(GFXProcessingActivity.this.context, LongFormatter.format(-19600748697746L), LongFormatter.format(-13845492521106L));
                // Finishing after starting ResultActivity keeps this screen out of the back stack.
                GFXProcessingActivity.this.finish();
            }
        }, RandomUtil.randomInt(4000, 5000));
    }

    @Override
    public void onResume() {
        super.onResume();
        PreferenceStore preferenceStore = this.storage;
        if (preferenceStore != null) {
            preferenceStore.commit();
        }
    }

    /**
     * There is no super call, so Back does nothing while the delayed task is pending.
     */
    @Override
    public void onBackPressed() {
    }
}
