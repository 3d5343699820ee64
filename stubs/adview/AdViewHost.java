// Stand-in for an ad-view library's AdViewHost (compile-level).
package adview;

public interface AdViewHost {
    interface Controller {
    }
}
