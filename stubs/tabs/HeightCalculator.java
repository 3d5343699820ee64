// Stand-in for a tabs UI library's height calculator (compile-level).
package tabs;

public class HeightCalculator {
    public interface TabHeightProvider {
        int measureHeight(int position);
    }
}
