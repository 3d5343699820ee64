// Stand-in for Kotlin's internal EmptyMap singleton (library internal renamed in the app).
package collections;

import java.util.Collections;
import java.util.Map;

public class MapDefaults {
    public static final Map EMPTY_MAP = Collections.emptyMap();
}
