/*
 * Adds no behaviour of its own. It is a separate type but inherits the end-of-animation text swap
 * unchanged from FinishedAnimEndListener.
 */
package helpers;

import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity;

/**
 * At the end of the freed-size count the counter shows the formatted size, as at the end of the
 * memory-use count.
 */
public class ResultAnimEndListener extends FinishedAnimEndListener {

    public ResultAnimEndListener(BoostStopRunningAppsActivity activity, String text) {
        super(activity, text);
    }
}
