// Stand-in for the locale-list interface of androidx core (compile-level).
package compat;

import java.util.Locale;

public interface LocaleSource {
    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    Object unwrap();
}
