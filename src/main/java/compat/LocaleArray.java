/*
 * An API-independent list of locales that keeps them in order of first appearance. The constructor
 * drops repeats, stores clones and builds the comma-separated tag string once, so toLanguageTags
 * only returns it. get returns null outside the range. equals and hashCode compare elements in
 * order.
 */
package compat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * This is a {@link LocaleSource} implementation which is API version independent. It keeps a
 * copied, de-duplicated array of the given locales.
 */
public final class LocaleArray implements LocaleSource {
  public static final Locale[] EMPTY_LOCALES = new Locale[0];

  public final Locale[] locales;
  public final String tags;

  static {
    new Locale("en", "XA");
    new Locale("ar", "XB");
    LocaleListCompat.parseLocale("en-Latn");
  }

  /**
   * A null element throws with its index, e.g. "list[2] is null", and no list is built. For
   * (en_US, fr, en_US) the tags are "en-US,fr".
   */
  public LocaleArray(Locale... list) {
    // Every empty list shares EMPTY_LOCALES and has empty tags.
    if (list.length == 0) {
      locales = EMPTY_LOCALES;
      tags = "";
    } else {
      final ArrayList<Locale> localeList = new ArrayList<Locale>();
      final HashSet<Locale> seenLocales = new HashSet<Locale>();
      final StringBuilder sb = new StringBuilder();
      for (int i = 0; i < list.length; i++) {
        final Locale l = list[i];
        if (l == null) {
          throw new NullPointerException(Messages.format("list[", i, "] is null"));
        } else if (!seenLocales.contains(l)) {
          final Locale copied = (Locale) l.clone();
          // A comma goes before every entry except the first.
          if (!localeList.isEmpty()) {
            sb.append(',');
          }
          localeList.add(copied);
          sb.append(copied.getLanguage());
          String country = copied.getCountry();
          // Tags hold only the language and the country, so a variant such as
          // Locale("de","DE","x") still gives "de-DE".
          if (country != null && !country.isEmpty()) {
            sb.append('-');
            sb.append(copied.getCountry());
          }
          seenLocales.add(copied);
        }
      }
      locales = localeList.toArray(new Locale[0]);
      tags = sb.toString();
    }
  }

  @Override
  public Locale get(int index) {
    return (index < 0 || index >= locales.length) ? null : locales[index];
  }

  @Override
  public boolean isEmpty() {
    return locales.length == 0;
  }

  @Override
  public int size() {
    return locales.length;
  }

  @Override
  public String toLanguageTags() {
    return tags;
  }

  /**
   * There is no platform list behind this implementation, so this method always returns
   * {@code null}.
   */
  @Override
  public Object unwrap() {
    return null;
  }

  @Override
  public String toString() {
    StringBuilder json = new StringBuilder();
    json.append("[");
    for (int i = 0; i < locales.length; i++) {
      json.append(locales[i]);
      if (i < locales.length - 1) {
        json.append(',');
      }
    }
    return json.append("]").toString();
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // Only another LocaleArray can be equal, even if another LocaleSource holds the same locales.
    if (!(other instanceof LocaleArray)) {
      return false;
    }
    Locale[] otherLocales = ((LocaleArray) other).locales;
    if (locales.length != otherLocales.length) {
      return false;
    }
    for (int i = 0; i < locales.length; i++) {
      if (!locales[i].equals(otherLocales[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Order matters here, so lists with the same locales in a different order usually hash
    // differently.
    int result = 1;
    for (Locale locale : locales) {
      result = 31 * result + locale.hashCode();
    }
    return result;
  }
}
