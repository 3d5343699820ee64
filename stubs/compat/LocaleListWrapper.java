// Stand-in for the platform LocaleList wrapper of androidx core (compile-level).
package compat;

import android.os.LocaleList;
import java.util.Locale;

public class LocaleListWrapper implements LocaleSource {
    /**
     * Ignores the list; androidx delegates every call to it.
     */
    public LocaleListWrapper(LocaleList list) {
    }

    public Locale get(int index) {
        return null;
    }

    public boolean isEmpty() {
        return false;
    }

    public int size() {
        return 0;
    }

    public String toLanguageTags() {
        return null;
    }

    public Object unwrap() {
        return null;
    }
}
