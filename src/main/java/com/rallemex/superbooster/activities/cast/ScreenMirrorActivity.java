/*
 * Shows a mirror button and a help text. Tapping the button calls mirrorScreen, which walks a
 * chain of nested try/catch blocks. Each startActivity that throws passes control to the next
 * intent action, and a toast is the last resort.
 */
package com.rallemex.superbooster.activities.cast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.base.BaseAdActivity;
import com.rallemex.gamebooster.R;
import analytics.text.LongFormatter;
import ui.ToastHelper;

public class ScreenMirrorActivity extends BaseAdActivity {
    public static final int DEFAULT_VALUE = 0;
    public Button mirrorButton;
    public TextView helpText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ak);
        setTitle(R.string.mj);
        this.mirrorButton = findViewById(R.id.g5);
        this.helpText = findViewById(R.id.a7g);
        // The anonymous listener calls back into the outer instance, so mirrorScreen runs on the
        // main thread in response to the tap.
        this.mirrorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenMirrorActivity.this.mirrorScreen();
            }
        });
        this.helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    // Tries each screen-cast intent in turn and shows a toast when none can be started
    public void mirrorScreen() {
        try {
            LongFormatter.format(-38794957543570L);
            LongFormatter.format(-38812137412754L);
            // startActivity throws ActivityNotFoundException when no app handles the action, and
            // that exception is what moves control into the next catch block. Only the string
            // returned by this call is used; the two format results just above are discarded.
            startActivity(new Intent(LongFormatter.format(-38958166300818L)));
        } catch (Exception e) {
            try {
                LongFormatter.format(-39138554927250L);
                LongFormatter.format(-39155734796434L);
                startActivity(new Intent(LongFormatter.format(-39318943553682L)));
            } catch (Exception e2) {
                LongFormatter.format(-39482152310930L);
                LongFormatter.format(-39499332180114L);
                try {
                    startActivity(new Intent(LongFormatter.format(-39688310741138L)));
                } catch (Exception e3) {
                    try {
                        startActivity(new Intent(LongFormatter.format(-39855814465682L)));
                    } catch (Exception e4) {
                        // Reached only after all four startActivity attempts have thrown, so the
                        // user gets a message instead of a silent failure.
                        ToastHelper.show(getApplicationContext(), getString(R.string.ej), true);
                    }
                }
            }
        }
    }
}
