// Stand-in for validation.RatioConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class RatioConfig {
    public static RatioConfig INSTANCE;
}
