// Stand-in for app.validation.TransitionConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class TransitionConfig {
    public static Companion Companion;

    public static class Companion {
    }
}
