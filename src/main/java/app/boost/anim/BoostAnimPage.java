/*
 * Runs the boost animation with app bubbles and a progress text. The constructor stores the total
 * size and app count. d() inflates and attaches the layout, formats the size and starts one set of
 * looping animators, and e() then marks the page shown. After d(), each addAppBubble() call adds
 * an app icon at a random height on alternating sides, slides it toward the centre and updates the
 * step text. c() pauses the looping set, and PausePageAdapter answers the pause by running
 * runCollapseAnimation(), which reports onPageFinished at most once. The stage field enforces the
 * d(), e(), c() order.
 */
package app.boost.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallemex.gamebooster.R;
import com.appodeal.ads.adapters.yandex.a_2;
import de.hdodenhof.circleimageview.CircleImageView;
import com.mirilio.entity.AppProcessInfo;

import app.boost.AppIconLoader;
import app.boost.util.DpConverter;

import java.util.ArrayList;
import java.util.Random;

public class BoostAnimPage extends a_2 {
    public Context context;
    public View rootView;
    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;
    public ImageView iconFour;
    public ImageView iconFive;
    public ImageView pulseIcon;
    public ImageView flashIcon;
    public View fadeViewB;
    public View fadeViewA;
    public AnimatorSet hideAnimator;
    public AnimatorSet showAnimator;
    public TextView appNameText;
    public TextView sizeText;
    public LinearLayout bottomPanel;
    public LinearLayout progressPanel;
    public FrameLayout leftContainer;
    public FrameLayout rightContainer;
    public long totalSize;
    /**
     * Number and unit pair filled by d(), for example {"1.5", "KB"} for 1536 bytes; on API 26 and
     * up it holds a resource string and an empty unit.
     */
    public String[] sizeTexts;
    /**
     * Total number of apps; it caps the step in addAppBubble() and is the final step that c()
     * shows.
     */
    public int count;
    public boolean finished = false;
    public ArrayList<AnimatorSet> runningSets = new ArrayList<>();
    // 0 = idle, 1 = view created, 2 = shown, 3 = collapsing
    public int stage = 0;
    /**
     * Drawn again whenever index 0 arrives; it decides whether odd steps go left or right.
     */
    public boolean randomFlag = true;

    /**
     * Views are not inflated here, so d() must run before addAppBubble(), c() or
     * runCollapseAnimation() touch them.
     */
    public BoostAnimPage(Context context, long size, int count) {
        super(2);
        this.context = context;
        this.totalSize = size;
        this.count = count;
    }

    /**
     * Acts only in stage 2. Besides starting the collapse, either directly or through the pause
     * listener, it sets the step text to d6 formatted with count as both arguments, or clears it
     * when count is 0 or less.
     */
    @Override
    public void c() {
        if (this.stage != 2) {
            return;
        }
        this.stage = 3;
        if (this.showAnimator != null && this.showAnimator.isStarted()) {
            this.showAnimator.pause();
        } else {
            runCollapseAnimation();
        }
        String back = "";
        if (this.count > 0)
            back = context.getString(R.string.d6, count, count);
        sizeText.setText(back);
    }

    /**
     * Each call inflates a fresh layout, replaces both sets and clears finished, so every view
     * field refers to the newest copy.
     */
    @Override
    public View d(ViewGroup parent) {
        stage = 1;
        rootView = View.inflate(context, R.layout.cu, null);
        flashIcon = new ImageView(context);
        showAnimator = new AnimatorSet();
        hideAnimator = new AnimatorSet();
        finished = false;
        parent.addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        leftContainer = rootView.findViewById(R.id.lu);
        rightContainer = rootView.findViewById(R.id.lv);
        iconOne = rootView.findViewById(R.id.o2);
        iconFour = rootView.findViewById(R.id.o3);
        iconFive = rootView.findViewById(R.id.oj);
        iconTwo = rootView.findViewById(R.id.ok);
        iconThree = rootView.findViewById(R.id.oc);
        flashIcon = rootView.findViewById(R.id.o0);
        pulseIcon = rootView.findViewById(R.id.oh);
        bottomPanel = rootView.findViewById(R.id.pp);
        progressPanel = rootView.findViewById(R.id.px);
        RelativeLayout marginView = rootView.findViewById(R.id.vd);
        fadeViewA = rootView.findViewById(R.id.xv);
        fadeViewB = rootView.findViewById(R.id.xw);
        appNameText = rootView.findViewById(R.id.a7k);
        sizeText = rootView.findViewById(R.id.a8g);
        // From API 26 the raw byte count goes into the jd resource string; older versions split
        // the size into a number and a unit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.sizeTexts = new String[2];
            this.sizeTexts[0] = context.getResources().getString(R.string.jd, String.valueOf(this.totalSize));
            this.sizeTexts[1] = "";
        } else {
            long size = this.totalSize;
            // Units step by 1024 and keep one decimal in the default locale. For example,
            // 5,242,880 falls in the MB branch and gives {"5.0", "MB"}, or "5,0" where the locale
            // uses a comma. A negative size gives {"0", "1"}.
            if (size < 0) {
                this.sizeTexts = new String[]{"0", "1"};
            } else if (size < 1024) {
                this.sizeTexts = new String[]{String.valueOf(size), "B"};
            } else if (size < 1024 * 1024) {
                this.sizeTexts = new String[]{String.format("%.1f", size / 1024.0), "KB"};
            } else if (size < 1024 * 1024 * 1024) {
                this.sizeTexts = new String[]{String.format("%.1f", size / (1024.0 * 1024.0)), "MB"};
            } else {
                this.sizeTexts = new String[]{String.format("%.1f", size / (1024.0 * 1024.0 * 1024.0)), "GB"};
            }
        }
        sizeText.setVisibility(View.VISIBLE);
        bottomPanel.setVisibility(View.VISIBLE);
        iconOne.setVisibility(View.VISIBLE);
        iconFive.setVisibility(View.VISIBLE);
        iconThree.setVisibility(View.VISIBLE);
        iconFour.setVisibility(View.VISIBLE);
        iconTwo.setVisibility(View.VISIBLE);
        // The fall range uses the larger of dpToPx(500) and the measured root height.
        float fixedHeight = DpConverter.dpToPx(500);
        float measuredHeight = rootView.getMeasuredHeight();
        if (fixedHeight < measuredHeight) {
            fixedHeight = measuredHeight;
        }
        flashIcon.setVisibility(View.VISIBLE);
        // The panel bobs from 0 to 75dp and back, 750ms each way. fadeB lags fadeA by 250ms, half
        // of its 500ms cycle, so the two views alternate.
        ObjectAnimator panelShift = ObjectAnimator.ofFloat(progressPanel, "translationY", 0, DpConverter.dpToPx(75));
        panelShift.setRepeatCount(ValueAnimator.INFINITE);
        panelShift.setDuration(750);
        panelShift.setInterpolator(new DecelerateInterpolator());
        panelShift.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator fadeA = ObjectAnimator.ofFloat(fadeViewA, "alpha", 0.f, 1.f);
        fadeA.setRepeatCount(ValueAnimator.INFINITE);
        fadeA.setDuration(500);
        fadeA.setInterpolator(new LinearInterpolator());
        fadeA.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator fadeB = ObjectAnimator.ofFloat(fadeViewB, "alpha", 0.f, 1.f);
        fadeB.setRepeatCount(ValueAnimator.INFINITE);
        fadeB.setDuration(500);
        fadeB.setStartDelay(250);
        fadeB.setInterpolator(new LinearInterpolator());
        fadeB.setRepeatMode(ValueAnimator.REVERSE);
        // A top pivot makes the 100ms scaleY pulse squash the icon toward its top edge.
        pulseIcon.setPivotY(0);
        ObjectAnimator scalePulse = ObjectAnimator.ofFloat(pulseIcon, "scaleY", 1.f, 0.5f);
        scalePulse.setRepeatCount(ValueAnimator.INFINITE);
        scalePulse.setDuration(100);
        scalePulse.setRepeatMode(ValueAnimator.REVERSE);
        // Icons fall from -dpToPx(d) to dpToPx(d) * 2 + fixedHeight and restart from the top. For
        // example, if dpToPx(200) is 400 and fixedHeight is 1000, iconThree goes from -400 to 1800
        // every 1500ms after a 100ms delay.
        ObjectAnimator shiftOne = AnimatorFactory.createFloatAnimator(iconOne, "translationY", new float[]{-DpConverter.dpToPx(250), PxOffset.applyScaledOffset(250, 2, fixedHeight)}, ValueAnimator.INFINITE, 1000, 400);
        ObjectAnimator shiftTwo = ObjectAnimator.ofFloat(iconTwo, "translationY", -DpConverter.dpToPx(100), PxOffset.applyScaledOffset(100, 2, fixedHeight));
        shiftTwo.setRepeatCount(ValueAnimator.INFINITE);
        shiftTwo.setDuration(2000);
        ObjectAnimator shiftThree = AnimatorFactory.createFloatAnimator(iconThree, "translationY", new float[]{-DpConverter.dpToPx(200), PxOffset.applyScaledOffset(200, 2, fixedHeight)}, ValueAnimator.INFINITE, 1500, 100);
        ObjectAnimator shiftFour = AnimatorFactory.createFloatAnimator(iconFive, "translationY", new float[]{-DpConverter.dpToPx(100), PxOffset.applyScaledOffset(100, 2, fixedHeight)}, ValueAnimator.INFINITE, 2000, 150);
        ObjectAnimator shiftFive = AnimatorFactory.createFloatAnimator(iconFour, "translationY", new float[]{-DpConverter.dpToPx(250), PxOffset.applyScaledOffset(250, 2, fixedHeight)}, ValueAnimator.INFINITE, 1000, 500);
        if (showAnimator == null) {
            showAnimator = new AnimatorSet();
        }
        // All children start together and repeat forever, so the set never ends by itself; c()
        // pauses it, and PausePageAdapter then starts the collapse.
        showAnimator.play(panelShift).with(shiftOne).with(shiftThree).with(scalePulse).with(shiftTwo).with(fadeA).with(fadeB).with(shiftFour).with(shiftFive);
        showAnimator.start();
        showAnimator.addPauseListener(new PausePageAdapter(this));
        return rootView;
    }

    /**
     * Moves from stage 1 to 2 only, then calls onPageShown on the inherited value cast to
     * BoostPageCallback, if that value is non-null.
     */
    @Override
    public void e() {
        if (this.stage != 1) {
            return;
        }
        this.stage = 2;
        BoostPageCallback callback = (BoostPageCallback) a;
        if (callback != null) {
            callback.onPageShown();
        }
    }

    /**
     * Builds one bubble for appInfo at zero-based position index, picks its side by step parity
     * and hands it to slideAwayBubble() once it has been laid out. If loadIcon returns null,
     * nothing is added and both texts stay as they were.
     */
    public void addAppBubble(AppProcessInfo appInfo, int index) {
        // A fresh side pattern is drawn at the start of each sequence, so runs do not always begin
        // on the same side.
        if (index == 0) {
            this.randomFlag = new Random().nextBoolean();
        }
        // step is one-based and capped at count, so extra calls keep showing count of count.
        int step = index + 1;
        if (step > this.count) {
            step = this.count;
        }
        // With randomFlag true, steps 1, 3 and 5 go left and steps 2 and 4 go right; with it false
        // the sides swap. For example, index 2 gives step 3, and 3 % 2 = 1 matches only when
        // randomFlag is true.
        boolean onLeft = step % 2 == (this.randomFlag ? 1 : 0);
        ImageView imageView = new ImageView(this.context);
        // A 67dp ring with the 50dp app icon centred on it.
        FrameLayout.LayoutParams ivLayout = new FrameLayout.LayoutParams((int) DpConverter.dpToPx(67), (int) DpConverter.dpToPx(67));
        ivLayout.gravity = Gravity.CENTER;
        imageView.setImageResource(R.drawable.kh);
        imageView.setLayoutParams(ivLayout);
        CircleImageView circleImageView = new CircleImageView(context);
        circleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Drawable drawable = AppIconLoader.loadIcon(this.context, appInfo.packageName);
        if (drawable != null) {
            circleImageView.setImageDrawable(drawable);
            FrameLayout.LayoutParams circleLayoutParams = new FrameLayout.LayoutParams((int) DpConverter.dpToPx(50), (int) DpConverter.dpToPx(50));
            circleLayoutParams.gravity = Gravity.CENTER;
            circleImageView.setLayoutParams(circleLayoutParams);
            FrameLayout frameLayout = new FrameLayout(this.context);
            frameLayout.addView(imageView);
            frameLayout.addView(circleImageView);
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Random.nextInt needs a positive bound. The margin runs from dpToPx(20) up to just
            // under dpToPx(20) + dpToPx(260).
            frameLayoutParams.topMargin = new Random().nextInt((int) DpConverter.dpToPx(260)) + (int) DpConverter.dpToPx(20);
            if (onLeft) {
                frameLayoutParams.gravity = Gravity.LEFT;
                leftContainer.addView(frameLayout, frameLayoutParams);
                // The bubble starts pushed 30dp outward, and slideAwayBubble() animates it from
                // this translation.
                frameLayout.setTranslationX(-(int) DpConverter.dpToPx(30));
                // Posted, so the bubble is laid out before its size and position are read.
                frameLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        slideAwayBubble(leftContainer, frameLayout, true);
                    }
                });
            } else {
                frameLayoutParams.gravity = Gravity.RIGHT;
                rightContainer.addView(frameLayout, frameLayoutParams);
                frameLayout.setTranslationX((int) DpConverter.dpToPx(30));
                frameLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        slideAwayBubble(rightContainer, frameLayout, false);
                    }
                });
            }
            // Shows d6 formatted with step and count, such as step 3 of 8, or clears the text when
            // count is 0 or less.
            String template = "";
            if (this.count > 0)
                template = this.context.getString(R.string.d6, step, this.count);
            sizeText.setText(template);
            appNameText.setText(appInfo.appName);
        }
    }

    /**
     * Moves a bubble toward the middle and down to the progress panel's top. Over 800ms after a
     * 200ms delay, it shrinks to 0.3 and fades to 0.1. onLeft means the bubble sits in the left
     * container.
     */
    public final void slideAwayBubble(ViewGroup parent, View bubble, boolean onLeft) {
        // Left bubbles move until their right edge reaches the container's centre: with a width of
        // 400, a bubble width of 130 and a left of 0, targetX = 200 - 130 - 0 = 70. Right bubbles
        // move left by half their container, -200 for a width of 400. Both divisions are integer.
        float targetX = onLeft ? parent.getWidth() / 2 - bubble.getWidth() - bubble.getLeft() : -parent.getWidth() / 2;
        ObjectAnimator animX = ObjectAnimator.ofFloat(bubble, "translationX", bubble.getTranslationX(), targetX);
        // The y distance subtracts the bubble's top within its container from the panel's top
        // within its own parent.
        ObjectAnimator animY = ObjectAnimator.ofFloat(bubble, "translationY", 0, progressPanel.getTop() - bubble.getTop());
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(bubble, "scaleX", 1.f, .3f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(bubble, "scaleY", 1.f, .3f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(bubble, "alpha", 1.f, .8f, .1f);
        AnimatorSet animSet = new AnimatorSet();
        runningSets.add(animSet);
        animSet.play(animX).with(animY).with(scaleX).with(scaleY).with(alpha);
        // AnimatorSet.setDuration overrides each child's duration, so all five run for the same
        // 800ms.
        animSet.setDuration(800);
        animSet.setStartDelay(200);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(bubble);
            }
        });
    }

    /**
     * Hides the five icons, lifts the panel from its current bob offset to -300dp over 1000ms,
     * fades it out from 300ms to 800ms and stretches the pulse icon to double height. The set ends
     * after the 1000ms lift.
     */
    public final void runCollapseAnimation() {
        iconOne.setVisibility(View.GONE);
        iconFive.setVisibility(View.GONE);
        iconThree.setVisibility(View.GONE);
        iconFour.setVisibility(View.GONE);
        iconTwo.setVisibility(View.GONE);
        ObjectAnimator panelUp = ObjectAnimator.ofFloat(progressPanel, "translationY", progressPanel.getTranslationY(), DpConverter.dpToPx(-300));
        panelUp.setDuration(1000);
        ObjectAnimator fadePanel = ObjectAnimator.ofFloat(progressPanel, "alpha", 1.f, 0.f);
        fadePanel.setInterpolator(new AccelerateInterpolator());
        fadePanel.setDuration(500);
        fadePanel.setStartDelay(300);
        pulseIcon.setPivotY(0);
        ObjectAnimator pulseGrow = ObjectAnimator.ofFloat(pulseIcon, "scaleY", 1.f, 2.0f);
        pulseGrow.setDuration(800);
        if (showAnimator == null) {
            showAnimator = new AnimatorSet();
        }
        hideAnimator.play(panelUp).with(fadePanel).with(pulseGrow);
        // A new end listener is added on each call; finished makes sure only one onPageFinished
        // follows per d() run.
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flashIcon.setVisibility(View.GONE);
                BoostPageCallback callback = (BoostPageCallback) BoostAnimPage.this.a;
                if (callback != null && !finished) {
                    finished = true;
                    callback.onPageFinished();
                }
            }
        });
        hideAnimator.start();
    }
}
