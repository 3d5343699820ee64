// Stand-in for the Vungle SDK JSON payload (compile-level).
package json;

public class EventPayload {
    public void putString(String key, String value) {
    }

    public void putBoolean(String key, Boolean value) {
    }
}
