// Stand-in for a renamed datatransport class (compile-level).
package t6;

public class d_2 {
    public Object A() {
        return null;
    }
}
