// Stand-in for app.validation.SliderTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class SliderTemplate {
    public static SliderTemplate INSTANCE;
}
