// Stand-in for a renamed value holder of a tabs UI library (compile-level).
package holder;

public class ValueHolder {
    public Object value;
}
