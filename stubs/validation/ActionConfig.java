// Stand-in for validation.ActionConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class ActionConfig {
    public static Companion COMPANION;

    public static class Companion {
    }
}
