// Stand-in for layer.DefaultLayerController (obfuscated layer controller), compile-level only.
package layer;

import android.view.ViewGroup;

public class DefaultLayerController implements LayerView.Controller {
    public DefaultLayerController(ViewGroup a, LayerFactory.Style b, LayerFactory.Callback c) {
    }
}
