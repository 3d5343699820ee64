// Stand-in for app.validation.NameConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class NameConfig {
    public static NameConfig INSTANCE;

    public static class Defaults {
        public static Defaults INSTANCE;
    }
}
