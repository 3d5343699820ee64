// Stand-in for mapping.Converter (obfuscated function interface), compile-level only.
package mapping;

public interface Converter {
    Object apply(Object value);
}
