/*
 * Adapts one wrapped object to many callback and task interfaces. Each constructor stores a target
 * and a kind code, and each interface method casts the target back to the type that kind expects
 * and forwards its argument there. Methods that several kinds share (apply, execute, then(Task),
 * handle, a() and the two-argument a) switch on kind, and their last branch takes every code not
 * listed. Two apply branches do real work: one posts a gzip-compressed JSON body and turns the
 * reply into a result object, and the other runs two SQL statements. A third apply branch folds
 * cursor rows into a map of sets, and anything thrown inside apply leaves it unchanged.
 */
package app.ads.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.my.target.a4_2;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.b4_2;
import com.my.target.f5_2;
import com.my.target.g6_2;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.o3_2;
import com.my.target.r2_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Every instance implements all of these interfaces, but only the methods matching its kind can
 * work. Any other method casts the target to a type it does not hold and fails with
 * ClassCastException.
 */
public final class TaskAdapter implements m.a_2, com.applovin.exoplayer2.e.a_2.d_2, com.applovin.exoplayer2.c.i_2.a_2,
        OnUserEarnedRewardListener, u6.b_2.a_2, t6.l_2.d_2, t6.l_2.b_2, DrmSessionManagerProvider,
        ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Deferred.DeferredHandler,
        Continuation, AppCheckTokenListener, SuccessContinuation, a4_2.b_2, com.my.target.l_2.b_2,
        com.my.target.d_2.a_2, f5_2.b_2.a_2, com.my.target.s_2.a_2 {
    /**
     * Set once by a constructor, and its runtime type must match the kind set in the same
     * constructor, because every method casts it without checking.
     */
    public final Object target;
    /**
     * Set by the constructor, for example 4 for the k6.b_2 constructor and 9 for the t6.l_2 one;
     * codes with no case in a switch fall to that switch's default branch.
     */
    public final int kind;

    /**
     * Kind 4 returns a k6.b_2.b_3 built from the HTTP outcome, and kind 9 and every other kind
     * return null after their side effects.
     */
    @Override
    public Object apply(Object input) {
        // Any Throwable, including a checked IOException from getResponseCode or getInputStream,
        // is caught and passed to rethrowUnchecked, so callers see the original exception without
        // a throws clause.
        try {
            switch (this.kind) {
                case 4:
                    k6.b_2 cctTransportBackend = (k6.b_2) this.target;
                    k6.b_2.a_2 request = (k6.b_2.a_2) input;
                    Objects.requireNonNull(cctTransportBackend);
                    q6.a_2.e("CctTransportBackend", "Making request to: %s", request.a);
                    // openConnection does not contact the server; the connection opens at
                    // getOutputStream below, so connect failures reach that try block's catch
                    // clauses.
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // Connect timeout is fixed at 30000 ms, while the read timeout comes from the
                    // target's g field.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(cctTransportBackend.g);
                    connection.setDoOutput(true);
                    // With automatic redirects off, 301, 302 and 307 replies reach the status
                    // check below and are returned to the caller along with their Location.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty(
                            "User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // These headers declare a gzip JSON body and accept a gzip reply, matching the
                    // GZIPOutputStream below and the Content-Encoding check on the response.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is added only when request.c is non-null.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream writes its trailer
                    // before the raw stream closes, and the body is complete only once this block
                    // ends.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        cctTransportBackend.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        // ConnectException is a subclass of IOException, so this clause must
                        // precede the next one; a refused connection or unknown host becomes a
                        // synthetic 500 with no URL and 0.
                        q6.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new k6.b_2.b_3(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        // Any other failure while opening the stream or encoding request.b becomes
                        // a synthetic 400, without reading a response.
                        q6.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new k6.b_2.b_3(400, null, 0L);
                    }
                    // An IOException here is not mapped to a status and goes to the outer catch.
                    int responseCode = connection.getResponseCode();
                    q6.a_2.e("CctTransportBackend", "Status Code: %d", responseCode);
                    q6.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    q6.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // For example, a 307 reply returns (307, URL parsed from its Location header,
                    // 0) and leaves the body unread.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new k6.b_2.b_3(responseCode, new URL(connection.getHeaderField("Location")), 0L);
                    }
                    // Any other non-200 status, such as 404 or 503, returns that code with no URL
                    // and 0.
                    if (responseCode != 200) {
                        return new k6.b_2.b_3(responseCode, null, 0L);
                    }
                    // The response body is gzip-compressed only when the server says so
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // The possibly decompressed body goes to l6.n_2.a, and field a of the
                        // result, cast to l6.h_2, becomes the third value.
                        return new k6.b_2.b_3(responseCode, null, ((l6.h_2) l6.n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a);
                    }
                case 9: {
                    t6.l_2 eventStorage = (t6.l_2) this.target;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    Objects.requireNonNull(eventStorage);
                    // Empties log_event_dropped, then sets last_metrics_upload_ms to the value of
                    // the target's d.getTime(), both on the database passed in as input.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStorage.d.getTime()).execute();
                    return null;
                }
                default: {
                    // Reached by kind 10 and any other unlisted code, so the target must be a Map
                    // and the input a Cursor.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    // Reads from the cursor's current position to its end and does not close it,
                    // so the caller keeps ownership.
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        // The long is boxed to Long for both get and put, so rows join an existing
                        // set only when the map's keys are Long.
                        Set set = (Set) map.get(key);
                        // The first row for a key creates its set; for example, rows (7,a,b),
                        // (7,c,d) and (9,e,f) leave two entries, with key 7's set receiving two
                        // additions.
                        if (set == null) {
                            set = new HashSet();
                            map.put(key, set);
                        }
                        // Columns 1 and 2 are read as strings and null is passed as the third
                        // argument.
                        set.add(new t6.l_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Kind 5 and the default return null, and kind 6 returns whatever the target's A() yields;
     * kind 7 reaches the default branch.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 5:
                ((s6.f_2) this.target).i.k();
                return null;
            case 6:
                return ((t6.d_2) this.target).A();
            default:
                s6.h_2 runner = (s6.h_2) this.target;
                // Calls runner.c.b once for each element of runner.b.G(), each time passing 1; an
                // empty result makes no calls.
                for (m6.l_2 item : runner.b.G()) {
                    runner.c.b(item, 1);
                }
                return null;
        }
    }

    /**
     * Kind 1 is read by no switch, because timeUsToTargetTime, the only method using this target,
     * always forwards to it.
     */
    public TaskAdapter(com.applovin.exoplayer2.e.p_2 timestampConverter) {
        this.kind = 1;
        this.target = timestampConverter;
    }

    public TaskAdapter(com.applovin.exoplayer2.i.d_2 decoder) {
        this.kind = 2;
        this.target = decoder;
    }

    public TaskAdapter(UnifiedRewardedCallback unifiedRewardedCallback) {
        this.kind = 3;
        this.target = unifiedRewardedCallback;
    }

    public TaskAdapter(DrmSessionManager drmSessionManager) {
        this.kind = 11;
        this.target = drmSessionManager;
    }

    public TaskAdapter(ExtractorsFactory extractorsFactory) {
        this.kind = 12;
        this.target = extractorsFactory;
    }

    public TaskAdapter(RandomTrackSelection.Factory factory) {
        this.kind = 13;
        this.target = factory;
    }

    public TaskAdapter(CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy) {
        this.kind = 14;
        this.target = crashlyticsNativeComponentDeferredProxy;
    }

    public TaskAdapter(SessionReportingCoordinator sessionReportingCoordinator) {
        this.kind = 15;
        this.target = sessionReportingCoordinator;
    }

    public TaskAdapter(AndroidAuthTokenProvider androidAuthTokenProvider) {
        this.kind = 17;
        this.target = androidAuthTokenProvider;
    }

    public TaskAdapter(DocumentReference documentReference) {
        this.kind = 18;
        this.target = documentReference;
    }

    public TaskAdapter(FirebaseFirestore firebaseFirestore) {
        this.kind = 19;
        this.target = firebaseFirestore;
    }

    public TaskAdapter(Query query) {
        this.kind = 20;
        this.target = query;
    }

    public TaskAdapter(FirebaseAppCheckTokenProvider firebaseAppCheckTokenProvider) {
        this.kind = 21;
        this.target = firebaseAppCheckTokenProvider;
    }

    public TaskAdapter(Datastore datastore) {
        this.kind = 22;
        this.target = datastore;
    }

    public TaskAdapter(a4_2 controller) {
        this.kind = 24;
        this.target = controller;
    }

    public TaskAdapter(BaseInterstitialAd baseInterstitialAd) {
        this.kind = 25;
        this.target = baseInterstitialAd;
    }

    public TaskAdapter(b4_2 launcher) {
        this.kind = 26;
        this.target = launcher;
    }

    public TaskAdapter(f5_2 presenter) {
        this.kind = 27;
        this.target = presenter;
    }

    public TaskAdapter(g6_2 view) {
        this.kind = 28;
        this.target = view;
    }

    public TaskAdapter(InstreamAudioAd instreamAudioAd) {
        this.kind = 29;
        this.target = instreamAudioAd;
    }

    /**
     * Kind 23 serves then(Object), which passes this connection and the token result to
     * ConfigRealtimeHttpClient.a.
     */
    public TaskAdapter(HttpURLConnection httpURLConnection) {
        this.kind = 23;
        this.target = httpURLConnection;
    }

    /**
     * No switch has a case 10; this instance works through apply's default branch, which fills
     * this map.
     */
    public TaskAdapter(Map map) {
        this.kind = 10;
        this.target = map;
    }

    /**
     * Kind 16 serves then(Task), which hands this latch and the finished task to Utils.c.
     */
    public TaskAdapter(CountDownLatch countDownLatch) {
        this.kind = 16;
        this.target = countDownLatch;
    }

    public TaskAdapter(k6.b_2 cctTransportBackend) {
        this.kind = 4;
        this.target = cctTransportBackend;
    }

    public TaskAdapter(s6.f_2 scheduler) {
        this.kind = 5;
        this.target = scheduler;
    }

    /**
     * Kind 7 has no case of its own and runs through execute's default branch.
     */
    public TaskAdapter(s6.h_2 runner) {
        this.kind = 7;
        this.target = runner;
    }

    public TaskAdapter(t6.d_2 store) {
        this.kind = 6;
        this.target = store;
    }

    public TaskAdapter(t6.l_2 eventStorage) {
        this.kind = 9;
        this.target = eventStorage;
    }

    /**
     * Kind 8 serves b(), which returns the target's writable database.
     */
    public TaskAdapter(t6.r_2 databaseHelper) {
        this.kind = 8;
        this.target = databaseHelper;
    }

    /**
     * Kind 27 calls f5_2.g, and every other kind, including 28, casts the target to g6_2 and calls
     * its b().
     */
    @Override
    public void a() {
        switch (this.kind) {
            case 27:
                f5_2.g((f5_2) this.target);
                return;
            default:
                ((g6_2) this.target).b();
                return;
        }
    }

    @Override
    public void a(Context context) {
        b4_2.a((b4_2) this.target, context);
    }

    /**
     * Kind 25 casts the response to o3_2 for handleResult, while every other kind casts it to r2_2
     * for InstreamAudioAd.a, so a response of the other type fails the cast.
     */
    @Override
    public void a(com.my.target.o_2 response, String message) {
        switch (this.kind) {
            case 25:
                ((BaseInterstitialAd) this.target).handleResult((o3_2) response, message);
                return;
            default:
                InstreamAudioAd.a((InstreamAudioAd) this.target, (r2_2) response, message);
                return;
        }
    }

    @Override
    public Object b() {
        return ((t6.r_2) this.target).getWritableDatabase();
    }

    @Override
    public void c() {
        ((a4_2) this.target).c();
    }

    /**
     * Forwards the target and definition to RandomTrackSelection.Factory.a and returns its
     * selection.
     */
    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    /**
     * Hands the stored extractors factory and player id to ProgressiveMediaSource.Factory.a.
     */
    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    /**
     * Returns DownloadHelper.e's result for the stored manager and the given media item.
     */
    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        return DownloadHelper.e((DrmSessionManager) this.target, mediaItem);
    }

    /**
     * Kind 14 forwards to the Crashlytics proxy helper, and every other kind, such as 17, to
     * AndroidAuthTokenProvider.a.
     */
    @Override
    public void handle(Provider provider) {
        switch (this.kind) {
            case 14:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                AndroidAuthTokenProvider.a((AndroidAuthTokenProvider) this.target, provider);
                return;
        }
    }

    @Override
    public void onAppCheckTokenChanged(AppCheckTokenResult appCheckTokenResult) {
        FirebaseAppCheckTokenProvider.c((FirebaseAppCheckTokenProvider) this.target, appCheckTokenResult);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        UnifiedAdmobRewarded.a((UnifiedRewardedCallback) this.target, rewardItem);
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.target).a((com.applovin.exoplayer2.i.k_2) buffer);
    }

    /**
     * The incoming value must be an InstallationTokenResult, and the returned Task is whatever
     * ConfigRealtimeHttpClient.a produces for it.
     */
    @Override
    public Task then(Object obj) {
        return ConfigRealtimeHttpClient.a((HttpURLConnection) this.target, (InstallationTokenResult) obj);
    }

    /**
     * Kinds 15, 16, 18, 19 and 20 have their own helpers, and kind 22 and any other code reach
     * Datastore.a; each helper receives the finished task and its result is returned as the
     * continuation's value.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 15:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, task);
            case 16:
                return Utils.c((CountDownLatch) this.target, task);
            case 18:
                return CollectionReference.d((DocumentReference) this.target, task);
            case 19:
                return FirebaseFirestore.a((FirebaseFirestore) this.target, task);
            case 20:
                return Query.b((Query) this.target, task);
            default:
                return Datastore.a((Datastore) this.target, task);
        }
    }

    /**
     * Delegates the conversion of timeUs entirely to the target's a method.
     */
    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.target).a(timeUs);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the erased cast lets a checked exception leave with its own type; the return type lets
        // callers write throw so the compiler sees the method end.
        throw (T) th;
    }
}
