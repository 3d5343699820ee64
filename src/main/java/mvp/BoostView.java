package mvp;

/**
 * The boost list screen's view.
 */
public interface BoostView {
}
