// Stand-in for app.validation.TimingConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class TimingConfig {
    public static Companion Companion;
    public static Companion COMPANION;

    public static class Companion {
    }
}
