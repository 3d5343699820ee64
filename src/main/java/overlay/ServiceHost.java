/*
 * A global mutable flag that notifyState overwrites with any int, unchecked.
 */
package overlay;

/**
 * State of the accessibility stop pass: 1 while a pass runs, 0 otherwise.
 */
public class ServiceHost {
    public static int state = 0;

    public static void notifyState(int value) {
        state = value;
    }
}
