// Stand-in for hg.a0_2 (Sentry hub, renamed), compile-level only.
package hg;

public class a0_2 {
    public void j(long a) {
    }
}
