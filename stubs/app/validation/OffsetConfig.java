// Stand-in for app.validation.OffsetConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class OffsetConfig {
    public static OffsetConfig INSTANCE;
}
