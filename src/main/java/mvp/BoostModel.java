package mvp;

/**
 * The boost list screen's model.
 */
public interface BoostModel {
}
