// Stand-in for app.validation.ProgressConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class ProgressConfig {
    public static validation.EntryConfig COMPANION;
    public static FieldSpec FIELD_SPEC;
    public static ValidationRules RULES;
    public static validation.ValueConfig DEFAULT_VALUE;
}
