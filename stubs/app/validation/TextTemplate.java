// Stand-in for app.validation.TextTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class TextTemplate {
    public static TextTemplate INSTANCE;
}
