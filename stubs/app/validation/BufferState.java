// Stand-in for app.validation.BufferState (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class BufferState {
    public static Companion Companion;
    public static Companion COMPANION;

    public static class Companion {
    }
}
