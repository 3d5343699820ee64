// Stand-in for WorkManager's WorkSpec model (library internal renamed in the app).
package app.model;

import app.work.WorkConstraints;

public class WorkDetails {
    public String id;
    public String workerClassName;
    public WorkConstraints constraints = new WorkConstraints();
    public boolean expedited;
    public long initialDelay;

    public WorkDetails(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    /**
     * Copies only id and workerClassName; WorkManager's WorkSpec copy constructor also carries
     * over constraints, initialDelay and expedited.
     */
    public WorkDetails(WorkDetails other) {
        this(other.id, other.workerClassName);
    }
}
