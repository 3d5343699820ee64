// Stand-in for app.schema.ParsingLogger (obfuscated parsing logger), compile-level only.
package app.schema;

public class ParsingLogger {
    public interface Listener {
        void reportError(ParsingException exception);
    }
}
