// Stand-in for validation.GridConfig (obfuscated validation-rule holder), compile-level only.
package validation;

public class GridConfig {
    public static EntryConfig COMPANION;
}
