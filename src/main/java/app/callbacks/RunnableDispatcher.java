/*
 * Runs one deferred action chosen by a kind number: run() applies a stored target to a stored
 * argument. Kinds 0 to 21 each forward to one static or instance method. Kind 22, the default
 * branch, tries to send cached events and logs any failure. Each constructor fixes the kind
 * together with the target and argument types that its branch casts to.
 */
package app.callbacks;

import android.content.Context;
import android.widget.ProgressBar;

import com.my.target.d2_2;
import com.my.target.d5_2;
import com.my.target.e9_2;
import com.my.target.g1_2;
import com.my.target.i4_2;
import com.my.target.s5_2;
import com.my.target.w1_2;
import com.my.target.y4_2;
import com.yandex.mobile.ads.banner.g_2;
import com.yandex.mobile.ads.common.AdImpressionData;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.impl.n2_2;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.SliderAd;
import com.yandex.mobile.ads.nativeads.t_2;
import com.yandex.mobile.ads.rewarded.Reward;

import hg.a0_2;
import hg.m2_2;

import io.bidmachine.analytics.entity.Event;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.ArrayList;
import java.util.List;

public final class RunnableDispatcher implements Runnable {

    /**
     * Set only by the constructors, whose order in the class does not follow the kind numbers; the
     * first constructor, for example, sets 22.
     */
    public final int kind;

    public final Object target;

    /**
     * Cast in run() to the type the matching constructor accepted, such as a Context, String,
     * ProgressBar, List or event.
     */
    public final Object argument;

    @Override
    public final void run() {
        // Kinds 0, 3, 4, 5, 7 and 8 pass a Context, kinds 1 and 2 pass a String, and kind 6 passes
        // a ProgressBar.
        switch (kind) {
            case 0:
                d2_2.a((d2_2) this.target, (Context) this.argument);
                return;
            case 1:
                d5_2.d_2.a((d5_2.d_2) this.target, (String) this.argument);
                return;
            case 2:
                e9_2.a((e9_2) this.target, (String) this.argument);
                return;
            case 3:
                e9_2.b((e9_2) this.target, (Context) this.argument);
                return;
            case 4:
                g1_2.a((g1_2) this.target, (Context) this.argument);
                return;
            case 5:
                i4_2.a((i4_2) this.target, (Context) this.argument);
                return;
            case 6:
                s5_2.a((s5_2) this.target, (ProgressBar) this.argument);
                return;
            case 7:
                w1_2.a((w1_2) this.target, (Context) this.argument);
                return;
            case 8:
                y4_2.a((y4_2) this.target, (Context) this.argument);
                return;
            case 9:
                // Kinds 9 to 18 forward to static methods in the banner, nativeads and rewarded
                // packages, passing the target first and the argument second.
                com.yandex.mobile.ads.banner.b_2.A((g_2) this.target, (com.yandex.mobile.ads.banner.e_2) this.argument);
                return;
            case 10:
                com.yandex.mobile.ads.banner.d_2.d((com.yandex.mobile.ads.banner.d_2) this.target, (AdImpressionData) this.argument);
                return;
            case 11:
                com.yandex.mobile.ads.banner.d_2.b((com.yandex.mobile.ads.banner.d_2) this.target, (AdRequestError) this.argument);
                return;
            case 12:
                t_2.d((t_2) this.target, (SliderAd) this.argument);
                return;
            case 13:
                // Kind 13 is the one case where the target is an n2_2 rather than an instance of
                // the class whose static method runs.
                t_2.b((n2_2) this.target, (t_2) this.argument);
                return;
            case 14:
                // The List argument is handed on without any check of its element types.
                t_2.e((t_2) this.target, (List) this.argument);
                return;
            case 15:
                t_2.c((t_2) this.target, (NativeAd) this.argument);
                return;
            case 16:
                com.yandex.mobile.ads.rewarded.a_2.c((com.yandex.mobile.ads.rewarded.a_2) this.target, (AdImpressionData) this.argument);
                return;
            case 17:
                com.yandex.mobile.ads.rewarded.a_2.d((com.yandex.mobile.ads.rewarded.a_2) this.target, (AdRequestError) this.argument);
                return;
            case 18:
                com.yandex.mobile.ads.rewarded.a_2.f((com.yandex.mobile.ads.rewarded.a_2) this.target, (Reward) this.argument);
                return;
            case 19:
                // Kind 19 holds the tracker's monitor for the whole step, so it cannot interleave
                // with other code that synchronizes on the same tracker.
                re.a_2 tracker = (re.a_2) this.target;
                Event event = (Event) this.argument;
                synchronized (tracker) {
                    // Anything thrown inside the try, errors included, is caught and dropped, so
                    // run() returns normally and the lock is released.
                    try {
                        // The event is wrapped together with the context taken from tracker.a_10.
                        m2.a_2 metaDataEvent = new m2.a_2(tracker.a_10.getContext(), event);
                        // When tracker.c returns false, the wrapped event goes alone, in a
                        // one-element list, to tracker.b; when it returns true, tracker.a is
                        // called with the batch size from tracker.a_10 instead.
                        if (!tracker.c(metaDataEvent)) {
                            ArrayList<m2.a_2> eventsToSend = new ArrayList<>();
                            eventsToSend.add(metaDataEvent);
                            tracker.b(eventsToSend);
                        } else {
                            tracker.a(tracker.a_10.getEventBatchSize());
                        }
                    } catch (Throwable th) {
                    }
                }
                return;
            case 20:
                a0_2 hub = (a0_2) this.target;
                // The flush timeout in milliseconds is read from the options when run() executes,
                // not when the dispatcher was built.
                hub.j(((hg.n2_2) this.argument).getFlushTimeoutMillis());
                return;
            // Kind 21 passes the a0_2 argument to c on the target.
            case 21:
                ((io.sentry.android.core.s_2) this.target).c((a0_2) this.argument);
                return;
            // Any kind not matched above reaches this branch; among the constructors, only the
            // sender constructor's kind 22 does.
            default:
                com.appodeal.ads.adapters.applovin.a_2 sender = (com.appodeal.ads.adapters.applovin.a_2) this.target;
                hg.n2_2 options = (SentryAndroidOptions) this.argument;
                // A Throwable from sending is logged at ERROR level through the options' logger
                // instead of escaping run().
                try {
                    sender.a();
                } catch (Throwable th) {
                    options.getLogger().b(m2_2.ERROR, "Failed trying to send cached events.", th);
                }
        }
    }

    /**
     * Pairs the sender with the options whose logger reports its failures.
     */
    public RunnableDispatcher(com.appodeal.ads.adapters.applovin.a_2 sender, SentryAndroidOptions options) {
        this.kind = 22;
        this.target = sender;
        this.argument = options;
    }

    public RunnableDispatcher(d2_2 progress, Context context) {
        this.kind = 0;
        this.target = progress;
        this.argument = context;
    }

    public RunnableDispatcher(d5_2.d_2 videoBanner, String singleSectionData) {
        this.kind = 1;
        this.target = videoBanner;
        this.argument = singleSectionData;
    }

    /**
     * Two e9_2 constructors differ only in argument type: a Context gives kind 3 and e9_2.b, while
     * a String gives kind 2 and e9_2.a.
     */
    public RunnableDispatcher(e9_2 button, Context context) {
        this.kind = 3;
        this.target = button;
        this.argument = context;
    }

    public RunnableDispatcher(e9_2 preparedImageScreenshot,
            String text) {
        this.kind = 2;
        this.target = preparedImageScreenshot;
        this.argument = text;
    }

    public RunnableDispatcher(g1_2 audioBanner, Context context) {
        this.kind = 4;
        this.target = audioBanner;
        this.argument = context;
    }

    public RunnableDispatcher(i4_2 carouselBanner, Context context) {
        this.kind = 5;
        this.target = carouselBanner;
        this.argument = context;
    }

    public RunnableDispatcher(s5_2 iconView, ProgressBar progress) {
        this.kind = 6;
        this.target = iconView;
        this.argument = progress;
    }

    public RunnableDispatcher(w1_2 button, Context context) {
        this.kind = 7;
        this.target = button;
        this.argument = context;
    }

    public RunnableDispatcher(y4_2 button, Context context) {
        this.kind = 8;
        this.target = button;
        this.argument = context;
    }

    public RunnableDispatcher(com.yandex.mobile.ads.banner.d_2 bannerRenderer,
            AdImpressionData adImpressionData) {
        this.kind = 10;
        this.target = bannerRenderer;
        this.argument = adImpressionData;
    }

    public RunnableDispatcher(com.yandex.mobile.ads.banner.d_2 bannerRenderer, AdRequestError adRequestError) {
        this.kind = 11;
        this.target = bannerRenderer;
        this.argument = adRequestError;
    }

    public RunnableDispatcher(g_2 bannerRenderer, com.yandex.mobile.ads.banner.e_2 banner) {
        this.kind = 9;
        this.target = bannerRenderer;
        this.argument = banner;
    }

    /**
     * The n2_2 is stored as the target and the t_2 as the argument, and run() passes them to t_2.b
     * in that order.
     */
    public RunnableDispatcher(n2_2 nvastAdResourceLoader, t_2 nativeMediaChunkLoader) {
        this.kind = 13;
        this.target = nvastAdResourceLoader;
        this.argument = nativeMediaChunkLoader;
    }

    /**
     * The three t_2 constructors are told apart by argument type: NativeAd gives 15, SliderAd
     * gives 12 and List gives 14.
     */
    public RunnableDispatcher(t_2 nativeAdLoadingController, NativeAd nativeAd) {
        this.kind = 15;
        this.target = nativeAdLoadingController;
        this.argument = nativeAd;
    }

    public RunnableDispatcher(t_2 nativeAdLoadingController, SliderAd sliderAd) {
        this.kind = 12;
        this.target = nativeAdLoadingController;
        this.argument = sliderAd;
    }

    public RunnableDispatcher(t_2 nativeAdLoadingController, List nativeAds) {
        this.kind = 14;
        this.target = nativeAdLoadingController;
        this.argument = nativeAds;
    }

    public RunnableDispatcher(com.yandex.mobile.ads.rewarded.a_2 ad, AdImpressionData data) {
        this.kind = 16;
        this.target = ad;
        this.argument = data;
    }

    public RunnableDispatcher(com.yandex.mobile.ads.rewarded.a_2 ad, AdRequestError adRequestError) {
        this.kind = 17;
        this.target = ad;
        this.argument = adRequestError;
    }

    public RunnableDispatcher(com.yandex.mobile.ads.rewarded.a_2 ad, Reward reward) {
        this.kind = 18;
        this.target = ad;
        this.argument = reward;
    }

    public RunnableDispatcher(a0_2 timer, hg.n2_2 options) {
        this.kind = 20;
        this.target = timer;
        this.argument = options;
    }

    public RunnableDispatcher(io.sentry.android.core.s_2 eventsCacher, a0_2 event) {
        this.kind = 21;
        this.target = eventsCacher;
        this.argument = event;
    }

    /**
     * The event is wrapped and sent only when run() executes, under the tracker's lock.
     */
    public RunnableDispatcher(re.a_2 eventTracker, Event event) {
        this.kind = 19;
        this.target = eventTracker;
        this.argument = event;
    }
}
