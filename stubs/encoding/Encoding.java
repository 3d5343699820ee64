// Stand-in for encoding.Encoding (datatransport Encoding, renamed), compile-level only.
package encoding;

public class Encoding {
}
