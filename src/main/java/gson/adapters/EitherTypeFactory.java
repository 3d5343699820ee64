/*
 * Supplies one fixed adapter for exactly two classes and returns null for every other requested
 * type.
 */
package gson.adapters;

import u7.c0_2;
import u7.d0_2;

public class EitherTypeFactory implements d0_2 {

    public final Class type1;
    public final Class type2;
    public final c0_2 adapter;

    public EitherTypeFactory(Class type1, Class type2, c0_2 adapter) {
        this.type1 = type1;
        this.type2 = type2;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> c0_2<T> create(u7.i_2 gson, a8.a_2<T> type) {
        // Matching is by identity on the raw class, so a subclass of type1 or type2 does not
        // match. Example: with Integer and Long, a request for Integer gets the adapter, while one
        // for Number gets null.
        Class<? super T> rawType = type.a;
        return (rawType == type1 || rawType == type2) ? adapter : null;
    }

    @Override
    public String toString() {
        // The text names type2 first, then type1, joined by a plus sign.
        StringBuilder sb = new StringBuilder();
        sb.append("Factory[type=")
                .append(type2.getName())
                .append("+")
                .append(type1.getName())
                .append(",adapter=")
                .append(adapter)
                .append("]");
        return sb.toString();
    }
}
