// Stand-in for re.a_2 (BidMachine analytics event tracker), compile-level only.
package re;

import android.content.Context;
import java.util.List;

public class a_2 {
    public Settings a_10;

    public boolean c(m2.a_2 a) {
        return false;
    }

    public void b(List a) {
    }

    public void a(int a) {
    }

    public static class Settings {
        public Context getContext() {
            return null;
        }

        public int getEventBatchSize() {
            return 0;
        }
    }
}
