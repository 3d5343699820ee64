// Stand-in for app.validation.ValidationRules (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class ValidationRules {
}
