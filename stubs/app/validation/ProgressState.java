// Stand-in for app.validation.ProgressState (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class ProgressState {
    public static Companion Companion;

    public static class Companion {
    }
}
