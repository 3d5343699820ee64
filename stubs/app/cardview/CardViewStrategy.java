// Stand-in for app.cardview.CardViewStrategy (cardview's CardViewImpl interface, copied), compile-level only.
package app.cardview;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewStrategy {
    void refreshShadow(CardViewDelegate cardView);

    void setRadius(CardViewDelegate cardView, float radius);

    float getElevation(CardViewDelegate cardView);

    float getMinWidth(CardViewDelegate cardView);

    void setElevation(CardViewDelegate cardView, float elevation);

    void updatePadding(CardViewDelegate cardView);

    void initialize(CardViewDelegate cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    float getMinHeight(CardViewDelegate cardView);

    float getRadius(CardViewDelegate cardView);

    void applyCompatPadding(CardViewDelegate cardView);

    float getMaxElevation(CardViewDelegate cardView);

    ColorStateList getBackgroundColor(CardViewDelegate cardView);

    void setBackgroundColor(CardViewDelegate cardView, ColorStateList color);

    void setMaxElevation(CardViewDelegate cardView, float maxElevation);
}
