// Stand-in for the Vungle SDK session event names (compile-level).
package events;

public enum SessionEvent {
    OM_SDK
}
