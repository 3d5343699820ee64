/*
 * Hands out a single adapter only for one exact class and null for everything else.
 */
package gson.adapters;

import u7.c0_2;
import u7.d0_2;

public class SingleTypeFactory implements d0_2 {

    public final Class type;
    public final c0_2 adapter;

    public SingleTypeFactory(Class type, c0_2 adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> c0_2<T> create(u7.i_2 gson, a8.a_2<T> type) {
        // This is an identity comparison on the raw class, so subclasses of type get null.
        // Example: a type of Number with a request for Integer gives null.
        return type.a == this.type ? adapter : null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Factory[type=")
                .append(type.getName())
                .append(",adapter=")
                .append(adapter)
                .append("]");
        return sb.toString();
    }
}
