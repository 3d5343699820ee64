// Stand-in for a renamed datatransport class (compile-level).
package s6;

public class f_2 {
    public f_2 i;

    public void k() {
    }
}
