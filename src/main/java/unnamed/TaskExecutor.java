/*
 * Runs a Runnable; each implementation decides on which thread and when.
 */
package unnamed;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
