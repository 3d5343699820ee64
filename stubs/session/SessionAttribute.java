// Stand-in for the Vungle SDK session attribute names (compile-level).
package session;

public class SessionAttribute {
    public static String keyName(int id) {
        return null;
    }
}
