// Stand-in for validation.ActionListConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class ActionListConfig {
    public static Companion COMPANION;

    public static class Companion {
    }
}
