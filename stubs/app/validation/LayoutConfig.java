// Stand-in for app.validation.LayoutConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class LayoutConfig {
    public static LayoutConfig INSTANCE;

    public static class Defaults {
        public static Defaults INSTANCE;
    }
}
