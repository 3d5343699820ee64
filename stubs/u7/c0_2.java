// Stand-in for Gson's TypeAdapter, under its renamed package (compile-level).
package u7;

import java.io.IOException;

public abstract class c0_2<T> {
    public abstract T read(b8.a_2 in) throws IOException;

    public abstract void write(b8.c_2 out, T value) throws IOException;
}
