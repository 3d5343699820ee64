// Stand-in for a renamed datatransport class, used only as a type (compile-level).
package m6;

public class l_2 {
}
