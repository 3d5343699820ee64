// Stand-in for app.predicate.ValueValidator (obfuscated value-validator interface), compile-level only.
package app.predicate;

public interface ValueValidator {
    boolean isValid(Object value);
}
