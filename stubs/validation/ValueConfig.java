// Stand-in for validation.ValueConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class ValueConfig {
    public static ValueConfig DEFAULT;
}
