// Stand-in for app.validation.FieldSpec (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class FieldSpec {
    public static FieldSpec INSTANCE;
}
