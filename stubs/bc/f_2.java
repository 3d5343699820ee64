// Stand-in for bc.f_2 (obfuscated variable subscription), compile-level only.
package bc;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class f_2 implements tb.e_2 {
    public f_2(List a, Function1 b) {
    }

    public void close() {
    }
}
