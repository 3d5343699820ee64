// Stand-in for validation.IndicatorConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class IndicatorConfig {
    public static IndicatorConfig INSTANCE;
}
