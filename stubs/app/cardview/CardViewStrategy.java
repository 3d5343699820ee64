// Stand-in for app.cardview.CardViewStrategy (cardview's CardViewImpl interface, copied), compile-level only.
package app.cardview;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewStrategy {
    void refreshShadow(CardViewDelegate a);

    void setRadius(CardViewDelegate a, float b);

    float getElevation(CardViewDelegate a);

    float getMinWidth(CardViewDelegate a);

    void setElevation(CardViewDelegate a, float b);

    void updatePadding(CardViewDelegate a);

    void initialize(CardViewDelegate a, Context b, ColorStateList c, float d, float e, float f);

    float getMinHeight(CardViewDelegate a);

    float getRadius(CardViewDelegate a);

    void applyCompatPadding(CardViewDelegate a);

    float getMaxElevation(CardViewDelegate a);

    ColorStateList getBackgroundColor(CardViewDelegate a);

    void setBackgroundColor(CardViewDelegate a, ColorStateList b);

    void setMaxElevation(CardViewDelegate a, float b);
}
