// Stand-in for a tabs UI library's tabbed layout (compile-level).
package tabsui;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import tabs.TabTitlesView;

public class TabbedUi {
    public Input data;
    public TabTitlesView titlesView;
    public SparseArray<TabHolder> tabHolders;
    public ViewPool viewPool;
    public String tabViewTag;

    public static class Input {
        public List getTabs() {
            return null;
        }

        public static class Tab {
            public Integer getFixedHeight() {
                return null;
            }
        }
    }

    public static class ViewPool {
        public View obtain(String tag) {
            return null;
        }
    }

    public class TabHolder {
        public ViewGroup view;

        public TabHolder(ViewGroup view, Input.Tab tab, int position, Object ref) {
        }

        public void bind() {
        }
    }
}
