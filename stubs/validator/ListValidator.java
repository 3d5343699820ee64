// Stand-in for a list-validator interface of an ad SDK's templates (compile-level).
package validator;

import java.util.List;

public interface ListValidator {
    default boolean hasElements(List list) {
        return false;
    }

    default boolean isValid(List list) {
        return false;
    }
}
