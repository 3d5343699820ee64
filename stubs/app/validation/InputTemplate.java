// Stand-in for app.validation.InputTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class InputTemplate {
    public static Companion Companion;

    public static class Companion {
    }
}
