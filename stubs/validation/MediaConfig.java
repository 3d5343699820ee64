// Stand-in for validation.MediaConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class MediaConfig {
    public static Companion COMPANION;

    public static class Companion {
    }
}
