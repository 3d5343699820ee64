/*
 * Serves one shared adapter for a base class and every class below it, so a single adapter covers
 * a whole hierarchy. Types outside the hierarchy get null.
 */
package gson.adapters;

import java.io.IOException;

import u7.a0_2;
import u7.c0_2;
import u7.d0_2;
import u7.x_2;

public class HierarchyFactory implements d0_2 {

    public final Class baseType;
    public final c0_2 adapter;

    public HierarchyFactory(Class baseType, c0_2 adapter) {
        this.baseType = baseType;
        this.adapter = adapter;
    }

    @Override
    public <T2> c0_2<T2> create(u7.i_2 gson, final a8.a_2<T2> type) {
        final Class<? super T2> rawType = type.a;

        // isAssignableFrom accepts baseType itself and every subclass or implementer. Example: a
        // baseType of Number accepts a request for Integer but not for String.
        if (baseType.isAssignableFrom(rawType)) {
            // Wraps the adapter and checks that every value read is an instance of the requested type
            return new c0_2<T2>() {
                @Override
                public T2 read(b8.a_2 in) throws IOException {
                    // The shared adapter may return any member of the hierarchy, so the result is
                    // only trusted after the instance check below.
                    T2 value = (T2) adapter.read(in);
                    // Null passes through unchecked. Example: a request for Integer where the
                    // adapter returned a Double throws an x_2 whose message begins "Expected a
                    // java.lang.Integer but was java.lang.Double; at path ", completed by a0_2.a
                    // with the reader.
                    if (value != null && ! rawType.isInstance(value)) {
                        throw new x_2(a0_2.a(in, new StringBuilder("Expected a ").append(rawType.getName())
                                .append(" but was ").append(value.getClass().getName()).append("; at path ")));
                    }
                    return value;
                }

                // Writes are not checked; the value goes to the shared adapter as is.
                @Override
                public void write(b8.c_2 out, T2 value) throws IOException {
                    adapter.write(out, value);
                }
            };
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Factory[typeHierarchy=")
                .append(baseType.getName())
                .append(",adapter=")
                .append(adapter)
                .append("]");
        return sb.toString();
    }
}
