// Stand-in for app.validation.StreamInfo (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class StreamInfo {
    public static Companion COMPANION;

    public static class Companion {
    }
}
