// Stand-in for a renamed datatransport class, used only as a type (compile-level).
package j6;

public class b_2 {
}
