// Stand-in for layer.LayerView (obfuscated layer view), compile-level only.
package layer;

public class LayerView {
    public interface Controller {
    }
}
