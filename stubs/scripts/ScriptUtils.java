// Stand-in for the locale-script helper of androidx core (compile-level).
package scripts;

import java.util.Locale;

public class ScriptUtils {
    public static String script(Locale locale) {
        return null;
    }
}
