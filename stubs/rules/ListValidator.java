// Stand-in for rules.ListValidator (obfuscated list-validator interface), compile-level only.
package rules;

import java.util.List;

public interface ListValidator<T> {
    boolean isValidList(List list);
}
