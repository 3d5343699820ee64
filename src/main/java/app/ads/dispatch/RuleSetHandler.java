/*
 * Groups twelve callback interfaces behind one final class, with thirty shared constants told
 * apart only by the integer variant. A caller passes the matching constant wherever one of those
 * interfaces is needed. Most methods ignore the variant and forward to a single library factory,
 * decoder or helper. The isValidValue, hasItems and the g_2-typed fromBundle_2 switch on the
 * variant. Validation branches first read a static singleton, companion or spec, so that class is
 * initialised on the first check. Instances hold no mutable state beyond the final variant.
 */
package app.ads.dispatch;

import app.data.Convertible;
import app.function.MappingFunction;
import app.schema.ListValidator;
import app.schema.ParsingErrors;
import app.schema.ParsingException;
import app.schema.ParsingLogger;
import app.schema.ValueValidator;
import app.segments.SegmentConditions;
import app.validation.DefaultMediaSource;
import app.validation.DefaultRetryPolicy;
import app.validation.BufferState;
import app.validation.MetadataProvider;
import app.validation.PlaybackConfig;
import app.validation.TrackProvider;
import app.validation.StreamInfo;
import app.validation.TimingConfig;
import app.validation.SegmentConfig;
import app.validation.ErrorReporter;
import app.validation.LimitConfig;
import app.validation.ChunkConfig;
import app.validation.ProgressConfig;
import app.validation.ReportConfig;
import app.validation.IndexConfig;
import app.validation.FieldSpec;
import app.validation.NameConfig;
import app.validation.TransitionConfig;
import app.values.ValueSource;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Shared implementation of several single-method interfaces; {@link #variant} selects
 * which behaviour a given instance provides.
 */
public final class RuleSetHandler implements MappingFunction, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.appodeal.ads.segments.b_2, com.criteo.publisher.s_2.a_2, Bundleable.Creator, ExtractorsFactory, TrackSelector.InvalidationListener, ChunkExtractor.Factory, ParsingLogger.Listener, ValueValidator, ListValidator {

    /**
     * The constants are created once, at class load, with variants 0 to 29. Variant numbers that a
     * switch does not name fall to its default branch.
     */
    public static final RuleSetHandler VARIANT_0 = new RuleSetHandler(0);
    public static final RuleSetHandler VARIANT_1 = new RuleSetHandler(1);
    public static final RuleSetHandler VARIANT_2 = new RuleSetHandler(2);
    public static final RuleSetHandler VARIANT_3 = new RuleSetHandler(3);
    public static final RuleSetHandler VARIANT_4 = new RuleSetHandler(4);
    public static final RuleSetHandler VARIANT_5 = new RuleSetHandler(5);
    public static final RuleSetHandler VARIANT_6 = new RuleSetHandler(6);
    public static final RuleSetHandler VARIANT_7 = new RuleSetHandler(7);
    public static final RuleSetHandler VARIANT_8 = new RuleSetHandler(8);
    public static final RuleSetHandler VARIANT_9 = new RuleSetHandler(9);
    public static final RuleSetHandler VARIANT_10 = new RuleSetHandler(10);
    public static final RuleSetHandler VARIANT_11 = new RuleSetHandler(11);
    public static final RuleSetHandler VARIANT_12 = new RuleSetHandler(12);
    public static final RuleSetHandler VARIANT_13 = new RuleSetHandler(13);
    public static final RuleSetHandler VARIANT_14 = new RuleSetHandler(14);
    public static final RuleSetHandler VARIANT_15 = new RuleSetHandler(15);
    public static final RuleSetHandler VARIANT_16 = new RuleSetHandler(16);
    public static final RuleSetHandler VARIANT_17 = new RuleSetHandler(17);
    public static final RuleSetHandler VARIANT_18 = new RuleSetHandler(18);
    public static final RuleSetHandler VARIANT_19 = new RuleSetHandler(19);
    public static final RuleSetHandler VARIANT_20 = new RuleSetHandler(20);
    public static final RuleSetHandler VARIANT_21 = new RuleSetHandler(21);
    public static final RuleSetHandler VARIANT_22 = new RuleSetHandler(22);
    public static final RuleSetHandler VARIANT_23 = new RuleSetHandler(23);
    public static final RuleSetHandler VARIANT_24 = new RuleSetHandler(24);
    public static final RuleSetHandler VARIANT_25 = new RuleSetHandler(25);
    public static final RuleSetHandler VARIANT_26 = new RuleSetHandler(26);
    public static final RuleSetHandler VARIANT_27 = new RuleSetHandler(27);
    public static final RuleSetHandler VARIANT_28 = new RuleSetHandler(28);
    public static final RuleSetHandler VARIANT_29 = new RuleSetHandler(29);

    /**
     * This is the only field; it is final and fixed at construction. Values outside 0 to 29 are
     * accepted by the constructor and take the default branches.
     */
    public final int variant;

    public RuleSetHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Each call creates a fresh executor, so the caller owns it and has to shut it down to release
     * its thread.
     */
    @Override
    public Object a() {
        return Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        // The variant is ignored, and every constant delegates to the same static factory.
        return com.applovin.exoplayer2.e.g.g_2.g();
    }

    @Override
    public Extractor[] createExtractors() {
        // The variant is ignored, and the extractor array comes from the MP4 extractor's static
        // helper.
        return Mp4Extractor.b();
    }

    /**
     * The input must be Convertible, or the cast throws ClassCastException. The result is whatever
     * convert returns for that input.
     */
    @Override
    public Object apply(Object obj) {
        Convertible in = (Convertible) obj;
        return in.convert();
    }

    /**
     * Forwards to a static DownloadHelper method with no arguments, so the variant has no effect.
     */
    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }

    /**
     * This method can never return normally. Any ParsingException reported here propagates out of
     * the listener call to whoever reported it.
     */
    @Override
    public void reportError(ParsingException error) {
        ParsingErrors.raise(error);
        // raise() always throws, so this is never reached
        throw null;
    }

    /**
     * The type the value must have depends on the variant. Variants 14, 15 and 23 need a non-empty
     * String, and 24 needs a Double. Variant 17 needs an Integer above zero, and every other
     * variant, the default included, an Integer of at least zero. Unlike RuleSetAdapter, the
     * default branch here expects an Integer, not a String. A wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean isValidValue(Object value) {
        // The static field reads below only make sure the owning class is initialised.
        switch (this.variant) {
            case 14:
                String it = (String) value;
                FieldSpec fieldSpec = FieldSpec.INSTANCE;
                return it.length() >= 1;
            case 15:
                String it2 = (String) value;
                NameConfig.Defaults nameDefaults = NameConfig.Defaults.INSTANCE;
                return it2.length() >= 1;
            case 23:
                String it3 = (String) value;
                ChunkConfig.Companion chunkCompanion = ChunkConfig.Companion;
                return it3.length() >= 1;
            case 13:
                IndexConfig.Companion indexCompanion = IndexConfig.Companion;
                return ((Integer) value).intValue() >= 0;
            case 17:
                ValueValidator<Integer> retryValidator = DefaultRetryPolicy.VALUE_VALIDATOR;
                return ((Integer) value).intValue() > 0;
            // Both bounds are inclusive. For example, 0.0 and 1.0 pass, 1.01 and -0.5 fail, and
            // NaN fails because both comparisons are false.
            case 24:
                double doubleValue = ((Double) value).doubleValue();
                FieldSpec progressSpec = ProgressConfig.FIELD_SPEC;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 19:
                TimingConfig.Companion timingCompanion = TimingConfig.Companion;
                return ((Integer) value).intValue() >= 0;
            case 16:
                TransitionConfig.Companion transitionCompanion = TransitionConfig.Companion;
                return ((Integer) value).intValue() >= 0;
            case 22:
                ErrorReporter errorReporter = ErrorReporter.INSTANCE;
                return ((Integer) value).intValue() >= 0;
            // Variants 20 and 21 share one branch and behave the same.
            case 20:
            case 21:
                FieldSpec segmentSpec = SegmentConfig.FIELD_SPEC;
                return ((Integer) value).intValue() >= 0;
            case 27:
                PlaybackConfig playbackConfig = PlaybackConfig.INSTANCE;
                return ((Integer) value).intValue() >= 0;
            case 26:
                BufferState.Companion bufferCompanion = BufferState.Companion;
                return ((Integer) value).intValue() >= 0;
            // The default branch covers variants 0 to 12, 18, 25, 28, 29 and any out-of-range
            // number.
            default:
                LimitConfig limitConfig = LimitConfig.INSTANCE;
                return ((Integer) value).intValue() >= 0;
        }
    }

    /**
     * All three branches make the same check: false for an empty list and true once it holds one
     * item. The only difference between branches is the class initialised. A null list throws
     * NullPointerException.
     */
    @Override
    public boolean hasItems(List list) {
        switch (this.variant) {
            case 25:
                ValueSource<TrackProvider> trackProvider = DefaultMediaSource.DEFAULT_TRACK_PROVIDER;
                return list.size() >= 1;
            case 18:
                ListValidator<StreamInfo> streamValidator = MetadataProvider.ITEMS_VALIDATOR;
                return list.size() >= 1;
            default:
                ReportConfig reportConfig = ReportConfig.INSTANCE;
                return list.size() >= 1;
        }
    }

    /**
     * Inverts the shared matcher's result, so for the same segment and object this always
     * disagrees with RuleSetAdapter.d.
     */
    @Override
    public boolean d(com.appodeal.ads.segments.g_2 segment, Object obj) {
        return !SegmentConditions.matches(segment, obj);
    }

    /**
     * The variant is ignored, and every bundle is decoded as media metadata.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return MediaMetadata.a(bundle);
    }

    /**
     * Passes this instance and the unchanged uri and map to b0_2.a, and returns its array as is.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    /**
     * Variants 1, 3 and 4 each pick their own decoder, and every other variant uses the x_2
     * decoder. The bundle must hold the fields of the type chosen.
     */
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (this.variant) {
            case 1:
                return ba_2.b(bundle);
            case 3:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            case 4:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
            default:
                return com.applovin.exoplayer2.x_2.c(bundle);
        }
    }

    /**
     * Hands this instance, as the extractor factory, with the uri and map to the b_2 helper.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    /**
     * All six arguments go to the bundled chunk extractor's static factory unchanged and in the
     * same order, whatever the variant.
     */
    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List list, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, list, trackOutput, playerId);
    }
}
