// Stand-in for rules.ValueValidator (obfuscated value-validator interface), compile-level only.
package rules;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
