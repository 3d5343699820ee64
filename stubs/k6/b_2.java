// Stand-in for a renamed datatransport class (CCT backend) (compile-level).
package k6;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public class b_2 {
    public b_2 a;
    public int g;

    public void encode(Object a, Writer b) throws IOException {
    }

    public static class a_2 {
        public URL a;
        public Object b;
        public String c;
    }

    public static class b_3 {
        public b_3(int a, URL b, long c) {
        }
    }
}
