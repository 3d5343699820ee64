// Stand-in for zb.b_2 (obfuscated live-variable store), compile-level only.
package zb;

public class b_2 {
    public bc.i_2 b;
}
