// Stand-in for app.validation.SeparatorTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class SeparatorTemplate {
    public static SeparatorTemplate INSTANCE;
}
