// Stand-in for app.schema.ParsingException (obfuscated parsing exception), compile-level only.
package app.schema;

public class ParsingException extends Exception {
}
