// Stand-in for Gson's TypeAdapterFactory, under its renamed package (compile-level).
package u7;

public interface d0_2 {
    <T> c0_2<T> create(i_2 gson, a8.a_2<T> type);
}
