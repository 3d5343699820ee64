// Stand-in for validation.TransitionConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class TransitionConfig {
    public static Companion COMPANION;

    public static class Companion {
    }
}
