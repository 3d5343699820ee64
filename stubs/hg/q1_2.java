// Stand-in for hg.q1_2 (Sentry scope callback, renamed), compile-level only.
package hg;

public interface q1_2 {
    void a(p1_2 a);
}
