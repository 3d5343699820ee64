// Stand-in for androidx.activity.result.a_2 (androidx ActivityResultCallback, renamed), compile-level only.
package androidx.activity.result;

public interface a_2 {
    void a(Object a);
}
