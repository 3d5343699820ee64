// Stand-in for app.validation.RatioConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class RatioConfig {
    public static RatioConfig INSTANCE;
}
