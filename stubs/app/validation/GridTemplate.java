// Stand-in for app.validation.GridTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class GridTemplate {
    public static TemplateRules RULES;
}
