// Stand-in for a renamed datatransport class (compile-level).
package l6;

public class h_2 {
    public long a;
}
