/*
 * Bundles ten callback interfaces into one final class, whose thirty shared constants differ only
 * in the integer variant. A caller picks a constant such as VARIANT_25 and passes it wherever one
 * of those interfaces is expected. Most methods ignore the variant and forward straight to one
 * library factory or to the segment matcher. The isValidValue, hasItems and both fromBundle
 * methods switch on the variant to choose a branch. The validation branches read a static
 * singleton or companion before checking the value, so the first check through a variant also
 * initialises that class.
 */
package app.ads.dispatch;

import app.data.Convertible;
import app.function.MappingFunction;
import app.schema.ListValidator;
import app.schema.ValueValidator;
import app.segments.SegmentConditions;
import app.validation.DefaultMediaSource;
import app.validation.EventFilter;
import app.validation.FallbackPolicy;
import app.validation.ProgressState;
import app.validation.PlaybackConfig;
import app.validation.TrackProvider;
import app.validation.TimingConfig;
import app.validation.SegmentConfig;
import app.validation.ErrorReporter;
import app.validation.SessionConfig;
import app.validation.ChunkConfig;
import app.validation.LayoutConfig;
import app.validation.ProgressConfig;
import app.validation.ReportConfig;
import app.validation.IndexConfig;
import app.validation.FieldSpec;
import app.validation.NameConfig;
import app.validation.RepeatConfig;
import app.values.ValueSource;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.b0_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;
import java.util.Map;

/**
 * Shared implementation of several single-method interfaces; {@link #variant} selects
 * which behaviour a given instance provides.
 */
public final class RuleSetAdapter implements MappingFunction, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.appodeal.ads.segments.b_2, com.criteo.publisher.s_2.a_2, Bundleable.Creator, ListenerSet.IterationFinishedEvent, ExtractorsFactory, ValueValidator, ListValidator {

    /**
     * All thirty constants are built once, when the class loads, with variants 0 to 29. Each
     * method switches on only a few of these numbers and sends every other variant to its default
     * branch. For example, VARIANT_0 passed to isValidValue takes the String branch.
     */
    public static final RuleSetAdapter VARIANT_0 = new RuleSetAdapter(0);
    public static final RuleSetAdapter VARIANT_1 = new RuleSetAdapter(1);
    public static final RuleSetAdapter VARIANT_2 = new RuleSetAdapter(2);
    public static final RuleSetAdapter VARIANT_3 = new RuleSetAdapter(3);
    public static final RuleSetAdapter VARIANT_4 = new RuleSetAdapter(4);
    public static final RuleSetAdapter VARIANT_5 = new RuleSetAdapter(5);
    public static final RuleSetAdapter VARIANT_6 = new RuleSetAdapter(6);
    public static final RuleSetAdapter VARIANT_7 = new RuleSetAdapter(7);
    public static final RuleSetAdapter VARIANT_8 = new RuleSetAdapter(8);
    public static final RuleSetAdapter VARIANT_9 = new RuleSetAdapter(9);
    public static final RuleSetAdapter VARIANT_10 = new RuleSetAdapter(10);
    public static final RuleSetAdapter VARIANT_11 = new RuleSetAdapter(11);
    public static final RuleSetAdapter VARIANT_12 = new RuleSetAdapter(12);
    public static final RuleSetAdapter VARIANT_13 = new RuleSetAdapter(13);
    public static final RuleSetAdapter VARIANT_14 = new RuleSetAdapter(14);
    public static final RuleSetAdapter VARIANT_15 = new RuleSetAdapter(15);
    public static final RuleSetAdapter VARIANT_16 = new RuleSetAdapter(16);
    public static final RuleSetAdapter VARIANT_17 = new RuleSetAdapter(17);
    public static final RuleSetAdapter VARIANT_18 = new RuleSetAdapter(18);
    public static final RuleSetAdapter VARIANT_19 = new RuleSetAdapter(19);
    public static final RuleSetAdapter VARIANT_20 = new RuleSetAdapter(20);
    public static final RuleSetAdapter VARIANT_21 = new RuleSetAdapter(21);
    public static final RuleSetAdapter VARIANT_22 = new RuleSetAdapter(22);
    public static final RuleSetAdapter VARIANT_23 = new RuleSetAdapter(23);
    public static final RuleSetAdapter VARIANT_24 = new RuleSetAdapter(24);
    public static final RuleSetAdapter VARIANT_25 = new RuleSetAdapter(25);
    public static final RuleSetAdapter VARIANT_26 = new RuleSetAdapter(26);
    public static final RuleSetAdapter VARIANT_27 = new RuleSetAdapter(27);
    public static final RuleSetAdapter VARIANT_28 = new RuleSetAdapter(28);
    public static final RuleSetAdapter VARIANT_29 = new RuleSetAdapter(29);

    /**
     * This is the only field and it is final, so an instance never changes behaviour. The public
     * constructor also accepts numbers outside 0 to 29, and those always take the default
     * branches.
     */
    public final int variant;

    public RuleSetAdapter(int variant) {
        this.variant = variant;
    }

    /**
     * Each call returns a new instance, with nothing cached, whatever the variant.
     */
    @Override
    public Object a() {
        return new com.criteo.publisher.u_2();
    }

    /**
     * The variant is ignored, so every constant returns the same static factory's result.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        return com.applovin.exoplayer2.e.g.e_2.e();
    }

    /**
     * The variant is ignored here too, and the array comes from the fragmented MP4 extractor's
     * static helper.
     */
    @Override
    public Extractor[] createExtractors() {
        return FragmentedMp4Extractor.a();
    }

    /**
     * The cast throws ClassCastException for input that is not Convertible; otherwise the result
     * is null for every input.
     */
    @Override
    public Object apply(Object obj) {
        Convertible in = (Convertible) obj;
        return null;
    }

    /**
     * The type the value must have depends on the variant. Variants 13 and 28 and the default
     * branch cast it to String and need at least one character. Every other listed case casts to
     * Integer and needs a value of at least zero, except case 16. Passing the wrong type throws
     * ClassCastException, and null throws NullPointerException.
     */
    @Override
    public boolean isValidValue(Object value) {
        // The static field reads below only make sure the owning class is initialised.
        switch (this.variant) {
            case 25:
                ProgressState.Companion progressCompanion = ProgressState.Companion;
                return ((Integer) value).intValue() >= 0;
            case 28:
                String it = (String) value;
                LayoutConfig.Defaults layoutDefaults = LayoutConfig.Defaults.INSTANCE;
                return it.length() >= 1;
            case 13:
                String it2 = (String) value;
                FieldSpec fieldSpec = FieldSpec.INSTANCE;
                return it2.length() >= 1;
            case 27:
                SessionConfig sessionConfig = SessionConfig.INSTANCE;
                return ((Integer) value).intValue() >= 0;
            case 12:
                IndexConfig.Companion indexCompanion = IndexConfig.Companion;
                return ((Integer) value).intValue() >= 0;
            case 26:
                PlaybackConfig playbackConfig = PlaybackConfig.INSTANCE;
                return ((Integer) value).intValue() >= 0;
            case 19:
                FieldSpec segmentSpec = SegmentConfig.FIELD_SPEC;
                return ((Integer) value).intValue() >= 0;
            case 20:
                FieldSpec segmentSpec2 = SegmentConfig.FIELD_SPEC;
                return ((Integer) value).intValue() >= 0;
            // This is the only branch that needs a strictly positive value. Here 0 is rejected,
            // while variant 25, for example, accepts 0.
            case 16:
                FallbackPolicy policy = FallbackPolicy.INSTANCE;
                return ((Integer) value).intValue() > 0;
            case 21:
                ErrorReporter errorReporter = ErrorReporter.INSTANCE;
                return ((Integer) value).intValue() >= 0;
            case 18:
                TimingConfig.Companion timingCompanion = TimingConfig.Companion;
                return ((Integer) value).intValue() >= 0;
            case 15:
                RepeatConfig.Companion repeatCompanion = RepeatConfig.Companion;
                return ((Integer) value).intValue() >= 0;
            // The default branch covers variants 0 to 11, 14, 17, 22 to 24 and 29. Because it
            // casts to String, passing an Integer to one of these variants throws instead of
            // returning false.
            default:
                String it3 = (String) value;
                ReportConfig.Defaults reportDefaults = ReportConfig.Defaults.INSTANCE;
                return it3.length() >= 1;
        }
    }

    /**
     * Every branch makes the same check, which is true for a list with one or more items and false
     * for an empty one. The branches differ only in which class the static read initialises. A
     * null list throws NullPointerException.
     */
    @Override
    public boolean hasItems(List list) {
        switch (this.variant) {
            case 23:
                FieldSpec progressSpec = ProgressConfig.FIELD_SPEC;
                return list.size() >= 1;
            case 22:
                ChunkConfig.Companion chunkCompanion = ChunkConfig.Companion;
                return list.size() >= 1;
            case 14:
                NameConfig.Defaults nameDefaults = NameConfig.Defaults.INSTANCE;
                return list.size() >= 1;
            case 17:
                EventFilter eventFilter = EventFilter.INSTANCE;
                return list.size() >= 1;
            default:
                ValueSource<TrackProvider> trackProvider = DefaultMediaSource.DEFAULT_TRACK_PROVIDER;
                return list.size() >= 1;
        }
    }

    /**
     * Variant 7 decodes a live configuration, variant 10 an ad group, and every other variant
     * track selection parameters. The bundle must hold the fields of the type chosen.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 7:
                return MediaItem.LiveConfiguration.a(bundle);
            case 10:
                return AdPlaybackState.AdGroup.a(bundle);
            default:
                return TrackSelectionParameters.a(bundle);
        }
    }

    /**
     * Passes this instance, with the uri and map unchanged, to b0_2.a and returns its array as is.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    /**
     * Variants 1 and 3 each use their own decoder, and every other variant uses the v_2 decoder.
     * The decoder is chosen purely by variant, never by what the bundle holds.
     */
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (this.variant) {
            case 1:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            case 3:
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
            default:
                return com.applovin.exoplayer2.v_2.b(bundle);
        }
    }

    /**
     * The object must be an AnalyticsListener, or the cast throws. The flags are forwarded
     * untouched and the variant plays no part.
     */
    @Override
    public void invoke(Object obj, FlagSet flags) {
        DefaultAnalyticsCollector.g0((AnalyticsListener) obj, flags);
    }

    /**
     * Hands this instance, as the extractor factory, together with the uri and map to the b_2
     * helper.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    /**
     * Returns the matcher's result directly. RuleSetHandler.d returns the opposite for the same
     * segment and object.
     */
    @Override
    public boolean d(com.appodeal.ads.segments.g_2 segment, Object obj) {
        return SegmentConditions.matches(segment, obj);
    }
}
