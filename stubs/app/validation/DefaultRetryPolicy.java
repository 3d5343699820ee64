// Stand-in for app.validation.DefaultRetryPolicy (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class DefaultRetryPolicy {
    public static rules.ValueValidator<Integer> VALIDATOR;
    public static app.schema.ValueValidator<Integer> VALUE_VALIDATOR;
}
