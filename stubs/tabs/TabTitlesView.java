// Stand-in for a tabs UI library's titles view (compile-level).
package tabs;

public class TabTitlesView {
    public int getCollapsiblePaddingBottom() {
        return 0;
    }
}
