// Stand-in for Gson's JsonSyntaxException, under its renamed package (compile-level).
package u7;

public class x_2 extends RuntimeException {
    public x_2(String message) {
        super(message);
    }
}
