// Stand-in for hg.o_2 (Sentry wrapper, renamed), compile-level only.
package hg;

public class o_2 {
    public n2_2.Logger e;
}
