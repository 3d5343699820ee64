// Stand-in for validation.EntryConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class EntryConfig {
    public static EntryConfig INSTANCE;
}
