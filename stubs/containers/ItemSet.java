// Stand-in for a library-internal ordered set type (renamed in the app).
package containers;

import java.util.LinkedHashSet;

public class ItemSet<T> extends LinkedHashSet<T> {
}
