// Stand-in for app.validation.SegmentConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class SegmentConfig {
    public static validation.EntryConfig COMPANION;
    public static FieldSpec FIELD_SPEC;
    public static ValidationRules RULES;
    public static validation.ValueConfig DEFAULT_VALUE;
}
