package app.boost.anim;

import app.boost.util.DpConverter;

/**
 * Produces pixel offsets for translation end points. The result is in pixels, not dp.
 */
public final class PxOffset {
    // Converts the dp value to pixels, scales it and adds the extra offset.
    public static float applyScaledOffset(float baseDp, float factor, float extra) {
        return DpConverter.dpToPx(baseDp) * factor + extra;
    }
}
