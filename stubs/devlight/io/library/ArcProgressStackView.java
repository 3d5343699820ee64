// Stand-in for devlight.io.library.ArcProgressStackView (not served): concentric progress arcs.
package devlight.io.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class ArcProgressStackView extends View {

    public static class e_2 {
        public final String title;
        public final float progress;
        public final int bgColor;
        public final int color;
        public final String valueText;

        public e_2(String title, float progress, int bgColor, int color) {
            this(title, progress, bgColor, color, null);
        }

        public e_2(String title, float progress, int bgColor, int color, String valueText) {
            this.title = title;
            this.progress = progress;
            this.bgColor = bgColor;
            this.color = color;
            this.valueText = valueText;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ArrayList<e_2> models = new ArrayList<>();
    private long animationDuration;
    private float fraction = 1F;

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        // The apsv_ XML attributes are ignored here, unlike the library, which styles the arcs
        // from them.
        super(context, attrs);
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setModels(ArrayList<e_2> models) {
        this.models = models;
        invalidate();
    }

    public ArrayList<e_2> getModels() {
        return models;
    }

    public void animateProgress() {
        ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (models.isEmpty() || size <= 0) return;
        float stroke = size / 2F / (models.size() * 1.5F + 1F);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextSize(stroke * 0.6F);
        float left = (getWidth() - size) / 2F, top = (getHeight() - size) / 2F;
        for (int i = 0; i < models.size(); i++) {
            e_2 model = models.get(i);
            float inset = stroke * (0.5F + i * 1.5F);
            rect.set(left + inset, top + inset, left + size - inset, top + size - inset);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(model.bgColor);
            // Start and sweep are fixed at 135 and 270 degrees here; the library lets
            // setStartAngle and setSweepAngle change them.
            canvas.drawArc(rect, 135F, 270F, false, paint);
            paint.setColor(model.color);
            canvas.drawArc(rect, 135F, 270F * Math.max(0F, Math.min(100F, model.progress)) / 100F * fraction, false, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            String label = model.valueText == null ? model.title : model.title + " " + model.valueText;
            if (label != null) canvas.drawText(label, rect.centerX() + stroke, rect.top + stroke * 0.2F, paint);
        }
    }
}
