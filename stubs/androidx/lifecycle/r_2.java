// Stand-in for a renamed androidx.lifecycle internal, used only as a type (compile-level).
package androidx.lifecycle;

public class r_2 {
}
