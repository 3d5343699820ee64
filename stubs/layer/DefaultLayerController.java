// Stand-in for layer.DefaultLayerController (obfuscated layer controller), compile-level only.
package layer;

import android.view.ViewGroup;

public class DefaultLayerController implements LayerView.Controller {
    public DefaultLayerController(ViewGroup container, LayerFactory.Style style, LayerFactory.Callback callback) {
    }
}
