// Stand-in for app.validation.ViewTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class ViewTemplate {
    public static Companion Companion;

    public static class Companion {
    }
}
