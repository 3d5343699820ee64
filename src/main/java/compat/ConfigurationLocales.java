package compat;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

public final class ConfigurationLocales {

  /**
   * Returns the locales of the passed in {@link Configuration} object.
   *
   * <p>On API 24 or above it wraps the configuration's {@link LocaleList}. On older platform
   * versions it creates a list holding the single locale of the configuration.
   *
   * @param cfg The {@link Configuration} object whose locales are required.
   */
  public static LocaleListCompat forConfiguration(Configuration cfg) {
    // A null cfg.locale on older versions reaches LocaleArray, which throws NullPointerException.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return LocaleListCompat.wrap(Api24Impl.getLocales(cfg));
    } else {
      return LocaleListCompat.forLocales(cfg.locale);
    }
  }

  /**
   * Keeps the API 24 call apart, so LocaleList methods are only touched when SDK_INT is at least
   * 24.
   */
  public static class Api24Impl {
    public static LocaleList getLocales(Configuration configuration) {
      return configuration.getLocales();
    }
  }
}
