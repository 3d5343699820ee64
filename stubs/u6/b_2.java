// Stand-in for a renamed datatransport class (compile-level).
package u6;

public class b_2 {
    public interface a_2 {
        Object execute();
    }
}
