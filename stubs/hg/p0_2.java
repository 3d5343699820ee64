// Stand-in for hg.p0_2 (Sentry provider, renamed), compile-level only.
package hg;

public class p0_2 {
    public Object t() {
        return null;
    }
}
