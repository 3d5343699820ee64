// Stand-in for WorkManager's Operation (library internal renamed in the app).
package app.work;

public interface WorkOperation {
}
