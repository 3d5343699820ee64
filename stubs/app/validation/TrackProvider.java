// Stand-in for app.validation.TrackProvider (obfuscated validation-rule holder), compile-level only.
package app.validation;

public class TrackProvider {
}
