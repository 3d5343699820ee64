// Stand-in for layer.LayerQueue (obfuscated layer queue), compile-level only.
package layer;

public class LayerQueue {
    public interface Prioritized {
        int getPriority();
    }
}
