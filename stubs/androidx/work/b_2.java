// Stand-in for androidx.work.b_2 (WorkManager Configuration, renamed), compile-level only.
package androidx.work;

public class b_2 {
}
