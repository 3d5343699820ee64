// Stand-in for app.validation.DefaultMediaSource (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class DefaultMediaSource {
    public static app.values.ValueSource<TrackProvider> DEFAULT_TRACK_PROVIDER;
}
