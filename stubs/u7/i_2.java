// Stand-in for Gson's Gson class, under its renamed package (compile-level).
package u7;

public class i_2 {
    /**
     * Null here; Gson returns an adapter or throws when none fits.
     */
    public <T> c0_2<T> g(a8.a_2<T> type) {
        return null;
    }
}
