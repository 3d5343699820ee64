/*
 * Follows the same pattern as DispatchAdapter with a different set of callback interfaces: one
 * object per kind, and methods that switch on kind to choose their behaviour. It adds a DRM
 * session reference whose release forwards to a static helper. The validators accept lists with at
 * least one element, non-negative integers and non-empty strings. Database and cursor access,
 * extractor creation, bundle parsing and task continuation each delegate to a single library call
 * or constructor. Kinds without a matching case take each method's default branch.
 */
package app.ads.dispatch;

import app.validation.ActionTemplate;
import app.validation.ContainerTemplate;
import app.validation.GalleryTemplate;
import app.validation.GridTemplate;
import app.validation.ImageTemplate;
import app.validation.IndicatorTemplate;
import app.validation.InputTemplate;
import app.validation.PagerTemplate;
import app.validation.SeparatorTemplate;
import app.validation.SizeTemplate;
import app.validation.SliderTemplate;
import app.validation.StateTemplate;
import app.validation.TemplateRules;
import app.validation.TextTemplate;
import app.validation.VariableTemplate;
import app.validation.ViewTemplate;

import arch.Function;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.e.b0_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;

import java.util.List;
import java.util.Map;

import persistence.EventStorage;

import sqlite.SqliteDatabase;

import validator.ListValidator;
import validator.ValueValidator;
import validator.Validators;

// Shared callback object: kind selects which of the implemented callbacks an instance serves.
public final class MultiDispatch
        implements Function, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.e.l_2, com.criteo.publisher.s_2.a_2, EventStorage.Function, Bundleable.Creator,
        DrmSessionManager.DrmSessionReference, ExtractorsFactory, Continuation, ValueValidator, ListValidator {

    /**
     * Thirty shared instances with kinds 0 to 29 are built once at class load and differ only in
     * kind.
     */
    public static final MultiDispatch VARIANT_0 = new MultiDispatch(0);
    public static final MultiDispatch VARIANT_1 = new MultiDispatch(1);
    public static final MultiDispatch VARIANT_2 = new MultiDispatch(2);
    public static final MultiDispatch VARIANT_3 = new MultiDispatch(3);
    public static final MultiDispatch VARIANT_4 = new MultiDispatch(4);
    public static final MultiDispatch VARIANT_5 = new MultiDispatch(5);
    public static final MultiDispatch VARIANT_6 = new MultiDispatch(6);
    public static final MultiDispatch VARIANT_7 = new MultiDispatch(7);
    public static final MultiDispatch VARIANT_8 = new MultiDispatch(8);
    public static final MultiDispatch VARIANT_9 = new MultiDispatch(9);
    public static final MultiDispatch VARIANT_10 = new MultiDispatch(10);
    public static final MultiDispatch VARIANT_11 = new MultiDispatch(11);
    public static final MultiDispatch VARIANT_12 = new MultiDispatch(12);
    public static final MultiDispatch VARIANT_13 = new MultiDispatch(13);
    public static final MultiDispatch VARIANT_14 = new MultiDispatch(14);
    public static final MultiDispatch VARIANT_15 = new MultiDispatch(15);
    public static final MultiDispatch VARIANT_16 = new MultiDispatch(16);
    public static final MultiDispatch VARIANT_17 = new MultiDispatch(17);
    public static final MultiDispatch VARIANT_18 = new MultiDispatch(18);
    public static final MultiDispatch VARIANT_19 = new MultiDispatch(19);
    public static final MultiDispatch VARIANT_20 = new MultiDispatch(20);
    public static final MultiDispatch VARIANT_21 = new MultiDispatch(21);
    public static final MultiDispatch VARIANT_22 = new MultiDispatch(22);
    public static final MultiDispatch VARIANT_23 = new MultiDispatch(23);
    public static final MultiDispatch VARIANT_24 = new MultiDispatch(24);
    public static final MultiDispatch VARIANT_25 = new MultiDispatch(25);
    public static final MultiDispatch VARIANT_26 = new MultiDispatch(26);
    public static final MultiDispatch VARIANT_27 = new MultiDispatch(27);
    public static final MultiDispatch VARIANT_28 = new MultiDispatch(28);
    public static final MultiDispatch VARIANT_29 = new MultiDispatch(29);

    /**
     * There is no range check on kind. Any value not named in a case reaches the default branch of
     * every switch.
     */
    public final int kind;

    public MultiDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 reports whether the database is read-only. Every other kind advances the cursor
        // by one row and returns false once it passes the last row, so each call moves the cursor
        // and two calls skip a row.
        switch (this.kind) {
            case 0:
                return ((SqliteDatabase) obj).isReadOnly();
            default:
                return ((Cursor) obj).moveToNext();
        }
    }

    @Override
    public final boolean hasElements(List list) {
        // Every branch applies the same rule, at least one element, and differs only in which
        // template it reads. An empty list fails and a null list throws NullPointerException.
        switch (this.kind) {
            case 16: {
                GalleryTemplate template = GalleryTemplate.INSTANCE;
                return list.size() >= 1;
            }
            case 20: {
                TemplateRules rules = ContainerTemplate.RULES;
                return list.size() >= 1;
            }
            case 21: {
                TemplateRules rules = ContainerTemplate.RULES;
                return list.size() >= 1;
            }
            case 24: {
                TemplateRules rules = GridTemplate.RULES;
                return list.size() >= 1;
            }
            default: {
                StateTemplate template = StateTemplate.INSTANCE;
                return list.size() >= 1;
            }
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kinds 12, 13 and 15 need a non-empty String. Kinds 14, 17, 18, 19, 22, 23, 25, 27 and 28
        // need an Integer of zero or more. All remaining kinds, 0 included, fall to the String
        // check in the default branch.
        switch (this.kind) {
            case 12: {
                ValueValidator<String> validator = Validators.STRING_VALIDATOR;
                // Negating isEmpty is the same as requiring length of at least one, so this case
                // accepts exactly the same strings as the other string cases.
                return !((String) obj).isEmpty();
            }
            case 13: {
                ActionTemplate template = ActionTemplate.INSTANCE;
                return ((String) obj).length() >= 1;
            }
            case 14: {
                int intValue = ((Integer) obj).intValue();
                ImageTemplate.Companion companion = ImageTemplate.Companion;
                return intValue >= 0;
            }
            case 15: {
                TextTemplate template = TextTemplate.INSTANCE;
                return ((String) obj).length() >= 1;
            }
            case 17: {
                int intValue = ((Integer) obj).intValue();
                SizeTemplate.Companion companion = SizeTemplate.Companion;
                return intValue >= 0;
            }
            case 18: {
                int intValue = ((Integer) obj).intValue();
                IndicatorTemplate template = IndicatorTemplate.INSTANCE;
                return intValue >= 0;
            }
            case 19: {
                int intValue = ((Integer) obj).intValue();
                PagerTemplate.Companion companion = PagerTemplate.Companion;
                return intValue >= 0;
            }
            case 22: {
                int intValue = ((Integer) obj).intValue();
                SliderTemplate template = SliderTemplate.INSTANCE;
                return intValue >= 0;
            }
            case 23: {
                int intValue = ((Integer) obj).intValue();
                ViewTemplate.Companion companion = ViewTemplate.Companion;
                return intValue >= 0;
            }
            case 25: {
                int intValue = ((Integer) obj).intValue();
                TemplateRules rules = GridTemplate.RULES;
                // Example: 0 passes and -1 fails, the same rule as every other integer case.
                return intValue >= 0;
            }
            case 27: {
                int intValue = ((Integer) obj).intValue();
                InputTemplate.Companion companion = InputTemplate.Companion;
                return intValue >= 0;
            }
            case 28: {
                int intValue = ((Integer) obj).intValue();
                SeparatorTemplate template = SeparatorTemplate.INSTANCE;
                return intValue >= 0;
            }
            default: {
                String it = (String) obj;
                VariableTemplate.Defaults defaults = VariableTemplate.Defaults.INSTANCE;
                // The default branch casts to String, so an Integer passed to an unmatched kind
                // throws ClassCastException.
                return it.length() >= 1;
            }
        }
    }

    @Override
    public final Object a() {
        // Returns a new object on every call, whatever the kind.
        return new com.criteo.publisher.context.d_2();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        // Every kind returns the same static factory result.
        return com.applovin.exoplayer2.e.i.c_2.b();
    }

    @Override
    public final Extractor[] createExtractors() {
        // Ignores kind and returns the array built by the static factory.
        return AdtsExtractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this instance itself, with the uri and map, to the library helper and returns its
        // array.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Kind 1 uses its own parser and every other kind uses the second one.
        switch (this.kind) {
            case 1:
                return ac_2.b(bundle);
            default:
                return com.applovin.exoplayer2.m.o_2.b(bundle);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 7 restores position info and every other kind restores a selection override.
        switch (this.kind) {
            case 7:
                return Player.PositionInfo.a(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Hands this instance to the static helper as the factory argument, together with the uri
        // and map.
        return b0_2.a(this, uri, map);
    }

    /**
     * Acts the same for every kind: it casts the argument to the applovin listener type and calls
     * b(), where DispatchAdapter kind 2 calls a() on the same type.
     */
    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).b();
    }

    @Override
    public final void release() {
        // The same static call runs for every kind, and no instance state is read.
        com.google.android.exoplayer2.drm.i_2.a();
    }

    @Override
    public final Object then(Task task) {
        // The continuation's result comes from the static helper applied to the task, regardless
        // of kind.
        return FirebaseAppCheckTokenProvider.a(task);
    }
}
