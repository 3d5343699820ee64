/*
 * Card view behaviour for platforms with native elevation. initialize installs a
 * CardBackgroundDrawable as the view's background and stores it in the delegate's field a; it also
 * clips the view to its outline and sets its elevation. The drawable keeps the radius, the colors
 * and the max elevation, which is held in its padding field; each setter updates it only on a
 * change and then redraws. setMaxElevation also records the delegate's compat-padding and a()
 * flags and always recomputes the view's padding through updatePadding. refreshShadow and
 * applyCompatPadding reuse it by passing the current stored value.
 */
package app.cardview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.cardview.widget.CardView$a;

public class CardViewImpl implements CardViewStrategy {
    @Override
    public void refreshShadow(CardViewDelegate cardViewDelegate) {
        // Reapplies the stored max elevation so that changed compat-padding or a() flags reach
        // both the drawable and the padding.
        setMaxElevation(cardViewDelegate, getCardBackground(cardViewDelegate).padding);
    }

    @Override
    public void setRadius(CardViewDelegate cardViewDelegate, float radius) {
        CardBackgroundDrawable background = getCardBackground(cardViewDelegate);
        // An equal radius skips the bounds update and the redraw.
        if (radius != background.radius) {
            background.radius = radius;
            background.updateBounds(null);
            background.invalidateSelf();
        }
    }

    @Override
    public float getElevation(CardViewDelegate cardViewDelegate) {
        return ((CardView$a) cardViewDelegate).this$0.getElevation();
    }

    @Override
    public float getMinWidth(CardViewDelegate cardViewDelegate) {
        // Twice the corner radius, so a radius of 8 gives a minimum of 16; getMinHeight uses the
        // same rule.
        return getCardBackground(cardViewDelegate).radius * 2.0F;
    }

    @Override
    public void setElevation(CardViewDelegate cardViewDelegate, float elevation) {
        ((CardView$a) cardViewDelegate).this$0.setElevation(elevation);
    }

    @Override
    public void updatePadding(CardViewDelegate cardViewDelegate) {
        CardView$a delegate = (CardView$a) cardViewDelegate;
        // Without compat padding the content gets no inset at all.
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.b(0, 0, 0, 0);
            return;
        }
        float padding = getCardBackground(cardViewDelegate).padding;
        float radius = getCardBackground(cardViewDelegate).radius;
        // Shadow insets are rounded up to whole pixels, so 3.2 becomes 4; the horizontal value
        // goes to left and right and the vertical value to top and bottom.
        int horizontal = (int) Math.ceil(ShadowDrawable.horizontalPadding(padding, radius, delegate.a()));
        int vertical = (int) Math.ceil(ShadowDrawable.verticalPadding(padding, radius, delegate.a()));
        delegate.b(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public void initialize(CardViewDelegate cardViewDelegate, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation) {
        CardBackgroundDrawable background = new CardBackgroundDrawable(colorStateList, radius);
        CardView$a delegate = (CardView$a) cardViewDelegate;
        delegate.a = background;
        // The drawable goes into field a before setMaxElevation runs, because that call and every
        // other method here read it back from there through getCardBackground.
        delegate.this$0.setBackgroundDrawable(background);
        View view = delegate.this$0;
        view.setClipToOutline(true);
        view.setElevation(elevation);
        setMaxElevation(cardViewDelegate, maxElevation);
    }

    @Override
    public float getMinHeight(CardViewDelegate cardViewDelegate) {
        return getCardBackground(cardViewDelegate).radius * 2.0F;
    }

    @Override
    public float getRadius(CardViewDelegate cardViewDelegate) {
        return getCardBackground(cardViewDelegate).radius;
    }

    @Override
    public void applyCompatPadding(CardViewDelegate cardViewDelegate) {
        setMaxElevation(cardViewDelegate, getCardBackground(cardViewDelegate).padding);
    }

    @Override
    public float getMaxElevation(CardViewDelegate cardViewDelegate) {
        return getCardBackground(cardViewDelegate).padding;
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewDelegate cardViewDelegate) {
        return getCardBackground(cardViewDelegate).colors;
    }

    @Override
    public void setBackgroundColor(CardViewDelegate cardViewDelegate, ColorStateList colorStateList) {
        CardBackgroundDrawable background = getCardBackground(cardViewDelegate);
        background.setColors(colorStateList);
        background.invalidateSelf();
    }

    @Override
    public void setMaxElevation(CardViewDelegate cardViewDelegate, float padding) {
        CardBackgroundDrawable background = getCardBackground(cardViewDelegate);
        CardView$a delegate = (CardView$a) cardViewDelegate;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.a();
        // The drawable is recomputed only if the value or either flag has changed, but the padding
        // update below runs every time.
        if (padding != background.padding || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.padding = padding;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        updatePadding(cardViewDelegate);
    }

    public final CardBackgroundDrawable getCardBackground(CardViewDelegate cardViewDelegate) {
        // The cast assumes initialize has already stored a CardBackgroundDrawable in the delegate.
        return (CardBackgroundDrawable) ((CardView$a) cardViewDelegate).a;
    }
}
