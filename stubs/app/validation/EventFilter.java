// Stand-in for app.validation.EventFilter (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class EventFilter {
    public static EventFilter INSTANCE;
}
