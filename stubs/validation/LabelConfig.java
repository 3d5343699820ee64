// Stand-in for validation.LabelConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class LabelConfig {
    public static LabelConfig INSTANCE;

    public static class Text {
        public static Text INSTANCE;
    }
}
