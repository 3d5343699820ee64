// Stand-in for validation.RangeConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class RangeConfig {
    public static ValueConfig DEFAULT_VALUE;
}
