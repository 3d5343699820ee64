// Stand-in for Sentry's serializer charset holder, under a renamed package (compile-level).
package serialization;

import java.nio.charset.Charset;

public class Encoding {
    public static Charset CHARSET;
}
