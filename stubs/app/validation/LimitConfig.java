// Stand-in for app.validation.LimitConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class LimitConfig {
    public static LimitConfig INSTANCE;
}
