// Stand-in for validation.SpacingConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class SpacingConfig {
    public static SpacingConfig INSTANCE;
}
