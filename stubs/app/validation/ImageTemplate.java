// Stand-in for app.validation.ImageTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class ImageTemplate {
    public static Companion Companion;

    public static class Companion {
    }
}
