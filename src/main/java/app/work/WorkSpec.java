/*
 * Describes one unit of background work by a UUID, a WorkDetails record and a set of tags. The
 * nested Builder seeds a random id, details keyed by that id's string with the worker class name,
 * and a tag equal to that class name; build then checks expedited-work limits before moving the
 * builder on.
 */
package app.work;

import android.os.Build;

import androidx.work.ListenableWorker;

import app.model.WorkDetails;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

abstract public class WorkSpec {

    public UUID id;
    public WorkDetails workSpec;
    public Set<String> tags;

    public WorkSpec(UUID id,
                    WorkDetails workSpec,
                    Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public String getStringId() {
        return id.toString();
    }

    abstract public static class Builder<B extends Builder<?, ?>, W extends WorkSpec> {
        public WorkDetails workSpec;
        public Set<String> tags;
        public UUID id;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            tags = new HashSet<>();
            id = UUID.randomUUID();
            workSpec = new WorkDetails(id.toString(), workerClass.getName());
            tags.add(workerClass.getName());
        }

        public final W build() {
            // The cast means build succeeds only for a OneTimeWork.Builder; any other subclass
            // gets ClassCastException.
            OneTimeWork.Builder builder = (OneTimeWork.Builder) this;
            OneTimeWork returnValue = new OneTimeWork(builder);
            WorkConstraints constraints = workSpec.constraints;
            int sdkInt = Build.VERSION.SDK_INT;
            // && binds tighter than ||, so the content-URI check applies from API 24 and the idle
            // check from API 23, while battery and charging count on every level; for example
            // requiresCharging alone on API 21 gives true.
            boolean hasUnsupportedConstraints = sdkInt >= Build.VERSION_CODES.N && constraints.hasContentUriTriggers()
                    || constraints.requiresBatteryNotLow
                    || constraints.requiresCharging
                    || sdkInt >= Build.VERSION_CODES.M && constraints.requiresDeviceIdle;
            if (workSpec.expedited) {
                if (hasUnsupportedConstraints) {
                    throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
                }
                // Only positive delays are rejected; a delay of 0 passes. A throw here leaves the
                // builder's id and details unchanged.
                if (workSpec.initialDelay > 0L) {
                    throw new IllegalArgumentException("Expedited jobs cannot be delayed");
                }
            }
            // The builder continues with a fresh id and its own copy of the details.
            id = UUID.randomUUID();
            workSpec = new WorkDetails(workSpec);
            workSpec.id = id.toString();
            return (W) returnValue;
        }
    }
}
