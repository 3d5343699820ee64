// Stand-in for app.validation.PlaybackConfig (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class PlaybackConfig {
    public static PlaybackConfig INSTANCE;
}
