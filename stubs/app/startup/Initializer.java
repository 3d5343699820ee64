// Stand-in for app.startup.Initializer (androidx.startup Initializer, copied), compile-level only.
package app.startup;

import android.content.Context;
import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
