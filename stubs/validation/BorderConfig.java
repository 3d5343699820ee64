// Stand-in for validation.BorderConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class BorderConfig {
    public static BorderConfig INSTANCE;
}
