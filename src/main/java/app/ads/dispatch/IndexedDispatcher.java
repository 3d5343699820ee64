/*
 * Bundles many small callbacks into one class whose behaviour is picked by an int code fixed at
 * construction. Each interface method switches on that code on its own, so one instance can read a
 * row count from a cursor in apply while checking for a non-negative integer in isValid. Several
 * methods ignore the code entirely. Thirty shared instances, one per code from 0 to 29, are
 * created when the class loads, and the final code is their only state.
 */
package app.ads.dispatch;

import omid.Database;
import encoding.Encoding;
import mapping.Converter;
import storage.EventStorage;
import app.util.RandomUtil;
import validator.ListValidator;
import validator.ValueValidator;

import validation.ActionConfig;
import validation.ActionListConfig;
import validation.BorderConfig;
import app.validation.BufferState;
import app.validation.ChunkConfig;
import validation.EntryConfig;
import app.validation.ErrorReporter;
import validation.GridConfig;
import validation.LabelConfig;
import app.validation.LayoutConfig;
import app.validation.PlaybackConfig;
import app.validation.ProgressConfig;
import app.validation.ReportConfig;
import app.validation.SegmentConfig;
import validation.SpacingConfig;
import app.validation.TimingConfig;
import validation.TransitionConfig;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.util.Function;

import java.util.List;
import java.util.Map;

/**
 * Whichever interface a caller uses, the branch taken depends only on type. Codes without their
 * own case go to each method's default path.
 */
public final class IndexedDispatcher implements Converter, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.appodeal.ads.segments.b_2, EventStorage.Transform, Bundleable.Creator, Consumer, ExtractorsFactory, Function, ValueValidator, ListValidator {

    /**
     * VARIANT_n always carries type n.
     */
    public static final IndexedDispatcher VARIANT_0 = new IndexedDispatcher(0);
    public static final IndexedDispatcher VARIANT_1 = new IndexedDispatcher(1);
    public static final IndexedDispatcher VARIANT_2 = new IndexedDispatcher(2);
    public static final IndexedDispatcher VARIANT_3 = new IndexedDispatcher(3);
    public static final IndexedDispatcher VARIANT_4 = new IndexedDispatcher(4);
    public static final IndexedDispatcher VARIANT_5 = new IndexedDispatcher(5);
    public static final IndexedDispatcher VARIANT_6 = new IndexedDispatcher(6);
    public static final IndexedDispatcher VARIANT_7 = new IndexedDispatcher(7);
    public static final IndexedDispatcher VARIANT_8 = new IndexedDispatcher(8);
    public static final IndexedDispatcher VARIANT_9 = new IndexedDispatcher(9);
    public static final IndexedDispatcher VARIANT_10 = new IndexedDispatcher(10);
    public static final IndexedDispatcher VARIANT_11 = new IndexedDispatcher(11);
    public static final IndexedDispatcher VARIANT_12 = new IndexedDispatcher(12);
    public static final IndexedDispatcher VARIANT_13 = new IndexedDispatcher(13);
    public static final IndexedDispatcher VARIANT_14 = new IndexedDispatcher(14);
    public static final IndexedDispatcher VARIANT_15 = new IndexedDispatcher(15);
    public static final IndexedDispatcher VARIANT_16 = new IndexedDispatcher(16);
    public static final IndexedDispatcher VARIANT_17 = new IndexedDispatcher(17);
    public static final IndexedDispatcher VARIANT_18 = new IndexedDispatcher(18);
    public static final IndexedDispatcher VARIANT_19 = new IndexedDispatcher(19);
    public static final IndexedDispatcher VARIANT_20 = new IndexedDispatcher(20);
    public static final IndexedDispatcher VARIANT_21 = new IndexedDispatcher(21);
    public static final IndexedDispatcher VARIANT_22 = new IndexedDispatcher(22);
    public static final IndexedDispatcher VARIANT_23 = new IndexedDispatcher(23);
    public static final IndexedDispatcher VARIANT_24 = new IndexedDispatcher(24);
    public static final IndexedDispatcher VARIANT_25 = new IndexedDispatcher(25);
    public static final IndexedDispatcher VARIANT_26 = new IndexedDispatcher(26);
    public static final IndexedDispatcher VARIANT_27 = new IndexedDispatcher(27);
    public static final IndexedDispatcher VARIANT_28 = new IndexedDispatcher(28);
    public static final IndexedDispatcher VARIANT_29 = new IndexedDispatcher(29);
    /**
     * Selects the branch in apply, in both isValid overloads and in fromBundle_2. It is final, so
     * an instance never changes behaviour after construction.
     */
    public final int type;

    public IndexedDispatcher(int type) {
        this.type = type;
    }

    /**
     * Type 0 expects a Database and returns its path. Type 5 expects a Cursor and returns a count.
     * Every other code casts the argument to Cursor and hands it to SQLitePersistence. An argument
     * of the wrong class throws ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        switch (type) {
            case 0: {
                Database database = (Database)o;
                return database.getPath();
            }
            case 5: {
                Cursor cursor = (Cursor)o;
                Encoding encoding = EventStorage.ENCODING;
                // Reads only the first column of the first row, and an empty cursor yields 0L
                // instead of failing. A query with no rows gives 0, while one whose first row
                // holds 42 gives 42. The cursor is advanced one row and is not closed here.
                Long count = cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
                return count;
            }
        }
        // Reached for codes 1 to 4 and 6 to 29.
        return SQLitePersistence.a((Cursor)o);
    }

    /**
     * Every branch applies the same rule: a list is valid only when it has at least one element.
     * An empty list gives false and a one-item list gives true, whatever the type. The branches
     * differ only in which config holder they read before the size test.
     */
    @Override
    public boolean isValid(List list) {
        int variant = type;
        boolean valid = true;
        switch (variant) {
            case 13: {
                ActionListConfig.Companion companion = ActionListConfig.COMPANION;
                return list.size() < 1 ? false : valid;
            }
            case 16: 
            case 15: {
                TimingConfig.Companion companion = TimingConfig.COMPANION;
                return list.size() < 1 ? false : valid;
            }
            case 18: 
            case 17: {
                EntryConfig companion = SegmentConfig.COMPANION;
                return list.size() < 1 ? false : valid;
            }
            case 20: {
                ChunkConfig.Companion companion = ChunkConfig.COMPANION;
                return list.size() < 1 ? false : valid;
            }
            case 21: {
                EntryConfig companion = ProgressConfig.COMPANION;
                return list.size() < 1 ? false : valid;
            }
            case 22: {
                SpacingConfig instance = SpacingConfig.INSTANCE;
                return list.size() < 1 ? false : valid;
            }
            case 25: {
                LayoutConfig instance = LayoutConfig.INSTANCE;
                return list.size() < 1 ? false : valid;
            }
        }
        // Codes with no case above, such as 0 or 29, land here and use the same non-empty rule.
        ReportConfig instance = ReportConfig.INSTANCE;
        return list.size() < 1 ? false : valid;
    }

    /**
     * Checks a single value against a rule chosen by type. Most codes unbox an Integer and require
     * it to be zero or more, codes 11 and 12 require a non-empty String, and code 28 alone
     * requires a strictly positive Integer. A value of the wrong boxed class throws
     * ClassCastException, and a null throws NullPointerException on unboxing or length().
     */
    @Override
    public boolean isValid(Object object) {
        int variant = type;
        boolean valid = false;
        switch (variant) {
            case 10: {
                int value = (Integer)object;
                ActionConfig.Companion companion = ActionConfig.COMPANION;
                return value >= 0 ? true : valid;
            }
            case 11: {
                String text = (String)object;
                EntryConfig instance = EntryConfig.INSTANCE;
                return text.length() >= 1 ? true : valid;
            }
            case 12: {
                String text = (String)object;
                LabelConfig instance = LabelConfig.INSTANCE;
                return text.length() >= 1 ? true : valid;
            }
            case 14: {
                int value = (Integer)object;
                BorderConfig instance = BorderConfig.INSTANCE;
                return value >= 0 ? true : valid;
            }
            case 19: {
                int value = (Integer)object;
                ErrorReporter instance = ErrorReporter.INSTANCE;
                return value >= 0 ? true : valid;
            }
            case 23: {
                int value = (Integer)object;
                BufferState.Companion companion = BufferState.COMPANION;
                return value >= 0 ? true : valid;
            }
            case 24: {
                int value = (Integer)object;
                PlaybackConfig instance = PlaybackConfig.INSTANCE;
                return value >= 0 ? true : valid;
            }
            case 27: {
                int value = (Integer)object;
                TransitionConfig.Companion companion = TransitionConfig.COMPANION;
                return value >= 0 ? true : valid;
            }
            case 28: {
                int value = (Integer)object;
                TransitionConfig.Companion companion = TransitionConfig.COMPANION;
                // Unlike code 27, zero is rejected here: 0 gives false and 1 gives true.
                return value > 0 ? true : valid;
            }
            default: {
                // Every code without its own case, such as 0 or 29, expects an Integer and accepts
                // zero and above. For example, -1 fails and 0 passes.
                int value = (Integer)object;
                EntryConfig companion = GridConfig.COMPANION;
                return value >= 0 ? true : valid;
            }
        }
    }

    /**
     * Does not read type. This instance, the URI and the header map go to b0_2.a unchanged.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    /**
     * Ignores type. Every instance treats the argument as a DRM event dispatcher and reports that
     * keys were removed, so any other argument class throws ClassCastException.
     */
    @Override
    public void accept(Object object) {
        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher)object;
        dispatcher.drmKeysRemoved();
    }

    /**
     * Neither no-argument extractor factory reads type, so every instance returns the same result
     * from its static helper.
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        return com.applovin.exoplayer2.e.h.c_2.b();
    }

    @Override
    public Extractor[] createExtractors() {
        return OggExtractor.a();
    }

    /**
     * Passes this instance, the URI and the header map unchanged to a helper; type is not read.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    /**
     * Segment rule matching is delegated wholly to RandomUtil.matches, and type plays no part.
     */
    @Override
    public boolean d(com.appodeal.ads.segments.g_2 rule, Object object) {
        return RandomUtil.matches(rule, object);
    }

    /**
     * Although default is listed first, Java matches case 1 by its label. Code 1 therefore falls
     * out of the switch to ab_2.b, while every other code decodes the bundle through ba_2.c_2.b.
     */
    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (type) {
            default: {
                return ba_2.c_2.b(bundle);
            }
            case 1: 
        }
        return ab_2.b(bundle);
    }

    /**
     * Rebuilds a PlaybackException from the bundle for every type.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return new PlaybackException(bundle);
    }
}
