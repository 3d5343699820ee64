/*
 * Groups many unrelated callback roles in one final class: cursor reading, list and value
 * validation, media extractor and bundle factories, listener events, version extraction, task
 * continuations, success handling and error reporting. Each instance's behaviour is fixed by the
 * integer it was built with, and only five methods look at it; the rest behave the same for every
 * instance. Thirty shared instances, kinds 0 through 29, are created when the class is
 * initialised. Most methods cast their Object argument to the type their role expects and forward
 * to a library call, so a wrong argument type surfaces as a ClassCastException.
 */
package app.home;

import app.predicate.ListValidator;
import app.predicate.ValueValidator;
import app.report.ErrorReporter;
import app.rpc.RpcCall;
import app.storage.EventStorage;
import app.transport.StoreCommand;
import app.validation.ChunkConfig;
import app.validation.IndexConfig;
import app.validation.KeyConfig;
import app.validation.LinkConfig;
import app.validation.NameConfig;
import app.validation.OffsetConfig;
import app.validation.PositionConfig;
import app.validation.ProgressConfig;
import app.validation.ProgressState;
import app.validation.RatioConfig;
import app.validation.SegmentConfig;
import app.validation.TextConfig;
import app.validation.TimingConfig;
import app.validation.ValidationRules;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.l.p_2;
import com.criteo.publisher.s_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;
import java.util.Map;

// One class serving many small callbacks; where a method is shared, kind picks the behaviour.
public final class DispatchingHandler implements androidx.activity.result.a_2, com.applovin.exoplayer2.g_2.a_2, l_2, p_2.a_2, s_2.a_2, EventStorage.Function, ListenerSet.Event,
        Bundleable.Creator, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, Continuation, OnSuccessListener, ErrorReporter, ValueValidator, ListValidator {

    public DispatchingHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Read by isValidList, isValid, createExtractors_2, fromBundle and invoke; the other methods
     * ignore it, and being final it cannot change after construction.
     */
    public final int kind;

    /**
     * Only casts and unboxes the result and drops the value; a non-Boolean result throws
     * ClassCastException and a null one throws NullPointerException.
     */
    @Override
    public void a(Object result) {
        ((Boolean) result).booleanValue();
    }

    /**
     * Advances the cursor one row and returns column 0 as a Long, or null when no row is left.
     * Each call consumes a row, so two calls on a cursor with one row give the value and then
     * null.
     */
    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        StoreCommand eventStoreCommand = EventStorage.STORE_COMMAND;
        return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
    }

    /**
     * Every branch returns true exactly when the list holds at least one element; the branches
     * differ only in which rules object they reference, so kind has no effect on the answer. For
     * example an empty list gives false and a list of one item gives true.
     */
    @Override
    public boolean isValidList(List value) {
        boolean result;
        switch (kind) {
            case 21:
                TimingConfig.Companion dimensionValidation = TimingConfig.Companion;
                wg.m_2.g(value, "it");
                result = false;
                if (value.size() >= 1) {
                    result = true;
                }
                break;
            case 23:
                ValidationRules rangeValidation = SegmentConfig.RULES;
                wg.m_2.g(value, "it");
                result = false;
                if (value.size() >= 1) {
                    result = true;
                }
                break;
            case 25:
                ChunkConfig.Companion selectionValidation = ChunkConfig.Companion;
                wg.m_2.g(value, "it");
                result = false;
                if (value.size() >= 1) {
                    result = true;
                }
                break;
            default:
                ValidationRules progressValidation = ProgressConfig.RULES;
                wg.m_2.g(value, "it");
                result = false;
                if (value.size() >= 1) {
                    result = true;
                }
                break;
        }
        return result;
    }

    @Override
    public boolean isValid(Object value) {
        boolean result;
        // Three checks depending on kind: strings must be non-empty (15, 17, 18, 22, 27 and every
        // unlisted kind), integers must be zero or more (16, 20, 24, 28), and kind 19 needs a
        // double above zero.
        switch (kind) {
            case 15: {
                String str = (String) value;
                TextConfig textConfig = TextConfig.INSTANCE;
                wg.m_2.g(str, "it");
                result = false;
                if (str.length() >= 1) {
                    result = true;
                }
                break;
            }
            case 16: {
                // Example: 0 gives true and -1 gives false; a null argument throws
                // NullPointerException on unboxing.
                int intValue = ((Integer) value).intValue();
                IndexConfig.Companion indexCompanion = IndexConfig.Companion;
                result = false;
                if (intValue >= 0) {
                    result = true;
                }
                break;
            }
            case 17: {
                String str = (String) value;
                NameConfig nameConfig = NameConfig.INSTANCE;
                wg.m_2.g(str, "it");
                result = false;
                if (str.length() >= 1) {
                    result = true;
                }
                break;
            }
            case 18: {
                String str = (String) value;
                LinkConfig.Entry linkEntry = LinkConfig.Entry.INSTANCE;
                wg.m_2.g(str, "it");
                result = false;
                if (str.length() >= 1) {
                    result = true;
                }
                break;
            }
            case 19: {
                // Strictly above zero: 0.0 and NaN give false, 0.001 gives true.
                double doubleValue = ((Double) value).doubleValue();
                RatioConfig ratioConfig = RatioConfig.INSTANCE;
                result = false;
                if (doubleValue > 0.0d) {
                    result = true;
                }
                break;
            }
            case 20: {
                int intValue = ((Integer) value).intValue();
                OffsetConfig offsetConfig = OffsetConfig.INSTANCE;
                result = false;
                if (intValue >= 0) {
                    result = true;
                }
                break;
            }
            case 22: {
                String str = (String) value;
                ValidationRules rangeValidation = SegmentConfig.RULES;
                wg.m_2.g(str, "it");
                result = false;
                if (str.length() >= 1) {
                    result = true;
                }
                break;
            }
            case 24: {
                int intValue = ((Integer) value).intValue();
                PositionConfig positionConfig = PositionConfig.INSTANCE;
                result = false;
                if (intValue >= 0) {
                    result = true;
                }
                break;
            }
            case 27: {
                String str = (String) value;
                ValidationRules progressValidation = ProgressConfig.RULES;
                wg.m_2.g(str, "it");
                result = false;
                if (str.length() >= 1) {
                    result = true;
                }
                break;
            }
            case 28: {
                int intValue = ((Integer) value).intValue();
                ProgressState.Companion progressCompanion = ProgressState.Companion;
                result = false;
                if (intValue >= 0) {
                    result = true;
                }
                break;
            }
            // Kinds 0 to 14, 21, 23, 25, 26 and 29 land here, so they must be given a String; an
            // empty one gives false and "a" gives true.
            default: {
                String str = (String) value;
                KeyConfig keyConfig = KeyConfig.INSTANCE;
                wg.m_2.g(str, "it");
                result = false;
                if (str.length() >= 1) {
                    result = true;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Builds a new object on every call, so callers never share an instance.
     */
    @Override
    public Object a() {
        return new com.criteo.publisher.e0.c_2();
    }

    /**
     * Hands this handler, the Uri and the map to b0_2.a; nothing here inspects them.
     */
    @Override
    public h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    @Override
    public h_2[] createExtractors_2() {
        // Only kind 2 takes its extractors from b_2.d(); every other kind, 0 included, falls back
        // to defaultExtractors.
        if (kind != 2) {
            return defaultExtractors();
        }
        return com.applovin.exoplayer2.e.b.b_2.d();
    }

    @Override
    public Extractor[] createExtractors() {
        return FlacExtractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    /**
     * The argument must be a Context; any other object throws ClassCastException before the
     * registrar call.
     */
    @Override
    public String extract(Object context) {
        return FirebaseCommonRegistrar.c((Context) context);
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        return an.a_2.b(bundle);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 8 decodes the bundle as a Timeline; every other kind decodes it through Cue.a, so
        // the kind must match what the bundle holds.
        if (kind == 8) {
            return Timeline.a(bundle);
        }
        return Cue.a(bundle);
    }

    @Override
    public void invoke(Object listener) {
        // Kind 4 expects an an.b_2 listener; every other kind expects a Player.Listener and
        // reports a rendered first frame. A listener of the wrong type for the kind throws
        // ClassCastException.
        if (kind != 4) {
            ((Player.Listener) listener).onRenderedFirstFrame();
        } else {
            ((an.b_2) listener).b();
        }
    }

    /**
     * The success value is cast to RpcCall before halfClose, so any other result type throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object call) {
        ((RpcCall) call).halfClose();
    }

    /**
     * Returns false for every message, empty or null included, and does nothing with it.
     */
    @Override
    public boolean report(String message) {
        ErrorReporter.Default defaultReporter = ErrorReporter.Default.INSTANCE;
        return false;
    }

    /**
     * Passes the finished task to Transaction.a and returns its result as the continuation value.
     */
    @Override
    public Object then(Task task) {
        return Transaction.a(task);
    }

    /**
     * Fallback list for createExtractors_2 when kind is not 2.
     */
    private final h_2[] defaultExtractors() {
        return b0_2.b();
    }

    /**
     * Built during class initialisation; each holds no state beyond its final kind, so one
     * instance can be handed to many callers.
     */
    public static final DispatchingHandler VALIDATOR_0 = new DispatchingHandler(0);

    public static final DispatchingHandler VALIDATOR_1 = new DispatchingHandler(1);

    public static final DispatchingHandler VALIDATOR_2 = new DispatchingHandler(2);

    public static final DispatchingHandler VALIDATOR_3 = new DispatchingHandler(3);

    public static final DispatchingHandler VALIDATOR_4 = new DispatchingHandler(4);

    public static final DispatchingHandler VALIDATOR_5 = new DispatchingHandler(5);

    public static final DispatchingHandler VALIDATOR_6 = new DispatchingHandler(6);

    public static final DispatchingHandler VALIDATOR_7 = new DispatchingHandler(7);

    public static final DispatchingHandler VALIDATOR_8 = new DispatchingHandler(8);

    public static final DispatchingHandler VALIDATOR_9 = new DispatchingHandler(9);

    public static final DispatchingHandler VALIDATOR_10 = new DispatchingHandler(10);

    public static final DispatchingHandler VALIDATOR_11 = new DispatchingHandler(11);

    public static final DispatchingHandler VALIDATOR_12 = new DispatchingHandler(12);

    public static final DispatchingHandler VALIDATOR_13 = new DispatchingHandler(13);

    public static final DispatchingHandler VALIDATOR_14 = new DispatchingHandler(14);

    public static final DispatchingHandler VALIDATOR_15 = new DispatchingHandler(15);

    public static final DispatchingHandler VALIDATOR_16 = new DispatchingHandler(16);

    public static final DispatchingHandler VALIDATOR_17 = new DispatchingHandler(17);

    public static final DispatchingHandler VALIDATOR_18 = new DispatchingHandler(18);

    public static final DispatchingHandler VALIDATOR_19 = new DispatchingHandler(19);

    public static final DispatchingHandler VALIDATOR_20 = new DispatchingHandler(20);


    public static final DispatchingHandler VALIDATOR_21 = new DispatchingHandler(21);

    public static final DispatchingHandler VALIDATOR_22 = new DispatchingHandler(22);

    public static final DispatchingHandler VALIDATOR_23 = new DispatchingHandler(23);

    public static final DispatchingHandler VALIDATOR_24 = new DispatchingHandler(24);

    public static final DispatchingHandler VALIDATOR_25 = new DispatchingHandler(25);

    public static final DispatchingHandler VALIDATOR_26 = new DispatchingHandler(26);

    public static final DispatchingHandler VALIDATOR_27 = new DispatchingHandler(27);

    public static final DispatchingHandler VALIDATOR_28 = new DispatchingHandler(28);

    /**
     * Last shared instance; kinds above 29 can still be made with the public constructor and then
     * take each method's default branch.
     */
    public static final DispatchingHandler VALIDATOR_29 = new DispatchingHandler(29);
}
