// Stand-in for layer.LayerFactory (obfuscated layer factory), compile-level only.
package layer;

import android.view.ViewGroup;

public interface LayerFactory {
    LayerView.Controller create(ViewGroup container, Style style, Callback callback);

    interface Callback {
    }

    class Style {
    }
}
