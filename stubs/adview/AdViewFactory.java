// Stand-in for an ad-view library's AdViewFactory (compile-level).
package adview;

import android.view.ViewGroup;

public interface AdViewFactory {
    AdViewHost.Controller createAdView(ViewGroup viewGroup, SizeSource sizeSource, CountSource countSource);

    interface SizeSource {
    }

    interface CountSource {
    }
}
