// Stand-in for hg.n0_2 (Sentry helper, renamed), compile-level only.
package hg;

public class n0_2 {
    public interface b_2 {
    }
}
