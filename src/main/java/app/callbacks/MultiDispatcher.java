/*
 * Adapts one stored object to many callback interfaces at once, so a single instance can be passed
 * wherever any of them is expected. Each constructor stores the target with a kind number. Only
 * a(), a(p1_2) and accept read the kind; every other method casts the target to the one type it
 * expects. A method meant for another kind's target therefore fails with ClassCastException.
 */
package app.callbacks;

import bc.i_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.common.MyTargetActivity;
import com.my.target.n9_2;
import com.my.target.p9_2;
import com.my.target.q0_2;
import com.my.target.r0_2;
import com.my.target.r9_2;
import com.yandex.mobile.ads.impl.ou0;

import hd.n_2;

import hg.b0_2;
import hg.h0_2;
import hg.m2_2;
import hg.n0_2;
import hg.p0_2;
import hg.p1_2;
import hg.q1_2;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;
import io.sentry.util.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import zd.g_2;
import zd.m_2;

public final class MultiDispatcher implements p9_2.a_2, q0_2.a_2, r9_2.d_2, OnCompleteListener, n_2, g_2.a_2, m_2.a_2,
        ou0.c_2, Executable, io.sentry.util.d_2.a_2, q1_2, n0_2.b_2, io.sentry.util.d_2.b_2, EventListener.Factory {


    /**
     * Set once by a constructor to a value from 0 to 16, and read by the switch statements in a(),
     * a(p1_2) and accept.
     */
    public final int kind;

    /**
     * The single object every method works on; its static type varies by kind, so each method
     * casts it.
     */
    public final Object target;


    @Override
    public void a() {
        // Kind 1 calls a() on the r0_2 target; any other kind treats the target as a
        // MyTargetActivity and finishes it.
        switch (kind) {
            case 1:
                ((r0_2) target).a();
                return;
            default:
                ((MyTargetActivity) target).finish();
                return;
        }
    }

    @Override
    public void a(ou0 tracks, int group) {
        // Ignores the kind and passes the target, the tracks object and the group index straight
        // to the static c_2.b.
        com.yandex.mobile.ads.exo.offline.c_2.b((com.yandex.mobile.ads.exo.offline.c_2) target, tracks, group);
    }

    @Override
    public void a(boolean enabled) {
        ((n9_2) target).b(enabled);
    }

    @Override
    public int b() {
        return zd.b_2.f((zd.b_2) target);
    }

    /**
     * Returns the stored listener for every call, so all calls share one EventListener instance
     * and the call argument is never looked at.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) target;
    }

    /**
     * Passes the stored BMError and the callback cast from obj to a static method; an obj of
     * another type throws ClassCastException.
     */
    @Override
    public void execute(Object obj) {
        io.bidmachine.b_2.c_2.b((BMError) target, (AdProcessCallback) obj);
    }

    @Override
    public Object g() {
        return ((p0_2) target).t();
    }

    /**
     * Forwards the completed task with the target to a static handler; the task's result is not
     * inspected here.
     */
    @Override
    public void onComplete(Task task) {
        com.my.tracker.obfuscated.o_2.b_2.b((com.my.tracker.obfuscated.o_2.c_2) target, task);
    }

    /**
     * Each constructor pairs one target type with a fixed kind, so the kind is never taken from
     * the caller.
     */
    public MultiDispatcher(n9_2 target) {
        this.kind = 0;
        this.target = target;
    }
    public MultiDispatcher(r0_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public MultiDispatcher(MyTargetActivity myTargetActivity) {
        this.kind = 2;
        this.target = myTargetActivity;
    }

    public MultiDispatcher(com.my.tracker.obfuscated.o_2.c_2 target) {
        this.kind = 3;
        this.target = target;
    }

    public MultiDispatcher(zb.b_2 liveVariables) {
        this.kind = 4;
        target = liveVariables;
    }

    public MultiDispatcher(i_2 sdkVariables) {
        this.kind = 5;
        target = sdkVariables;
    }

    public MultiDispatcher(kc.a_2 downloadManagerHelper) {
        this.kind = 6;
        target = downloadManagerHelper;
    }

    public MultiDispatcher(zd.b_2 exoPlayerProvider) {
        this.kind = 7;
        target = exoPlayerProvider;
    }

    public MultiDispatcher(com.yandex.mobile.ads.exo.offline.c_2 deduplicationHelper) {
        this.kind = 8;
        target = deduplicationHelper;
    }

    public MultiDispatcher(BMError bMError) {
        this.kind = 9;
        target = bMError;
    }


    public MultiDispatcher(hg.o_2 sentryWrapper) {
        this.kind = 10;
        target = sentryWrapper;
    }

    public MultiDispatcher(p0_2 provider) {
        this.kind = 12;
        target = provider;
    }


    public MultiDispatcher(io.sentry.android.core.internal.gestures.c_2 gestureListener) {
        this.kind = 13;
        target = gestureListener;
    }

    public MultiDispatcher(io.sentry.transport.b_2.c_2 sentryEnvelopeSender) {
        this.kind = 14;
        target = sentryEnvelopeSender;
    }

    public MultiDispatcher(b0_2 orientationManager) {
        this.kind = 15;
        target = orientationManager;
    }

    public MultiDispatcher(EventListener eventListener) {
        this.kind = 16;
        target = eventListener;
    }

    @Override
    public void a(p1_2 it) {
        // Kind 11 hands the h0_2 target to it.b; every other kind treats the target as a gesture
        // listener.
        switch (kind) {
            case 11:
                it.b((h0_2) target);
                break;
            default:
                io.sentry.android.core.internal.gestures.c_2 gestureListener =
                        (io.sentry.android.core.internal.gestures.c_2) target;
                // Throws NullPointerException when the target is null, before the lock is taken.
                Objects.requireNonNull(gestureListener);
                // The check of it.b and the call to it.a() run under the lock on it.n, so other
                // code that locks it.n cannot change it.b between them.
                synchronized (it.n) {
                    // This is a reference comparison: it.a() runs only when it.b is the very
                    // object held in the listener's g field.
                    if (it.b == gestureListener.g) {
                        it.a();
                    }
                }
                break;
        }
    }

    @Override
    public void accept(Object obj) {
        // Kind 10 reads obj as a submission hint and logs a warning when d() returns false. Every
        // other kind reads obj as a flush hint, calls its a(), then logs at debug level.
        switch (kind) {
            case 10:
                hg.o_2 sentryWrapper = (hg.o_2) target;
                io.sentry.hints.d_2 submissionHint = (io.sentry.hints.d_2) obj;
                Objects.requireNonNull(sentryWrapper);
                if (!submissionHint.d()) {
                    sentryWrapper.e.a(m2_2.WARNING, "Timed out waiting for envelope submission.");
                }
                break;
            default:
                io.sentry.transport.b_2.c_2 envelopeSender = (io.sentry.transport.b_2.c_2) this.target;
                io.sentry.hints.c_2 flushHint = (io.sentry.hints.c_2) obj;
                Objects.requireNonNull(envelopeSender);
                flushHint.a();
                envelopeSender.this$0.e.getLogger().a(m2_2.DEBUG, "Disk flush envelope fired");
                break;
        }
    }

    /**
     * Passes the class first, then the object, then the b0_2 target to f_2.a.
     */
    public void c(Object obj, Class cls) {
        f_2.a(cls, obj, (b0_2) target);
    }

    /**
     * If no variable named key exists yet, the callback is appended to the list kept for key in
     * variables.c, and the returned bc.f_2 is built from that list and the callback. Subscribing
     * the same callback twice adds it twice.
     */
    public tb.e_2 d(String key, kotlin.jvm.functions.Function1 callback) {
        i_2 variables = (i_2) target;
        wg.m_2.g(variables, "this$0");
        fd.e_2 variable = variables.a(key);
        tb.e_2 subscription;
        if (variable == null) {
            Map observers = variables.c;
            Object existing = observers.get(key);
            // Example: the first subscription to "theme" finds no list, so it stores a new empty
            // list under "theme" and adds the callback, leaving a list of size one.
            if (existing == null) {
                existing = new ArrayList<>();
                observers.put(key, existing);
            }
            List callbacks = (List) existing;
            callbacks.add(callback);
            subscription = new bc.f_2(callbacks, callback);
        } else {
            // The variable already exists, so the callback is invoked right away
            callback.invoke(variable);
            // Nothing was registered, so the subscription is the method reference tb.d_2::a rather
            // than one tied to a list.
            subscription = tb.d_2::a;
        }
        return subscription;
    }

    /**
     * Looks the name up through liveVariables.b and returns null when no variable has that name,
     * otherwise the value from the variable's c().
     */
    @Override
    public Object get(String variableName) {
        zb.b_2 liveVariables = (zb.b_2) target;
        wg.m_2.g(liveVariables, "this$0");
        wg.m_2.g(variableName, "variableName");
        fd.e_2 variable = liveVariables.b.a(variableName);
        return variable == null ? null : variable.c();
    }
}
