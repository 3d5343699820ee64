// Stand-in for app.validation.StateTemplate (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class StateTemplate {
    public static StateTemplate INSTANCE;
}
