// Stand-in for an ad-view library's AdViewController (compile-level).
package adview;

import android.view.ViewGroup;

public class AdViewController implements AdViewHost.Controller {
    public AdViewController(ViewGroup viewGroup, AdViewFactory.SizeSource sizeSource, AdViewFactory.CountSource countSource) {
    }
}
