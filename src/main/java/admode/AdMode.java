/*
 * Enumerates ad placement kinds: app-level, three banner variants, interstitial, native, open and
 * ERR.
 */
package admode;

public enum AdMode {
    APP,
    BANNER_NORMAL,
    BANNER_SMART,
    BANNER_LARGE,
    INTER,
    NATIVE,
    OPEN,
    ERR
}
