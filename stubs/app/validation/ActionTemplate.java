// Stand-in for app.validation.ActionTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class ActionTemplate {
    public static ActionTemplate INSTANCE;
}
