/*
 * One public array of styleable attribute ids; code that indexes into it depends on the order of
 * the entries.
 */
package res;

/** Styleable attribute ids. */
public final class StyleableIds {
  public static final int[] ATTRS =
      new int[] {
        16842948,
        16842987,
        16842993,
        2130969103,
        2130969104,
        2130969105,
        2130969106,
        2130969107,
        2130969299,
        2130969659,
        2130969841,
        2130969853,
      };
}
