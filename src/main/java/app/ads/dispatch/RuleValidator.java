/*
 * Packs many small callbacks and validators into one final class whose behavior is chosen by the
 * int type given to the constructor. Each interface method switches on type. apply either reads a
 * database's state or rethrows a Throwable wrapped in SynchronizationException. isValidList and
 * isValid check list size, string length, integer sign, or a double in [0, 1]. The bundle and
 * extractor methods forward to library factory methods. Because type is fixed at construction and
 * nothing else is stored, one instance serves every call it receives, but callers must pass the
 * argument type the chosen branch casts to, or a ClassCastException follows.
 */
package app.ads.dispatch;

import android.os.Bundle;

import checks.NullChecks;

import com.applovin.exoplayer2.ba_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;

import functional.Function;
import rules.ErrorHandler;
import rules.ListValidator;
import rules.ValidationException;
import rules.ValueValidator;
import sqlite.Database;
import storage.EventStorage;
import synchronization.SynchronizationException;
import transport.Encoding;
import app.util.RandomUtil;
import app.validation.BufferState;
import app.validation.ChunkConfig;
import app.validation.DefaultRetryPolicy;
import app.validation.ErrorReporter;
import validation.IntConfig;
import validation.LabelConfig;
import app.validation.LimitConfig;
import validation.MediaConfig;
import app.validation.MetadataProvider;
import app.validation.PlaybackConfig;
import app.validation.ProgressConfig;
import validation.RangeConfig;
import app.validation.ReportConfig;
import app.validation.SegmentConfig;
import validation.StatusConfig;
import app.validation.StreamInfo;
import app.validation.TimingConfig;
import validation.TrackConfig;
import validation.ValueConfig;

import java.util.List;

/**
 * Stateless: type is the only field and it is final, so the shared constants below can be handed
 * to any caller. VARIANT_n is built with type n; VARIANT_6, for instance, takes the default branch
 * of isValid and the first branch of fromBundle.
 */
public final class RuleValidator implements Function, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2,
        com.appodeal.ads.segments.b_2, EventStorage.Operation, Bundleable.Creator, ChunkExtractor.Factory,
        ErrorHandler.Listener, ValueValidator, ListValidator {
    /**
     * Selects the branch each switch takes. A value with no matching case falls to that method's
     * default branch.
     */
    public final int type;
    /**
     * Shared instances are created once during class initialization. Each one only stores its
     * number, so the order of these declarations has no effect on behavior.
     */
    public static final RuleValidator VARIANT_4 = new RuleValidator(4);
    public static final RuleValidator VARIANT_3 = new RuleValidator(3);
    public static final RuleValidator VARIANT_2 = new RuleValidator(2);
    public static final RuleValidator VARIANT_1 = new RuleValidator(1);
    public static final RuleValidator VARIANT_12 = new RuleValidator(12);
    public static final RuleValidator VARIANT_10 = new RuleValidator(10);
    public static final RuleValidator VARIANT_9 = new RuleValidator(9);
    public static final RuleValidator VARIANT_8 = new RuleValidator(8);
    public static final RuleValidator VARIANT_7 = new RuleValidator(7);
    public static final RuleValidator VARIANT_6 = new RuleValidator(6);
    public static final RuleValidator VARIANT_26 = new RuleValidator(26);
    public static final RuleValidator VARIANT_25 = new RuleValidator(25);
    public static final RuleValidator VARIANT_29 = new RuleValidator(29);
    public static final RuleValidator VARIANT_28 = new RuleValidator(28);
    public static final RuleValidator VARIANT_23 = new RuleValidator(23);
    public static final RuleValidator VARIANT_22 = new RuleValidator(22);
    public static final RuleValidator VARIANT_21 = new RuleValidator(21);
    public static final RuleValidator VARIANT_20 = new RuleValidator(20);
    public static final RuleValidator VARIANT_19 = new RuleValidator(19);
    public static final RuleValidator VARIANT_18 = new RuleValidator(18);
    public static final RuleValidator VARIANT_17 = new RuleValidator(17);
    public static final RuleValidator VARIANT_16 = new RuleValidator(16);
    public static final RuleValidator VARIANT_15 = new RuleValidator(15);
    public static final RuleValidator VARIANT_14 = new RuleValidator(14);
    public static final RuleValidator VARIANT_13 = new RuleValidator(13);

    @Override
    public final Object apply(Object obj) {
        // Type 0 unwraps a Database into its state. Any other type treats the argument as a
        // failure cause and always throws, so apply never returns normally for those types.
        switch (this.type) {
            case 0:
                return ((Database) obj).getState();
            default:
                // The cast runs before the exception is built, so a non-Throwable argument
                // surfaces as a ClassCastException instead of a SynchronizationException.
                Throwable throwable = (Throwable) obj;
                // reading the field makes sure the owning class is initialized
                Encoding encoding = EventStorage.DEFAULT_ENCODING;
                // The incoming throwable is kept as the cause, so its stack trace stays reachable
                // from the thrown exception.
                throw new SynchronizationException("Timed out while trying to open db.", throwable);
        }
    }

    @Override
    public final boolean isValidList(List assets) {
        // each branch reads a static field only so that the owning class is initialized
        switch (this.type) {
            // Every branch applies the same rule: a list with at least one element passes. A list
            // of size 1 returns true and an empty list returns false. The branches differ only in
            // which class gets initialized.
            case 15: {
                ListValidator<ChunkConfig> validator = MetadataProvider.VALIDATOR;
                // The null check runs before size() is called, so a null list is handled by
                // NullChecks instead of reaching the size call.
                NullChecks.checkParameterNotNull(assets, "it");
                return assets.size() >= 1;
            }
            case 16: {
                TimingConfig.Companion companion = TimingConfig.COMPANION;
                NullChecks.checkParameterNotNull(assets, "it");
                return assets.size() >= 1;
            }
            case 17: {
                ValueConfig defaultValue = SegmentConfig.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull(assets, "it");
                return assets.size() >= 1;
            }
            case 18: {
                ValueConfig defaultValue = SegmentConfig.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull(assets, "it");
                return assets.size() >= 1;
            }
            case 21: {
                ValueConfig defaultValue = ProgressConfig.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull(assets, "it");
                return assets.size() >= 1;
            }
            case 22: {
                StatusConfig status = StatusConfig.INSTANCE;
                NullChecks.checkParameterNotNull(assets, "it");
                return assets.size() >= 1;
            }
            case 26: {
                ReportConfig report = ReportConfig.INSTANCE;
                NullChecks.checkParameterNotNull(assets, "it");
                return assets.size() >= 1;
            }
            // Any type not listed above lands here, with the same size rule as the named cases.
            default: {
                MediaConfig.Companion companion = MediaConfig.COMPANION;
                NullChecks.checkParameterNotNull(assets, "it");
                return assets.size() >= 1;
            }
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // each branch reads a static field only so that the owning class is initialized
        switch (this.type) {
            // Integer branches accept zero and up: 0 passes and -1 fails. The cast unboxes obj, so
            // a null argument throws before the comparison.
            case 10: {
                int value = (Integer) obj;
                IntConfig.Companion companion = IntConfig.COMPANION;
                return value >= 0;
            }
            case 11: {
                String str = (String) obj;
                ValueConfig defaultValue = ValueConfig.DEFAULT;
                NullChecks.checkParameterNotNull(str, "it");
                // An empty string fails and "a" passes. No trimming is done, so a single space
                // also passes.
                return str.length() >= 1;
            }
            case 12: {
                String str = (String) obj;
                LabelConfig.Text text = LabelConfig.Text.INSTANCE;
                NullChecks.checkParameterNotNull(str, "it");
                return str.length() >= 1;
            }
            case 13: {
                int value = (Integer) obj;
                TrackConfig.Companion companion = TrackConfig.COMPANION;
                return value >= 0;
            }
            case 14: {
                int value = (Integer) obj;
                ValueValidator<Integer> validator = DefaultRetryPolicy.VALIDATOR;
                // Unlike the other integer branches, this one excludes zero: 0 fails and 1 passes.
                return value > 0;
            }
            case 19: {
                int value = (Integer) obj;
                ErrorReporter reporter = ErrorReporter.INSTANCE;
                return value >= 0;
            }
            case 20: {
                String str = (String) obj;
                StreamInfo.Companion companion = StreamInfo.COMPANION;
                NullChecks.checkParameterNotNull(str, "it");
                return str.length() >= 1;
            }
            case 23: {
                int value = (Integer) obj;
                BufferState.Companion companion = BufferState.COMPANION;
                return value >= 0;
            }
            case 24: {
                int value = (Integer) obj;
                PlaybackConfig playback = PlaybackConfig.INSTANCE;
                return value >= 0;
            }
            case 25: {
                int value = (Integer) obj;
                LimitConfig limit = LimitConfig.INSTANCE;
                return value >= 0;
            }
            case 27: {
                double value = (Double) obj;
                MediaConfig.Companion companion = MediaConfig.COMPANION;
                // The range is closed at both ends: 0.0 and 1.0 pass, and 1.01 fails. NaN fails
                // because every comparison with NaN is false.
                return value >= 0.0d && value <= 1.0d;
            }
            // Any type not listed above, for example 1 or 9, is checked here as a non-negative
            // Integer, so such a type must be given Integer arguments.
            default: {
                int value = (Integer) obj;
                ValueConfig defaultValue = RangeConfig.DEFAULT_VALUE;
                return value >= 0;
            }
        }
    }

    /**
     * The exception is ignored, so a validation failure routed to this listener has no effect.
     */
    @Override
    public final void onError(ValidationException it) {
    }

    @Override
    public final boolean d(com.appodeal.ads.segments.g_2 target, Object obj) {
        // The exact match is tried first and the partial match only when it fails, because ||
        // stops at the first true operand.
        return RandomUtil.matchesExactly(target, obj) || RandomUtil.matchesPartially(target, obj);
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Type 2 uses the first factory. Every other type, for example 3, falls to the second.
        switch (this.type) {
            case 2:
                return ba_2.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Type 6 rebuilds a PercentageRating and any other type an AudioAttributes, so the bundle
        // handed in must be of the matching kind.
        switch (this.type) {
            case 6:
                return PercentageRating.b(bundle);
            default:
                return AudioAttributes.a(bundle);
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        // type is not read here: every instance casts obj to the listener type and forwards it
        // with the flags to the same static helper.
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, flags);
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List<Format> list, TrackOutput trackOutput, PlayerId playerId) {
        // type is not read here: all six arguments go unchanged to the MediaParserChunkExtractor
        // factory.
        return MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, list, trackOutput, playerId);
    }

    /**
     * Any int is accepted. The value is only read by the switches above.
     */
    public RuleValidator(int type) {
        this.type = type;
    }
}
