/*
 * Tools menu screen. onCreate sets the layout and title and registers this activity as the click
 * listener on three rows. onClick matches the clicked view's id and opens GFX, screen mirror or
 * Wi-Fi security through BaseActivity.openActivity.
 */
package app.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.cast.ScreenMirrorActivity;
import com.rallemex.superbooster.activities.gfx.GFXToolActivity;
import com.rallemex.superbooster.activities.wifi.WifiSecurityActivity;

import app.base.BaseActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Lists the app's tool screens; each row opens its screen.
 */
public class ToolsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);
        setTitle(R.string.tools_title);
        findViewById(R.id.tools_gfx).setOnClickListener(this);
        findViewById(R.id.tools_mirror).setOnClickListener(this);
        findViewById(R.id.tools_wifi).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id that matches none of the three rows does nothing.
        int id = view.getId();
        if (id == R.id.tools_gfx) {
            openActivity(GFXToolActivity.class);
        } else if (id == R.id.tools_mirror) {
            openActivity(ScreenMirrorActivity.class);
        } else if (id == R.id.tools_wifi) {
            openActivity(WifiSecurityActivity.class);
        }
    }
}
