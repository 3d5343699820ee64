/*
 * Wraps an adapter so that reads go straight to it, while writes may switch to the adapter that
 * gson.g returns for the value's runtime class.
 */
package gson.adapters;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import u7.c0_2;

public final class RuntimeTypeWrapper<T> extends c0_2<T> {

    public final u7.i_2 gson;
    public final c0_2<T> delegate;
    public final Type declaredType;

    public RuntimeTypeWrapper(u7.i_2 context, c0_2<T> delegate, Type declaredType) {
        this.gson = context;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public T read(b8.a_2 in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(b8.c_2 out, T value) throws IOException {
        // Example: a declared type of Number with the value Integer 5 gives the runtime type
        // Integer, so the adapter for Integer is used unless the check below keeps the delegate.
        c0_2 chosen = delegate;
        Type runtimeType = getRuntimeTypeIfMoreSpecific(declaredType, value);
        // This is a reference comparison; for a null value, or a declared type that is neither a
        // Class nor a TypeVariable, the type is unchanged and the delegate writes.
        if (runtimeType != declaredType) {
            chosen = gson.g(new a8.a_2<>(runtimeType));
            if (chosen instanceof n_2.a_2) {
                // An n_2.a_2 adapter for the runtime type gives way to a declared adapter of another kind
                if (!(delegate instanceof n_2.a_2)) {
                    chosen = delegate;
                }
            }
        }
        chosen.write(out, value);
    }

    // Finds a compatible runtime type if it is more specific
    private Type getRuntimeTypeIfMoreSpecific(Type typeToWrite, Object value) {
        if (value != null) {
            // Object.class is itself a Class, so every Class declared type, not only Object, gives
            // way to the value's class whenever the value is non-null.
            if (typeToWrite == Object.class || typeToWrite instanceof TypeVariable<?>
                    || typeToWrite instanceof Class<?>) {
                typeToWrite = value.getClass();
            }
        }
        return typeToWrite;
    }
}
