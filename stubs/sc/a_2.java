// Stand-in for sc.a_2 (obfuscated library-internal name), compile-level only.
package sc;

import kotlin.jvm.functions.Function0;

public class a_2 {
    public Function0 c;
}
