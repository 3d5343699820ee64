// Stand-in for app.validation.RepeatConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class RepeatConfig {
    public static Companion Companion;

    public static class Companion {
    }
}
