// Stand-in for app.validation.FallbackPolicy (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class FallbackPolicy {
    public static FallbackPolicy INSTANCE;
}
