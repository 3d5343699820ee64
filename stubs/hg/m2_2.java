// Stand-in for hg.m2_2 (Sentry SentryLevel, renamed), compile-level only.
package hg;

public class m2_2 {
    public static final m2_2 DEBUG = new m2_2();
    public static final m2_2 WARNING = new m2_2();
    public static final m2_2 ERROR = new m2_2();
}
