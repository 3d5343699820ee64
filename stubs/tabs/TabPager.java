// Stand-in for a tabs UI library's pager (compile-level).
package tabs;

public class TabPager {
    public Object uiHolder;
}
