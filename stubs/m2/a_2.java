// Stand-in for m2.a_2 (BidMachine analytics metadata event), compile-level only.
package m2;

import android.content.Context;
import io.bidmachine.analytics.entity.Event;

public class a_2 {
    public a_2(Context a, Event b) {
    }
}
