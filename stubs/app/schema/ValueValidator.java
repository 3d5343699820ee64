// Stand-in for app.schema.ValueValidator (obfuscated value-validator interface), compile-level only.
package app.schema;

public interface ValueValidator<T> {
    boolean isValidValue(T value);
}
