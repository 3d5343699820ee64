// Stand-in for app.validation.PagerTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class PagerTemplate {
    public static Companion Companion;

    public static class Companion {
    }
}
