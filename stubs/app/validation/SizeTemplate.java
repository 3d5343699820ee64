// Stand-in for app.validation.SizeTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class SizeTemplate {
    public static Companion Companion;

    public static class Companion {
    }
}
