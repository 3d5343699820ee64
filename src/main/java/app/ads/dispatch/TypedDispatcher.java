/*
 * Works as a table of small callbacks indexed by an int code fixed at construction. apply, both
 * isValid overloads, accept and both bundle decoders each switch on the code independently.
 * Segment rule matching switches on the rule's own kind instead, while layer creation, priority
 * and the extractor factories give one answer for every code. Thirty shared constants carry codes
 * 0 to 29. Each branch casts its Object argument to the class it expects, so a caller must pair
 * the constant with matching input or get a ClassCastException.
 */
package app.ads.dispatch;

import omid.Database;
import encoding.Encoding;
import layer.DefaultLayerController;
import layer.LayerFactory;
import layer.LayerQueue;
import layer.LayerView;
import lock.LockException;
import mapping.Converter;
import storage.EventStorage;
import validator.ListValidator;
import validator.ValueValidator;

import validation.ActionConfig;
import validation.ActionListConfig;
import validation.AnimationConfig;
import validation.BorderConfig;
import app.validation.BufferState;
import app.validation.ChunkConfig;
import validation.EntryConfig;
import app.validation.ErrorReporter;
import validation.IndicatorConfig;
import validation.LabelConfig;
import app.validation.ProgressConfig;
import validation.RatioConfig;
import app.validation.SegmentConfig;
import app.validation.TimingConfig;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.h.ac_2;
import com.appodeal.ads.v2_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.util.Function;

import java.util.List;
import java.util.Map;

/**
 * Whatever interface a caller sees it through, the final type code is the instance's only state.
 */
public final class TypedDispatcher implements Converter, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.e.l_2, com.appodeal.ads.segments.b_2, EventStorage.Transform, Bundleable.Creator, Consumer, ExtractorsFactory, Function, LayerFactory, ValueValidator, LayerQueue.Prioritized, ListValidator {

    /**
     * VARIANT_n always carries type n, and all thirty are built when the class initialises.
     */
    public static final TypedDispatcher VARIANT_0 = new TypedDispatcher(0);
    public static final TypedDispatcher VARIANT_1 = new TypedDispatcher(1);
    public static final TypedDispatcher VARIANT_2 = new TypedDispatcher(2);
    public static final TypedDispatcher VARIANT_3 = new TypedDispatcher(3);
    public static final TypedDispatcher VARIANT_4 = new TypedDispatcher(4);
    public static final TypedDispatcher VARIANT_5 = new TypedDispatcher(5);
    public static final TypedDispatcher VARIANT_6 = new TypedDispatcher(6);
    public static final TypedDispatcher VARIANT_7 = new TypedDispatcher(7);
    public static final TypedDispatcher VARIANT_8 = new TypedDispatcher(8);
    public static final TypedDispatcher VARIANT_9 = new TypedDispatcher(9);
    public static final TypedDispatcher VARIANT_10 = new TypedDispatcher(10);
    public static final TypedDispatcher VARIANT_11 = new TypedDispatcher(11);
    public static final TypedDispatcher VARIANT_12 = new TypedDispatcher(12);
    public static final TypedDispatcher VARIANT_13 = new TypedDispatcher(13);
    public static final TypedDispatcher VARIANT_14 = new TypedDispatcher(14);
    public static final TypedDispatcher VARIANT_15 = new TypedDispatcher(15);
    public static final TypedDispatcher VARIANT_16 = new TypedDispatcher(16);
    public static final TypedDispatcher VARIANT_17 = new TypedDispatcher(17);
    public static final TypedDispatcher VARIANT_18 = new TypedDispatcher(18);
    public static final TypedDispatcher VARIANT_19 = new TypedDispatcher(19);
    public static final TypedDispatcher VARIANT_20 = new TypedDispatcher(20);
    public static final TypedDispatcher VARIANT_21 = new TypedDispatcher(21);
    public static final TypedDispatcher VARIANT_22 = new TypedDispatcher(22);
    public static final TypedDispatcher VARIANT_23 = new TypedDispatcher(23);
    public static final TypedDispatcher VARIANT_24 = new TypedDispatcher(24);
    public static final TypedDispatcher VARIANT_25 = new TypedDispatcher(25);
    public static final TypedDispatcher VARIANT_26 = new TypedDispatcher(26);
    public static final TypedDispatcher VARIANT_27 = new TypedDispatcher(27);
    public static final TypedDispatcher VARIANT_28 = new TypedDispatcher(28);
    public static final TypedDispatcher VARIANT_29 = new TypedDispatcher(29);
    /**
     * Read by apply, both isValid overloads, accept, fromBundle_2 and fromBundle. The remaining
     * methods give the same answer for every code.
     */
    public final int type;

    public TypedDispatcher(int type) {
        this.type = type;
    }

    /**
     * Code 0 reads details from a Database, code 6 always throws, and every other code treats the
     * argument as a Cursor for SQLitePersistence. Default comes first in the source but only
     * applies to unlabelled codes, so code 0 still reaches the trailing return.
     */
    @Override
    public Object apply(Object object) {
        switch (type) {
            default: {
                Cursor cursor = (Cursor)object;
                return SQLitePersistence.b(cursor);
            }
            case 6: {
                Throwable cause = (Throwable)object;
                Encoding encoding = EventStorage.ENCODING;
                // Wraps the incoming Throwable in a LockException with a fixed timeout message and
                // the original as its cause, so this branch never returns normally.
                throw new LockException("Timed out while trying to acquire the lock.", cause);
            }
            case 0: 
        }
        Database database = (Database)object;
        return database.getDetails();
    }

    /**
     * A list passes only when non-empty, under every code. The branches differ only in which
     * config holder is read before the size test, so an empty list gives false for code 20 and
     * code 3 alike.
     */
    @Override
    public boolean isValid(List list) {
        int variant = type;
        boolean valid = true;
        switch (variant) {
            default: {
                AnimationConfig instance = AnimationConfig.INSTANCE;
                return list.size() < 1 ? false : valid;
            }
            case 26: {
                EntryConfig companion = ProgressConfig.COMPANION;
                return list.size() < 1 ? false : valid;
            }
            case 22: {
                EntryConfig companion = SegmentConfig.COMPANION;
                return list.size() < 1 ? false : valid;
            }
            case 20: {
                TimingConfig.Companion companion = TimingConfig.COMPANION;
                return list.size() < 1 ? false : valid;
            }
            case 18: 
        }
        ActionListConfig.Companion companion = ActionListConfig.COMPANION;
        return list.size() < 1 ? false : valid;
    }

    /**
     * Picks the matching rule from v2_2.a applied to rule.d, not from type, so every instance
     * matches the same way. rule.c holds the operand and its cast class depends on that kind.
     * Kinds other than 1, 2, 4 and 7 never match.
     */
    @Override
    public boolean d(com.appodeal.ads.segments.g_2 rule, Object object) {
        switch (v2_2.a(rule.d)) {
            default: {
                return false;
            }
            case 7: {
                // Treats rule.c as a string of flags indexed by the Integer argument, and only an
                // in-range index whose character is '1' matches. With flags "0101", indexes 1 and
                // 3 match and index 0 does not. Index 4 or -1 is rejected by the bounds checks
                // before charAt could throw.
                String flags = (String)rule.c;
                int index = (Integer)object;
                int length = flags.length();
                boolean matched = false;
                if (index >= length) return matched;
                if (index < 0) return matched;
                if (flags.charAt(index) != '1') return matched;
                return true;
            }
            case 4: {
                // Linear search for an equal Integer using equals, so boxed values compare by
                // value, and an empty array never matches. With values {3, 7}, an argument of 7
                // gives true and 5 gives false.
                Integer[] values = (Integer[])rule.c;
                Integer value = (Integer)object;
                int count = values.length;
                int index = 0;
                while (index < count) {
                    Integer candidate = values[index];
                    if (!candidate.equals(value)) {
                        ++index;
                        continue;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                // The same search over String[] with exact, case-sensitive equality, so "abc" does
                // not match "ABC".
                String[] values = (String[])rule.c;
                String value = (String)object;
                int count = values.length;
                int index = 0;
                while (index < count) {
                    String candidate = values[index];
                    if (!value.equals(candidate)) {
                        ++index;
                        continue;
                    }
                    return true;
                }
                return false;
            }
            case 1: 
        }
        // Kind 1 falls through the switch to a case-insensitive substring test. Both sides are
        // lowercased with the default locale, so text "HelloWorld" and pattern "WORLD" match, and
        // an empty pattern matches any text.
        String text = (String)object;
        text = text.toLowerCase();
        String pattern = (String)rule.c;
        pattern = pattern.toLowerCase();
        boolean matched = text.contains((CharSequence)pattern);
        return matched;
    }

    /**
     * Code 13 accepts anything without looking at it. Other labelled codes check that an Integer
     * is non-negative or a String is non-empty, and unlabelled codes expect a Double. A mismatched
     * argument class throws ClassCastException.
     */
    @Override
    public boolean isValid(Object object) {
        int variant = type;
        boolean valid = true;
        switch (variant) {
            case 13:
                return true;
            case 15: {
                int value = (Integer)object;
                ActionConfig.Companion companion = ActionConfig.COMPANION;
                return value < 0 ? false : valid;
            }
            case 16: {
                String text = (String)object;
                EntryConfig instance = EntryConfig.INSTANCE;
                return text.length() < 1 ? false : valid;
            }
            case 17: {
                String text = (String)object;
                LabelConfig instance = LabelConfig.INSTANCE;
                return text.length() < 1 ? false : valid;
            }
            case 19: {
                int value = (Integer)object;
                BorderConfig instance = BorderConfig.INSTANCE;
                return value < 0 ? false : valid;
            }
            case 21: {
                String text = (String)object;
                TimingConfig.Companion companion = TimingConfig.COMPANION;
                return text.length() < 1 ? false : valid;
            }
            case 23: {
                int value = (Integer)object;
                IndicatorConfig instance = IndicatorConfig.INSTANCE;
                return value < 0 ? false : valid;
            }
            case 24: {
                int value = (Integer)object;
                ErrorReporter instance = ErrorReporter.INSTANCE;
                return value < 0 ? false : valid;
            }
            case 25: {
                int value = (Integer)object;
                ChunkConfig.Companion companion = ChunkConfig.COMPANION;
                return value < 0 ? false : valid;
            }
            case 28: {
                int value = (Integer)object;
                BufferState.Companion companion = BufferState.COMPANION;
                return value < 0 ? false : valid;
            }
            default: {
                // Accepts only ratios in the closed range 0.0 to 1.0. 0.0 and 1.0 pass, 1.2 and
                // -0.1 fail, and NaN fails because both comparisons are false for it.
                double value = (Double)object;
                RatioConfig instance = RatioConfig.INSTANCE;
                return !(value >= 0.0) || !(value <= 1.0) ? false : valid;
            }
        }
    }

    /**
     * Builds a fresh DefaultLayerController on each call from the given parent, style and
     * callback; type is not read.
     */
    @Override
    public LayerView.Controller create(ViewGroup viewGroup, LayerFactory.Style style, LayerFactory.Callback callback) {
        return new DefaultLayerController(viewGroup, style, callback);
    }

    /**
     * Hands this instance, the URI and the header map to b0_2.a unchanged; type is not read.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    /**
     * Code 2 casts the argument to com.applovin.exoplayer2.d.g_2.a_2 and calls its c method. Every
     * other code expects a DRM event dispatcher and reports that keys were loaded.
     */
    @Override
    public void accept(Object object) {
        int variant = type;
        switch (variant) {
            default: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher)object;
                dispatcher.drmKeysLoaded();
                return;
            }
            case 2: 
        }
        com.applovin.exoplayer2.d.g_2.a_2 listener = (com.applovin.exoplayer2.d.g_2.a_2)object;
        listener.c();
    }

    /**
     * Returns Integer.MAX_VALUE, the largest possible int, for every type.
     */
    @Override
    public int getPriority() {
        return Integer.MAX_VALUE;
    }

    /**
     * Both no-argument extractor factories ignore type and always return what their static helpers
     * return.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        return com.applovin.exoplayer2.e.i.a_2.b();
    }

    @Override
    public Extractor[] createExtractors() {
        return Ac3Extractor.a();
    }

    /**
     * Passes this instance, the URI and the header map unchanged to a helper; type is not read.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    /**
     * Code 1 reaches the return after the switch and decodes through ab_2.c_2.b, while every other
     * code uses ac_2.b.
     */
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (type) {
            default: {
                return ac_2.b(bundle);
            }
            case 1: 
        }
        return ab_2.c_2.b(bundle);
    }

    /**
     * Code 7 decodes the bundle with DeviceInfo and every other code with PlaybackParameters, and
     * either result is returned as a Bundleable.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (type) {
            default: {
                return PlaybackParameters.a(bundle);
            }
            case 7: 
        }
        return DeviceInfo.a(bundle);
    }
}
