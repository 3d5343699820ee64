// Stand-in for app.validation.VariableTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class VariableTemplate {
    public static class Defaults {
        public static Defaults INSTANCE;
    }
}
