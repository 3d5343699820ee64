// Stand-in for app.schema.ListValidator (obfuscated list-validator interface), compile-level only.
package app.schema;

import java.util.List;

public interface ListValidator<T> {
    boolean hasItems(List list);
}
