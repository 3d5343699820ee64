// Stand-in for app.schema.ParsingErrors (obfuscated parsing-error helper), compile-level only.
package app.schema;

public class ParsingErrors {
    public static void raise(ParsingException exception) {
    }
}
