// Stand-in for app.validation.IndexConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class IndexConfig {
    public static Companion Companion;

    public static class Companion {
    }
}
