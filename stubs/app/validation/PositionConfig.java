// Stand-in for app.validation.PositionConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class PositionConfig {
    public static PositionConfig INSTANCE;
}
