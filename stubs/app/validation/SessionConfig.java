// Stand-in for app.validation.SessionConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class SessionConfig {
    public static SessionConfig INSTANCE;
}
