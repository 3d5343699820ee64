// Stand-in for app.validation.ReportConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class ReportConfig {
    public static ReportConfig INSTANCE;

    public static class Defaults {
        public static Defaults INSTANCE;
    }
}
