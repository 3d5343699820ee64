/*
 * Creates a WorkManager worker from its class name by reflection, calling a constructor that takes
 * a Context and WorkerParameters. Lookup and construction failures are logged under TAG and turn
 * into a null result instead of an exception, while a worker that reports it has already been used
 * raises IllegalStateException.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

public abstract class ReflectionWorkerFactory {

    public static final String TAG = WorkLogger.createTag("WorkerFactory");

    public final ListenableWorker createWorkerByName(
            Context appContext,
            String workerClassName,
            WorkerParameters workerParameters) {
        Class<? extends ListenableWorker> clazz = null;
        ListenableWorker instance = null;

        try {
            // asSubclass throws ClassCastException for a class that is not a ListenableWorker; the
            // catch treats that like a missing class and leaves clazz null.
            clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable throwable) {
            WorkLogger.get().error(TAG, android.os.a_2.a("Invalid class: ", workerClassName), throwable);
        }

        if (clazz != null) {
            try {
                Constructor<? extends ListenableWorker> constructor = clazz.getDeclaredConstructor(
                        Context.class,
                        WorkerParameters.class);
                // A missing constructor, or one that throws, is logged here and leaves instance
                // null.
                instance = constructor.newInstance(appContext, workerParameters);
            } catch (Throwable throwable) {
                WorkLogger.get().error(TAG, android.os.a_2.a("Could not instantiate ", workerClassName), throwable);
            }
        }

        if (instance != null && instance.isUsed()) {
            String message = String.format(
                    "WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has "
                            + "already been invoked. createWorker() must always return a new "
                            + "instance of a ListenableWorker.",
                    getClass().getName(),
                    workerClassName);
            throw new IllegalStateException(message);
        }
        return instance;
    }
}
