// Stand-in for app.validation.ContainerTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class ContainerTemplate {
    public static TemplateRules RULES;
}
