/*
 * Runs startup initializers listed in a metadata Bundle as a process-wide singleton, creating each
 * one at most once. discoverAndInitialize collects every bundle key whose value matches the
 * androidx_startup string and that names an Initializer class, then hands each one to
 * initializeComponent. That method builds initializers depth-first: it instantiates the class
 * through its no-argument constructor, initializes its dependencies first, calls create with the
 * application context and caches the result by class in mInitialized. A per-run initializing set
 * tracks the current chain to detect cycles, and sLock guards the shared cache.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.unity3d.ads.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tracing.TraceSupport;

public final class AppInitializer {

    /**
     * Volatile so that the double-checked read in getInstance sees a fully constructed instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    public final Context mContext;
    public final Set<Class<? extends Initializer<?>>> mDiscovered;
    public final Map<Class<?>, Object> mInitialized;

    public AppInitializer(Context context) {
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }

    /**
     * Only the first call's context is kept. Later calls return the existing instance whatever
     * context they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public void discoverAndInitialize(Bundle bundle) {
        final String startupValue;
        Set<Class<?>> initializing;

        // This is read before the null check, so the resource lookup runs even when the bundle is
        // null and nothing else happens.
        startupValue = mContext.getString(R.string.androidx_startup);
        if(bundle == null) {
            return;
        }

        try {
            initializing = new HashSet<>();
            for (String className : bundle.keySet()) {
                String value = bundle.getString(className, null);
                if (startupValue.equals(value)) {
                    // An unknown class name aborts discovery with a StartupException. Keys with
                    // any other value are skipped without loading a class.
                    Class<?> initClassCandidate = Class.forName(className);
                    if (Initializer.class.isAssignableFrom(initClassCandidate)) {
                        Class<Initializer<?>> initClass = (Class<Initializer<?>>) initClassCandidate;
                        mDiscovered.add(initClass);
                    }
                }
            }
            for (Class<? extends Initializer<?>> component : mDiscovered) {
                initializeComponent(component, initializing);
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    public final <T> T initializeComponent(
            Class<? extends Initializer<?>> component,
            Set<Class<?>> initializing
    ) {
        boolean traceSupported = TraceSupport.isEnabled();
        try {
            if (traceSupported) {
                Trace.beginSection(component.getSimpleName());
            }

            // Example: if A lists B and B lists A, the run holds {A}, then {A, B}, and reaching A
            // again throws here. The enclosing call's catch then wraps the error in a
            // StartupException.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.",
                        component.getName()
                );
                throw new IllegalStateException(message);
            }

            Object result;
            // The cache is shared by every caller of the singleton, so the check and the
            // creation happen under sLock. The lock is re-entrant, so dependencies pass.
            synchronized (sLock) {
                if (!mInitialized.containsKey(component)) {
                    initializing.add(component);
                    try {
                        Object instance = component.getDeclaredConstructor().newInstance();
                        Initializer<?> initializer = (Initializer<?>) instance;

                        List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends Initializer<?>> clazz : dependencies) {
                                // Already-cached dependencies are skipped. The recursive call
                                // would also return the cached result, so this check only saves a
                                // call.
                                if (!mInitialized.containsKey(clazz)) {
                                    initializeComponent(clazz, initializing);
                                }
                            }
                        }
                        result = initializer.create(mContext);
                        // Only reached on success, so a failing component stays in initializing
                        // while its exception propagates.
                        initializing.remove(component);
                        mInitialized.put(component, result);
                    } catch (Throwable throwable) {
                        throw new StartupException(throwable);
                    }
                } else {
                    result = mInitialized.get(component);
                }
            }

            return (T) result;
        } finally {
            Trace.endSection();
        }
    }
}
