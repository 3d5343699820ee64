// Stand-in for Gson's TypeToken, under its renamed package (compile-level).
package a8;

import java.lang.reflect.Type;

public class a_2<T> {
    public Class<? super T> a;

    public a_2(Type type) {
    }
}
