// Stand-in for app.validation.IndicatorTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class IndicatorTemplate {
    public static IndicatorTemplate INSTANCE;
}
