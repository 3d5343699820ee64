// Stand-in for the Vungle OM SDK holder of the app context (compile-level).
package omid;

import android.content.Context;
import java.lang.ref.WeakReference;

public class OmidConfig {
    public WeakReference<Context> contextRef;
}
