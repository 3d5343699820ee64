/*
 * Gathers many small, unrelated callbacks into one type, so a single object can serve as a
 * database function, validator, extractor factory, bundle parser, ad view factory, log listener or
 * task continuation. Methods that switch on kind pick a branch from it, and any kind not matched
 * by a case takes the default branch. Methods without a switch act the same for every instance.
 * The validation methods require lists with at least one element, non-negative integers, non-empty
 * strings or doubles between 0 and 1. The rest forward their arguments to static library helpers
 * or constructors and return the result unchanged.
 */
package app.ads.dispatch;

import adview.AdViewController;
import adview.AdViewFactory;
import adview.AdViewHost;

import app.validation.ContainerTemplate;
import app.validation.GalleryTemplate;
import app.validation.ImageTemplate;
import app.validation.IndicatorTemplate;
import app.validation.PagerTemplate;
import app.validation.SizeTemplate;
import app.validation.SliderTemplate;
import app.validation.TemplateRules;
import app.validation.ViewTemplate;

import arch.Function;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import callback.Callback;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.ac_2;
import com.applovin.exoplayer2.h.ad_2;
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;

import java.util.List;
import java.util.Map;

import persistence.EventStorage;

import sqlite.SqliteDatabase;

import transport.Encoding;

import validator.ListValidator;
import validator.ValueValidator;

// Shared callback object: kind selects which of the implemented callbacks an instance serves.
public final class DispatchAdapter
        implements Function, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.e.l_2, LogListener, com.appodeal.ads.segments.b_2, com.criteo.publisher.s_2.a_2,
        EventStorage.Function, Bundleable.Creator, Consumer, ExtractorsFactory, HlsExtractorFactory, Continuation,
        Callback, AdViewFactory, ValueValidator, ListValidator {

    /**
     * Twenty-nine shared instances with kinds 0 to 28 are built once at class load. They differ
     * only in kind, so callers can reuse them instead of allocating.
     */
    public static final DispatchAdapter VARIANT_0 = new DispatchAdapter(0);
    public static final DispatchAdapter VARIANT_1 = new DispatchAdapter(1);
    public static final DispatchAdapter VARIANT_2 = new DispatchAdapter(2);
    public static final DispatchAdapter VARIANT_3 = new DispatchAdapter(3);
    public static final DispatchAdapter VARIANT_4 = new DispatchAdapter(4);
    public static final DispatchAdapter VARIANT_5 = new DispatchAdapter(5);
    public static final DispatchAdapter VARIANT_6 = new DispatchAdapter(6);
    public static final DispatchAdapter VARIANT_7 = new DispatchAdapter(7);
    public static final DispatchAdapter VARIANT_8 = new DispatchAdapter(8);
    public static final DispatchAdapter VARIANT_9 = new DispatchAdapter(9);
    public static final DispatchAdapter VARIANT_10 = new DispatchAdapter(10);
    public static final DispatchAdapter VARIANT_11 = new DispatchAdapter(11);
    public static final DispatchAdapter VARIANT_12 = new DispatchAdapter(12);
    public static final DispatchAdapter VARIANT_13 = new DispatchAdapter(13);
    public static final DispatchAdapter VARIANT_14 = new DispatchAdapter(14);
    public static final DispatchAdapter VARIANT_15 = new DispatchAdapter(15);
    public static final DispatchAdapter VARIANT_16 = new DispatchAdapter(16);
    public static final DispatchAdapter VARIANT_17 = new DispatchAdapter(17);
    public static final DispatchAdapter VARIANT_18 = new DispatchAdapter(18);
    public static final DispatchAdapter VARIANT_19 = new DispatchAdapter(19);
    public static final DispatchAdapter VARIANT_20 = new DispatchAdapter(20);
    public static final DispatchAdapter VARIANT_21 = new DispatchAdapter(21);
    public static final DispatchAdapter VARIANT_22 = new DispatchAdapter(22);
    public static final DispatchAdapter VARIANT_23 = new DispatchAdapter(23);
    public static final DispatchAdapter VARIANT_24 = new DispatchAdapter(24);
    public static final DispatchAdapter VARIANT_25 = new DispatchAdapter(25);
    public static final DispatchAdapter VARIANT_26 = new DispatchAdapter(26);
    public static final DispatchAdapter VARIANT_27 = new DispatchAdapter(27);
    public static final DispatchAdapter VARIANT_28 = new DispatchAdapter(28);

    /**
     * Fixed at construction with no range check. A kind outside every switch's cases silently gets
     * each method's default behaviour.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 reads the write-ahead-logging flag from a database. Every other kind treats the
        // argument as a Cursor, so passing the wrong type for the chosen kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ((SqliteDatabase) obj).isWriteAheadLoggingEnabled();
            default: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = EventStorage.ENCODING;
                // Example: a cursor with 0 rows gives false and one with 3 rows gives true. The
                // row count is read without moving the cursor.
                return cursor.getCount() > 0;
            }
        }
    }

    @Override
    public final boolean hasElements(List list) {
        // All three branches apply the same rule and differ only in which template object they
        // read. An empty list fails, and a null list throws NullPointerException.
        switch (this.kind) {
            case 21: {
                GalleryTemplate template = GalleryTemplate.INSTANCE;
                return list.size() >= 1;
            }
            case 24: {
                PagerTemplate.Companion companion = PagerTemplate.Companion;
                return list.size() >= 1;
            }
            default: {
                TemplateRules rules = ContainerTemplate.RULES;
                return list.size() >= 1;
            }
        }
    }

    @Override
    public final boolean d(com.appodeal.ads.segments.g_2 condition, Object obj) {
        // condition.d selects the arithmetic: 6 compares Floats, 4 compares Integers, and any
        // other value returns false. Unlike most methods here, the result does not depend on kind.
        int type = condition.d;
        if (type == 6) {
            // Example: obj 7.5 with condition.c 2.5 leaves remainder 0.0, so the result is true.
            // With obj 7.0 the remainder is 2.0, so the result is false.
            return ((Float) obj).floatValue() % ((Float) condition.c).floatValue() == 0.0f;
        }
        if (type != 4) {
            return false;
        }
        // Example: 10 against 5 gives true, and 10 against 3 gives false. A divisor of 0 throws
        // ArithmeticException because this is integer remainder.
        return ((Integer) obj).intValue() % ((Integer) condition.c).intValue() == 0;
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kinds 19, 22, 23 and 27 accept an Integer that is zero or more. Kinds 20 and 25 accept a
        // String with at least one character. Every other kind expects a Double.
        switch (this.kind) {
            case 19: {
                int intValue = ((Integer) obj).intValue();
                ImageTemplate.Companion companion = ImageTemplate.Companion;
                return intValue >= 0;
            }
            case 20: {
                TemplateRules rules = TemplateRules.INSTANCE;
                return ((String) obj).length() >= 1;
            }
            case 22: {
                int intValue = ((Integer) obj).intValue();
                SizeTemplate.Companion companion = SizeTemplate.Companion;
                return intValue >= 0;
            }
            case 23: {
                int intValue = ((Integer) obj).intValue();
                IndicatorTemplate template = IndicatorTemplate.INSTANCE;
                return intValue >= 0;
            }
            case 25: {
                PagerTemplate.Companion companion = PagerTemplate.Companion;
                return ((String) obj).length() >= 1;
            }
            case 27: {
                int intValue = ((Integer) obj).intValue();
                SliderTemplate template = SliderTemplate.INSTANCE;
                return intValue >= 0;
            }
            default: {
                double doubleValue = ((Double) obj).doubleValue();
                ViewTemplate.Companion companion = ViewTemplate.Companion;
                // Both bounds are inclusive: 0.0 and 1.0 pass, while -0.1 and 1.5 fail. NaN fails
                // because every comparison with NaN is false.
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
        }
    }

    @Override
    public final Object a() {
        // Returns a new object on every call, whatever the kind.
        return new com.criteo.publisher.n0.b_2.f_2();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        // The same static factory result is returned for every kind.
        return ac_2.e();
    }

    @Override
    public final Extractor[] createExtractors() {
        // Ignores kind and returns whatever the static factory method builds.
        return Ac4Extractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this instance itself, together with the uri and map, to the library helper and
        // returns that helper's array.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Kinds 1 and 4 each pick their own parser, and every other kind uses the last one. A new
        // kind that needs different parsing must get its own case here.
        switch (this.kind) {
            case 1:
                return ab_2.e_2.b(bundle);
            case 4:
                return ad_2.b(bundle);
            default:
                return com.applovin.exoplayer2.m.b_2.b(bundle);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 10 restores a playback exception and kind 11 restores player commands. Every other
        // kind restores track-selector parameters, so using the wrong variant restores the wrong
        // type from the bundle.
        switch (this.kind) {
            case 10:
                return ExoPlaybackException.a(bundle);
            case 11:
                return Player.Commands.a(bundle);
            default:
                return DefaultTrackSelector.Parameters.b(bundle);
        }
    }

    @Override
    public final AdViewHost.Controller createAdView(ViewGroup viewGroup, AdViewFactory.SizeSource sizeSource,
            AdViewFactory.CountSource countSource) {
        // Builds a new controller on each call from the given container and the size and count
        // sources. Kind plays no part.
        return new AdViewController(viewGroup, sizeSource, countSource);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance as the factory argument, along with the uri and map, and returns
        // the helper's array.
        return b0_2.a(this, uri, map);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 2 treats the argument as the applovin listener type and calls a() on it. Every
        // other kind treats it as a DRM event dispatcher and reports that keys were restored.
        switch (this.kind) {
            case 2:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    @Override
    public final void onLog(IronSourceLogger.IronSourceTag ironSourceTag, String message, int logLevel) {
        // Forwards the tag, message and level unchanged for every kind.
        IronSourceNetwork.b(ironSourceTag, message, logLevel);
    }

    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        // Every argument goes through unchanged to the static factory, and its extractor is
        // returned as is.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public final Object then(Task task) {
        // The continuation's result comes from the static helper applied to the finished task, the
        // same for every kind.
        return FcmBroadcastProcessor.b(task);
    }
}
