// Stand-in for app.validation.LinkConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class LinkConfig {
    public static class Entry {
        public static Entry INSTANCE;
    }
}
