/*
 * Caches the WindowManager used for the overlay. view stays null and showing stays false until
 * they are assigned.
 */
package overlay;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * The stop pass's overlay window: its view and whether it is on screen.
 */
public class BoostMessageTask {
    public boolean showing = false;
    public View view;
    public WindowManager windowManager;

    public BoostMessageTask(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
