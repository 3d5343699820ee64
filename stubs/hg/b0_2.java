// Stand-in for hg.b0_2 (Sentry class, renamed), compile-level only.
package hg;

public class b0_2 {
}
