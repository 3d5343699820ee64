package callbacks;

/**
 * The type of the boost presenter's callback.
 */
public interface BoostState {
}
