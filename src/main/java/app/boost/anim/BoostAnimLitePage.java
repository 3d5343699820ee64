/*
 * Plays a full-screen boost animation with the size text and bottom panel hidden. d() inflates the
 * layout into a parent and starts one set of looping panel, fade, pulse and falling-icon
 * animators. e() then marks the page shown. c() pauses that set, or collapses directly if the set
 * was not started, and LitePausePageListener turns the pause into runCollapseAnimation(), whose
 * end reports onPageFinished at most once. The stage field enforces the d(), e(), c() order, and
 * calls made out of order return without effect.
 */
package app.boost.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.gamebooster.R;
import com.appodeal.ads.adapters.yandex.a_2;

import app.boost.util.DpConverter;

public class BoostAnimLitePage extends a_2 {
    public Context context;
    public View rootView;

    public AnimatorSet showSet;
    public AnimatorSet hideSet;

    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;
    public ImageView iconFour;
    public ImageView iconFive;
    public ImageView pulseIcon;
    public ImageView flashIcon;

    public View fadeViewA;
    public View fadeViewB;

    public LinearLayout bottomPanel;
    public LinearLayout progressPanel;

    public TextView sizeText;
    // 0 = idle, 1 = view created, 2 = shown, 3 = collapsing
    public int stage = 0;
    /**
     * Set once onPageFinished is sent and cleared in d(), so each run reports at most once even if
     * the hide set ends up with several end listeners.
     */
    public boolean finished = false;

    /**
     * Inflates and binds here so the view fields are non-null straight away; d() inflates a fresh
     * copy and rebinds, and all later animations act on that copy.
     */
    public BoostAnimLitePage(Context context) {
        super(2);
        this.context = context;
        this.rootView = View.inflate(context, R.layout.cu, null);
        bindViews();
    }

    /**
     * Ignored unless in stage 2, so it does nothing before e() or on a second call. Pausing the
     * started show set lets the pause listener run the collapse; otherwise the collapse runs here
     * directly.
     */
    @Override
    public void c() {
        if (stage != 2) return;
        stage = 3;
        if (showSet != null && showSet.isStarted()) {
            showSet.pause();
        } else {
            runCollapseAnimation();
        }
    }

    /**
     * Returns the new root after attaching it to parent at MATCH_PARENT. Every call replaces both
     * sets and clears finished, so the page can run again.
     */
    @Override
    public View d(ViewGroup parent) {
        stage = 1;
        rootView = View.inflate(context, R.layout.cu, null);
        flashIcon = new ImageView(context);
        showSet = new AnimatorSet();
        hideSet = new AnimatorSet();
        finished = false;
        parent.addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bindViews();
        sizeText.setVisibility(View.GONE);
        bottomPanel.setVisibility(View.GONE);
        iconOne.setVisibility(View.VISIBLE);
        iconFive.setVisibility(View.VISIBLE);
        iconThree.setVisibility(View.VISIBLE);
        iconFour.setVisibility(View.VISIBLE);
        iconTwo.setVisibility(View.VISIBLE);
        // popHeight is the larger of dpToPx(500) and the root's measured height; it sets how far
        // below its place each icon falls.
        float popHeight = DpConverter.dpToPx(500);
        float measured = rootView.getMeasuredHeight();
        if (popHeight < measured) popHeight = measured;

        flashIcon.setVisibility(View.VISIBLE);
        // The panel bobs 75dp down and back, 750ms each way, forever; REVERSE avoids a jump at
        // each repeat.
        ObjectAnimator panelAnim = ObjectAnimator.ofFloat(progressPanel, "translationY", 0, DpConverter.dpToPx(75));
        panelAnim.setRepeatCount(ValueAnimator.INFINITE);
        panelAnim.setDuration(750);
        panelAnim.setInterpolator(new DecelerateInterpolator());
        panelAnim.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator fadeAnim1 = ObjectAnimator.ofFloat(fadeViewA, "alpha", 0.f, 1.f);
        fadeAnim1.setRepeatCount(ValueAnimator.INFINITE);
        fadeAnim1.setDuration(500);
        fadeAnim1.setInterpolator(new LinearInterpolator());
        fadeAnim1.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator fadeAnim2 = ObjectAnimator.ofFloat(fadeViewB, "alpha", 0.f, 1.f);
        fadeAnim2.setRepeatCount(ValueAnimator.INFINITE);
        fadeAnim2.setDuration(500);
        // The 250ms delay is half of the 500ms cycle, so fadeViewB pulses opposite fadeViewA.
        fadeAnim2.setStartDelay(250);
        fadeAnim2.setInterpolator(new LinearInterpolator());
        fadeAnim2.setRepeatMode(ValueAnimator.REVERSE);

        pulseIcon.setPivotY(0);
        ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(pulseIcon, "scaleY", 1.f, 0.5f);
        scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnim.setDuration(100);
        scaleAnim.setRepeatMode(ValueAnimator.REVERSE);

        // Each icon falls from -dpToPx(d) to applyScaledOffset(d, 2, popHeight) = dpToPx(d) * 2 +
        // popHeight and, with the default RESTART mode, jumps back to the top. For example, if
        // dpToPx(250) is 500 and popHeight is 1000, iconOne runs from -500 to 2000 every 1000ms
        // after a 400ms delay.
        ObjectAnimator iconOneAnim = AnimatorFactory.createFloatAnimator(iconOne, "translationY",
                new float[]{-DpConverter.dpToPx(250), PxOffset.applyScaledOffset(250, 2, popHeight)}, ValueAnimator.INFINITE, 1000, 400);
        ObjectAnimator iconTwoAnim = ObjectAnimator.ofFloat(iconTwo, "translationY",
                -DpConverter.dpToPx(100), PxOffset.applyScaledOffset(100, 2, popHeight));
        iconTwoAnim.setRepeatCount(ValueAnimator.INFINITE);
        iconTwoAnim.setDuration(2000);

        ObjectAnimator iconThreeAnim = AnimatorFactory.createFloatAnimator(iconThree, "translationY",
                new float[]{-DpConverter.dpToPx(200), PxOffset.applyScaledOffset(200, 2, popHeight)}, ValueAnimator.INFINITE, 1500, 100);
        ObjectAnimator iconFourAnim = AnimatorFactory.createFloatAnimator(iconFive, "translationY",
                new float[]{-DpConverter.dpToPx(100), PxOffset.applyScaledOffset(100, 2, popHeight)}, ValueAnimator.INFINITE, 2000, 150);
        ObjectAnimator iconFiveAnim = AnimatorFactory.createFloatAnimator(iconFour, "translationY",
                new float[]{-DpConverter.dpToPx(250), PxOffset.applyScaledOffset(250, 2, popHeight)}, ValueAnimator.INFINITE, 1000, 500);

        if (showSet == null) showSet = new AnimatorSet();

        // Every child starts together, each after its own delay. Since all of them repeat forever,
        // the set never ends by itself, and only the pause in c() halts it.
        showSet.play(panelAnim).with(iconOneAnim).with(iconThreeAnim).with(scaleAnim)
                .with(iconTwoAnim).with(fadeAnim1).with(fadeAnim2).with(iconFourAnim).with(iconFiveAnim);
        showSet.start();
        showSet.addPauseListener(new LitePausePageListener(this));

        return rootView;
    }

    /**
     * Moves from stage 1 to 2 after d() and calls onPageShown on the inherited value cast to
     * BoostPageCallback, when that value is non-null.
     */
    @Override
    public void e() {
        if (stage != 1) return;
        stage = 2;
        BoostPageCallback listener = (BoostPageCallback) a;
        if (listener != null) listener.onPageShown();
    }

    /**
     * Looks up every view field in the current rootView, so it must follow each inflate; it also
     * replaces the flashIcon that d() creates.
     */
    public final void bindViews() {
        fadeViewA = rootView.findViewById(R.id.xv);
        fadeViewB = rootView.findViewById(R.id.xw);
        iconOne = rootView.findViewById(R.id.o2);
        iconFive = rootView.findViewById(R.id.oj);
        iconTwo = rootView.findViewById(R.id.ok);
        iconThree = rootView.findViewById(R.id.oc);
        iconFour = rootView.findViewById(R.id.o3);
        flashIcon = rootView.findViewById(R.id.o0);
        pulseIcon = rootView.findViewById(R.id.oh);
        progressPanel = rootView.findViewById(R.id.px);
        sizeText = rootView.findViewById(R.id.a8g);
        bottomPanel = rootView.findViewById(R.id.pp);
    }

    /**
     * Hides the falling icons, then lifts the panel to -300dp over 1000ms, fades it out from 300ms
     * to 800ms and stretches the pulse icon to double height. When the set ends after the 1000ms
     * lift, flashIcon is hidden and onPageFinished is sent if it has not been sent already.
     */
    public final void runCollapseAnimation() {
        iconOne.setVisibility(View.GONE);
        iconFive.setVisibility(View.GONE);
        iconThree.setVisibility(View.GONE);
        iconFour.setVisibility(View.GONE);
        iconTwo.setVisibility(View.GONE);

        // Starting from the current translationY avoids a jump, since the paused bob can leave the
        // panel anywhere from 0 to 75dp.
        ObjectAnimator collapsePanel = ObjectAnimator.ofFloat(progressPanel, "translationY",
                progressPanel.getTranslationY(), DpConverter.dpToPx(-300));
        collapsePanel.setDuration(1000);

        ObjectAnimator alphaPanel = ObjectAnimator.ofFloat(progressPanel, "alpha", 1.f, 0.f);
        alphaPanel.setInterpolator(new AccelerateInterpolator());
        alphaPanel.setDuration(500);
        alphaPanel.setStartDelay(300);

        pulseIcon.setPivotY(0);
        ObjectAnimator scaleGrow = ObjectAnimator.ofFloat(pulseIcon, "scaleY", 1.f, 2.0f);
        scaleGrow.setDuration(800);

        if (showSet == null) showSet = new AnimatorSet();

        hideSet.play(collapsePanel).with(alphaPanel).with(scaleGrow);
        hideSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                flashIcon.setVisibility(View.GONE);
                BoostPageCallback listener = (BoostPageCallback) a;
                if (listener != null && !finished) {
                    finished = true;
                    listener.onPageFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        hideSet.start();
    }
}
