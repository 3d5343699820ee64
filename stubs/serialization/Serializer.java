// Stand-in for Sentry's ISerializer, under a renamed package (compile-level).
package serialization;

import java.io.IOException;
import java.io.Writer;

public interface Serializer {
    void serialize(Object value, Writer writer) throws IOException;
}
