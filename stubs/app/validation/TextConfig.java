// Stand-in for app.validation.TextConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class TextConfig {
    public static TextConfig INSTANCE;
}
