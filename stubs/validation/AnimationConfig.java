// Stand-in for validation.AnimationConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class AnimationConfig {
    public static AnimationConfig INSTANCE;
}
