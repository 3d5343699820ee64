// Stand-in for app.validation.ChunkConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class ChunkConfig {
    public static Companion Companion;
    public static Companion COMPANION;

    public static class Companion {
    }
}
