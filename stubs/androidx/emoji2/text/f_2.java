// Stand-in for a renamed runnable class (compile-level).
package androidx.emoji2.text;

import com.appodeal.ads.adapters.meta.a_2;
import com.facebook.ads.AudienceNetworkAds;
import java.util.ArrayList;

public class f_2 implements Runnable {
    public f_2(a_2 a, ArrayList b, AudienceNetworkAds.InitResult c) {
    }

    public void run() {
    }
}
