/*
 * Packs many two-value callbacks into one final class. Each constructor records a fixed type code
 * and two captured values. Each interface method casts first and second back to the types that
 * constructor took and forwards them, usually along with the call's own argument, to a static
 * helper. In methods that several constructors share, such as invoke(Object) and create, the type
 * code picks the helper; methods tied to a single constructor ignore it. Because the constructor,
 * not the caller, sets type, each method's casts assume the instance came from the constructor
 * matching that method.
 */
package app.ads.dispatch;

import android.content.Context;
import android.os.Handler;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.appodeal.ads.adapters.admob.native_ad.UnifiedAdmobNative;
import com.appodeal.ads.b4_2;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.utils.Log;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.core.TransactionRunner;

import functional.Function;
import metrics.DroppedEvent;
import scheduling.EventUploader;
import sqlite.Database;
import sqlite.Statement;
import synchronization.Guard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchingCallback implements Function, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.l.p_2.b_2,
        NativeAd.OnNativeAdLoadedListener, AudienceNetworkAds.InitListener, com.appodeal.ads.utils.t_2.b_2, Guard.CriticalSection,
        ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory,
        ConnectionTokenProvider, Continuation, OnCompleteListener {
    /**
     * Set once per constructor. Several constructors share a parameter type for first (types 2 to
     * 9 all take the same first type), so type, not the runtime class of first, tells the branches
     * apart.
     */
    public final int type;
    /**
     * Typed as Object so that one class can hold every pairing. The real types of first and second
     * are the ones the constructor that set type was given.
     */
    public final Object first;
    public final Object second;

    public SwitchingCallback(com.applovin.exoplayer2.a.a_2 first, an second) {
        this.type = 5;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(com.applovin.exoplayer2.a.b_2.a_2 first, ac_2 second) {
        this.type = 9;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(com.applovin.exoplayer2.a.b_2.a_2 first, ak_2 second) {
        this.type = 6;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(com.applovin.exoplayer2.a.b_2.a_2 first, am second) {
        this.type = 7;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(com.applovin.exoplayer2.a.b_2.a_2 first, an.a_2 second) {
        this.type = 2;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(com.applovin.exoplayer2.a.b_2.a_2 first, com.applovin.exoplayer2.g.a_2 second) {
        this.type = 3;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(com.applovin.exoplayer2.a.b_2.a_2 first, com.applovin.exoplayer2.h.m_2 second) {
        this.type = 4;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(com.applovin.exoplayer2.a.b_2.a_2 first, com.applovin.exoplayer2.m.o_2 second) {
        this.type = 8;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(UnifiedAdmobNative first, UnifiedNativeCallback second) {
        this.type = 10;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(com.appodeal.ads.adapters.meta.a_2 first, Context second) {
        this.type = 11;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(com.appodeal.ads.m_2 first, b4_2 second) {
        this.type = 12;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(AnalyticsListener.EventTime first, DeviceInfo second) {
        this.type = 18;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(AnalyticsListener.EventTime first, PlaybackParameters second) {
        this.type = 19;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(AnalyticsListener.EventTime first, Player.Commands second) {
        this.type = 23;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(AnalyticsListener.EventTime first, TracksInfo second) {
        this.type = 16;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(AnalyticsListener.EventTime first, AudioAttributes second) {
        this.type = 24;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(AnalyticsListener.EventTime first, Metadata second) {
        this.type = 20;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(AnalyticsListener.EventTime first, TrackSelectionParameters second) {
        this.type = 15;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(AnalyticsListener.EventTime first, VideoSize second) {
        this.type = 17;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(AnalyticsListener.EventTime first, List second) {
        this.type = 21;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(DefaultAnalyticsCollector first, Player second) {
        this.type = 22;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores its arguments crosswise: the parameters go into second and the string into first.
     * Case 25 of create reads them back in that order.
     */
    public SwitchingCallback(DefaultTrackSelector.Parameters parameters, String value) {
        this.type = 25;
        this.second = parameters;
        this.first = value;
    }

    public SwitchingCallback(DefaultTrackSelector.Parameters first, int[] second) {
        this.type = 26;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(TokenProvider first, ScheduledExecutorService second) {
        this.type = 27;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(AggregateQuery first, TaskCompletionSource second) {
        this.type = 28;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(TransactionRunner first, Task second) {
        this.type = 29;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(EventUploader first, Iterable second) {
        this.type = 13;
        this.first = first;
        this.second = second;
    }

    public SwitchingCallback(EventUploader first, Map second) {
        this.type = 14;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        // Type 0 treats first as SQL text and second as its bind arguments, and runs the statement
        // only for its side effects. Any other type compiles the query held in first, binds its
        // arguments, and returns the result of the Function in second applied to the statement.
        switch (this.type) {
            case 0:
                String sql = (String) this.first;
                Object[] bindArgs = (Object[]) this.second;
                ((Database) obj).execSql(sql, bindArgs);
                return null;
            default:
                androidx.room.a_2.b_2 query = (androidx.room.a_2.b_2) this.first;
                Function function = (Function) this.second;
                Statement statement = ((Database) obj).compileStatement(query.c);
                // The size is read once, so the loop binds exactly the arguments present at this
                // point.
                int size = query.d.size();
                int i = 0;
                while (i < size) {
                    // statement parameters are 1-based
                    int index = i + 1;
                    Object arg = query.d.get(i);
                    // Arguments are matched by runtime class. Null, Long, Double, String and
                    // byte[] are bound; anything else, such as an Integer, gets no bind call for
                    // its slot.
                    if (arg == null) {
                        statement.bindNull(index);
                    } else if (arg instanceof Long) {
                        statement.bindLong(index, ((Long) arg).longValue());
                    } else if (arg instanceof Double) {
                        statement.bindDouble(index, ((Double) arg).doubleValue());
                    } else if (arg instanceof String) {
                        statement.bindString(index, (String) arg);
                    } else if (arg instanceof byte[]) {
                        statement.bindBlob(index, (byte[]) arg);
                    }
                    // Setting i to index keeps the 0-based list position and the 1-based slot in
                    // step: position 0 goes to slot 1, and position 1 to slot 2.
                    i = index;
                }
                // The function receives the statement only after every argument has been handled.
                return function.apply(statement);
        }
    }

    @Override
    public final Object execute() {
        int kind = this.type;
        Object argument = this.second;
        Object target = this.first;
        // Type 13 reports the whole iterable as sent in one call. The Map constructor sets type
        // 14, which lands in the default branch; that branch walks the map.
        switch (kind) {
            case 13:
                ((EventUploader) target).eventStore.recordSuccess((Iterable) argument);
                return null;
            default:
                EventUploader uploader = (EventUploader) target;
                Map<String, Integer> map = (Map) argument;
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    // Each entry becomes a separate record, with its value as the count and its
                    // key passed alongside. A map {"a"=3, "b"=1} yields two records: 3 for a and 1
                    // for b. A null value throws when it is unboxed.
                    uploader.metricsStore.recordDropped(entry.getValue().intValue(), DroppedEvent.Reason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        com.appodeal.ads.adapters.meta.a_2 initializer = (com.appodeal.ads.adapters.meta.a_2) this.first;
        Context context = (Context) this.second;
        Log.log("Network", "Log", String.format("Meta %s", initResult.getMessage()));
        // Both fields are written before the listener snapshot below is taken.
        initializer.c = initResult.isSuccess();
        initializer.b = false;
        // When a is null, the method ends after updating the fields.
        if (initializer.a != null) {
            ArrayList arrayList = new ArrayList();
            // Copying under the class lock takes a snapshot of a. The copy, not a itself, is
            // passed on, so later changes to a do not affect the posted batch.
            synchronized (com.appodeal.ads.adapters.meta.a_2.class) {
                arrayList.addAll(initializer.a);
            }
            // A Handler on the context's main looper makes the follow-up run on the main thread,
            // whichever thread delivered this callback.
            new Handler(context.getMainLooper()).post(new androidx.emoji2.text.f_2(initializer, arrayList, initResult));
        }
    }

    @Override
    public final Object then(Task task) {
        // Both captured values and the finished task go to one static helper, and the helper's
        // return value becomes the continuation's result.
        return AggregateQuery.a((AggregateQuery) this.first, (TaskCompletionSource) this.second, task);
    }

    @Override
    public final void invoke(Object obj) {
        // Types 2 to 9, except 5, use the player listener helpers. Types 15 to 23, except 22, use
        // the analytics collector helpers. Each passes obj cast to its group's listener type. Type
        // 24 reaches the default branch.
        switch (this.type) {
            case 2:
                com.applovin.exoplayer2.a.a_2.u((com.applovin.exoplayer2.a.b_2.a_2) this.first, (an.a_2) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) this.first, (com.applovin.exoplayer2.g.a_2) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 4:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) this.first, (com.applovin.exoplayer2.h.m_2) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 6:
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) this.first, (ak_2) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 7:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) this.first, (am) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 8:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) this.first, (com.applovin.exoplayer2.m.o_2) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 9:
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) this.first, (ac_2) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 15:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, (AnalyticsListener) obj);
                return;
            case 16:
                DefaultAnalyticsCollector.A((AnalyticsListener.EventTime) this.first, (TracksInfo) this.second, (AnalyticsListener) obj);
                return;
            case 17:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) obj);
                return;
            case 18:
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, (AnalyticsListener) obj);
                return;
            case 19:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) obj);
                return;
            case 20:
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            case 21:
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) obj);
                return;
            case 23:
                DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, (AnalyticsListener) obj);
                return;
            // Also reached by any type with no case above. The casts here assume an instance built
            // by the AudioAttributes constructor.
            default:
                DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        // Pairs with the type 5 constructor. type is not read, so the cast of first assumes that
        // pairing.
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) this.first, (an) this.second, (com.applovin.exoplayer2.a.b_2) obj, flags);
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // Pairs with the type 22 constructor. The flag set travels to the helper together with the
        // listener.
        DefaultAnalyticsCollector.f0((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) obj, flagSet);
    }

    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        // Type 25 reads the fields in the swapped order its constructor stored them. Any other
        // type, such as 26, reads the parameters from first and the int array from second.
        switch (this.type) {
            case 25:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.second, (String) this.first, rendererIndex, trackGroup, formatSupports);
            default:
                return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, rendererIndex, trackGroup, formatSupports);
        }
    }

    @Override
    public final void getToken(boolean forceRefresh, ConnectionTokenProvider.GetTokenCallback getTokenCallback) {
        // Forwards the captured provider and executor along with the caller's refresh flag and
        // callback. type is not read.
        com.google.firebase.database.core.Context.a((TokenProvider) this.first, (ScheduledExecutorService) this.second, forceRefresh, getTokenCallback);
    }

    @Override
    public final void onComplete(Task task) {
        // The captured task and the task that just completed are both handed to the helper, in
        // that order.
        TransactionRunner.b((TransactionRunner) this.first, (Task) this.second, task);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Forwards each loaded native ad along with the captured adapter and callback. type is not
        // read.
        UnifiedAdmobNative.a((UnifiedAdmobNative) this.first, (UnifiedNativeCallback) this.second, nativeAd);
    }
}
