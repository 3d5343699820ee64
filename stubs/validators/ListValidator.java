// Stand-in for validators.ListValidator (obfuscated list-validator interface), compile-level only.
package validators;

import java.util.List;

public interface ListValidator {
    boolean isValidList(List list);
}
