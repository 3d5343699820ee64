// Stand-in for app.predicate.ListValidator (obfuscated list-validator interface), compile-level only.
package app.predicate;

import java.util.List;

public interface ListValidator {
    boolean isValidList(List list);
}
