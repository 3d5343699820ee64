// Stand-in for Gson's reflective adapter factory, under its renamed name (compile-level).
package gson.adapters;

public class n_2 {
    public abstract static class a_2<T> extends u7.c0_2<T> {
    }
}
