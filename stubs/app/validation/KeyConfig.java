// Stand-in for app.validation.KeyConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class KeyConfig {
    public static KeyConfig INSTANCE;
}
