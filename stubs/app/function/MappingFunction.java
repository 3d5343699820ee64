// Stand-in for app.function.MappingFunction (obfuscated function interface), compile-level only.
package app.function;

public interface MappingFunction {
    Object apply(Object value);
}
