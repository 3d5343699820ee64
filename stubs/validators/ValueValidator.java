// Stand-in for validators.ValueValidator (obfuscated value-validator interface), compile-level only.
package validators;

public interface ValueValidator {
    boolean isValidValue(Object value);
}
