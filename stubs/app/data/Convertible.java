// Stand-in for app.data.Convertible (obfuscated converter input), compile-level only.
package app.data;

public class Convertible {
    public Object convert() {
        return null;
    }
}
