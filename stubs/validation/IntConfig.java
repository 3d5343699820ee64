// Stand-in for validation.IntConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class IntConfig {
    public static Companion COMPANION;

    public static class Companion {
    }
}
