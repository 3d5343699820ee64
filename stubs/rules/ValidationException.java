// Stand-in for rules.ValidationException (obfuscated validation exception), compile-level only.
package rules;

public class ValidationException extends Exception {
}
