// Stand-in for hg.h0_2 (Sentry class, renamed), compile-level only.
package hg;

public class h0_2 {
}
