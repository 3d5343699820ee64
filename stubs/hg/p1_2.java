// Stand-in for hg.p1_2 (Sentry scope, renamed), compile-level only.
package hg;

public class p1_2 {
    public Object b;
    public Object n;

    public void a() {
    }

    public void b(h0_2 a) {
    }
}
