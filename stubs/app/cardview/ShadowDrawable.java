// Stand-in for app.cardview.ShadowDrawable (cardview's RoundRectDrawableWithShadow, copied), compile-level only.
package app.cardview;

public class ShadowDrawable {
    /**
     * Fixed 0 here and in verticalPadding; cardview derives both from maxShadowSize and, with
     * addPaddingForCorners, from cornerRadius too.
     */
    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return 0;
    }

    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return 0;
    }
}
