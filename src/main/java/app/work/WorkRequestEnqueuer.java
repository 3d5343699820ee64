/*
 * Base for enqueuers: subclasses supply execute and cancelByTag, the lifecycle hooks do nothing,
 * and the int constructor argument is ignored.
 */
package app.work;

import java.util.Collections;
import java.util.List;

abstract public class WorkRequestEnqueuer {

    public WorkRequestEnqueuer(int i) {
    }

    abstract public void execute();

    abstract public void cancelByTag(String tag);

    public WorkOperation enqueueAll(List<? extends WorkSpec> workSpecList) { return null; }

    public void onStart() {
        // Do nothing
    }

    public void onFinish() {
        // Do nothing
    }

    public void onReset() {
        // Do nothing
    }

    /**
     * Wraps the spec in a one-element list; with the base enqueueAll the result is null.
     */
    public WorkOperation enqueue(WorkSpec workSpec) {
        return enqueueAll(Collections.singletonList(workSpec));
    }
}
