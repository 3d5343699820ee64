// Stand-in for app.validation.TemplateRules (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class TemplateRules {
    public static TemplateRules INSTANCE;
}
