// Stand-in for app.values.ValueSource (obfuscated value-source interface), compile-level only.
package app.values;

public interface ValueSource<T> {
}
