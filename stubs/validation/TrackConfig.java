// Stand-in for validation.TrackConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class TrackConfig {
    public static Companion COMPANION;

    public static class Companion {
    }
}
