// Stand-in for validation.StatusConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class StatusConfig {
    public static StatusConfig INSTANCE;
}
