// Stand-in for a renamed datatransport synchronization guard (compile-level).
package synchronization;

public class Guard {
    public interface CriticalSection {
        Object execute();
    }
}
