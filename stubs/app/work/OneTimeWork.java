// Stand-in for WorkManager's OneTimeWorkRequest (library internal renamed in the app).
package app.work;

import androidx.work.ListenableWorker;

public class OneTimeWork extends WorkSpec {
    public OneTimeWork(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static class Builder extends WorkSpec.Builder<Builder, OneTimeWork> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }
    }
}
