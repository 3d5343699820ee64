/*
 * Wraps Java reflection for calling methods by name. load resolves a class. invoke searches a
 * class and then each superclass for a declared method with exactly the given parameter types,
 * makes it accessible and calls it. Every checked reflection failure is rethrown wrapped in
 * RuntimeException. call is only a second name for the String form of invoke.
 */
package battery;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Plain reflection calls on hidden framework classes. Failures come back as RuntimeException.
 */
public class Reflect {

    public static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the method as declared in cls (or a superclass); a null target calls a static method.
     */
    public static Object invoke(Object target, Class<?> cls, String method, Class<?>[] types, Object[] args) {
        try {
            // getDeclaredMethod sees only the methods declared on one class, private ones
            // included. The loop therefore climbs superclasses until one declares a match, and
            // throws NoSuchMethodException once the chain runs out.
            for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                try {
                    Method m = c.getDeclaredMethod(method, types == null ? new Class[0] : types);
                    m.setAccessible(true);
                    // Null types or args become empty arrays, so a no-argument method can be
                    // called with null for both. An exception thrown by the called method arrives
                    // as InvocationTargetException and is wrapped like the rest.
                    return m.invoke(target, args == null ? new Object[0] : args);
                } catch (NoSuchMethodException e) {
                    // look in the superclass
                }
            }
            throw new NoSuchMethodException(method);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the Class form; a class name that does not exist on this device means the target's own
     * class.
     */
    public static Object invoke(Object target, String className, String method, Class<?>[] types, Object[] args) {
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // When the class name is unknown, the target's runtime class is searched instead, so
            // this path needs a non-null target.
            cls = target.getClass();
        }
        return invoke(target, cls, method, types, args);
    }

    public static Object call(Object target, String className, String method, Class<?>[] types, Object[] args) {
        return invoke(target, className, method, types, args);
    }
}
