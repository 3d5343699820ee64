// Stand-in for app.validation.ErrorReporter (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class ErrorReporter {
    public static ErrorReporter INSTANCE;
}
