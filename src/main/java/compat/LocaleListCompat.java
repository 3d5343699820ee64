package compat;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import scripts.ScriptUtils;

public final class LocaleListCompat {

  /**
   * Built once at class init with no locales; forLanguageTags returns this shared instance for
   * null or empty input.
   */
  public static final LocaleListCompat EMPTY = forLocales();

  public final LocaleSource impl;

  /** Helpers for language tags and locale matching. */
  public static class LocaleHelper {

    public static final Locale[] PSEUDO_LOCALES = {
      new Locale("en", "XA"), new Locale("ar", "XB")
    };

    public static Locale forLanguageTag(String languageTag) {
      return Locale.forLanguageTag(languageTag);
    }

    /**
     * Rules in order: equal locales match; different languages never match; pseudo-locales match
     * only themselves; a non-empty supported script must equal the requested one; otherwise an
     * empty supported region matches any region. E.g. supported "en" matches "en-GB", but "en-US"
     * does not.
     */
    public static boolean matchesLocale(Locale supported, Locale requested) {
      if (supported.equals(requested)) {
        return true;
      }

      if (!supported.getLanguage().equals(requested.getLanguage())) {
        return false;
      }

      if (isPseudoLocale(supported) || isPseudoLocale(requested)) {
        return false;
      }

      String supportedScript = ScriptUtils.script(supported);
      if (!supportedScript.isEmpty()) {
        return supportedScript.equals(ScriptUtils.script(requested));
      }

      String supportedRegion = supported.getCountry();
      return supportedRegion.isEmpty() || supportedRegion.equals(requested.getCountry());
    }

    public static boolean isPseudoLocale(Locale locale) {
      for (Locale pseudoLocale : PSEUDO_LOCALES) {
        if (pseudoLocale.equals(locale)) {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Call these only when SDK_INT is at least 24.
   */
  public static class Api24Impl {

    public static LocaleList create(Locale... locales) {
      return new LocaleList(locales);
    }

    public static LocaleList getAdjustedDefault() {
      return LocaleList.getAdjustedDefault();
    }

    public static LocaleList getDefault() {
      return LocaleList.getDefault();
    }
  }

  public LocaleListCompat(LocaleSource delegate) {
    impl = delegate;
  }

  public static LocaleListCompat wrap(LocaleList locales) {
    return new LocaleListCompat(new LocaleListWrapper(locales));
  }

  /**
   * Creates a new {@link LocaleListCompat} from the given locales.
   *
   * <p>On API 24 or above it wraps a platform {@link LocaleList}; on older versions it uses a
   * {@link LocaleArray}.
   *
   * @param locales Zero or more {@link Locale}s to construct a {@code LocaleListCompat} with.
   * @throws NullPointerException if one of the arguments in the list of {@link Locale}s is {@code
   *     null}.
   */
  public static LocaleListCompat forLocales(Locale... locales) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return wrap(Api24Impl.create(locales));
    }
    // Below API 24, LocaleArray silently drops repeated locales.
    return new LocaleListCompat(new LocaleArray(locales));
  }

  /**
   * Splits on "-" when present, else on "_", and uses at most the first three parts as language,
   * country and variant. E.g. "en-Latn" gives language "en" with country "Latn"; "a-b-c-d" drops
   * "d".
   */
  public static Locale parseLocale(String languageTag) {
    if (!languageTag.contains("-")) {
      if (languageTag.contains("_")) {
        String[] subTags = languageTag.split("_", -1);
        if (subTags.length > 2) {
          return new Locale(subTags[0], subTags[1], subTags[2]);
        } else if (subTags.length > 1) {
          return new Locale(subTags[0], subTags[1]);
        } else if (subTags.length == 1) {
          return new Locale(subTags[0]);
        }
      } else {
        return new Locale(languageTag);
      }
    } else {
      String[] subTags = languageTag.split("-", -1);
      if (subTags.length > 2) {
        return new Locale(subTags[0], subTags[1], subTags[2]);
      } else if (subTags.length > 1) {
        return new Locale(subTags[0], subTags[1]);
      } else if (subTags.length == 1) {
        return new Locale(subTags[0]);
      }
    }
    throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
  }

  /**
   * Returns a new {@link LocaleListCompat} from one or more language tags separated by ",".
   * {@code null} or empty string will turn into an empty list.
   *
   * @param list one or more language tags, separated by ","
   * @see #toLanguageTags
   */
  public static LocaleListCompat forLanguageTags(String list) {
    if (list == null || list.isEmpty()) {
      return EMPTY;
    }

    // Limit -1 keeps empty entries, so "en,,fr" yields three locales with an empty one in the
    // middle. Tags are not trimmed.
    String[] tags = list.split(",", -1);
    Locale[] localeArray = new Locale[tags.length];
    for (int i = 0; i < localeArray.length; i++) {
      localeArray[i] = LocaleHelper.forLanguageTag(tags[i]);
    }
    return forLocales(localeArray);
  }

  /**
   * Returns the locale at the given index. The first index is 0 and the last one
   * is {@code size()} - 1. If {@code index} is invalid, it returns {@code null}.
   *
   * @param index position to retrieve.
   */
  public Locale get(int index) {
    return impl.get(index);
  }

  /** Returns whether the list is empty. */
  public boolean isEmpty() {
    return impl.isEmpty();
  }

  /**
   * equals and hashCode both defer to impl, so the two stay consistent.
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof LocaleListCompat)) {
      return false;
    }
    LocaleListCompat otherList = (LocaleListCompat) other;
    return impl.equals(otherList.impl);
  }

  /** Returns the number of locales in this list. */
  public int size() {
    return impl.size();
  }

  /**
   * Returns the language tags of this list, separated by ",".
   *
   * @see #forLanguageTags
   */
  public String toLanguageTags() {
    return impl.toLanguageTags();
  }

  @Override
  public int hashCode() {
    return impl.hashCode();
  }

  @Override
  public String toString() {
    return impl.toString();
  }
}
