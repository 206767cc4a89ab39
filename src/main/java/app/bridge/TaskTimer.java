/*
 * Runs fixed-delay repeating tasks. schedule stamps the task's next run time, period and state,
 * pushes it onto the heap shared with the runner thread, and wakes that thread. The runner thread
 * is started in the constructor.
 */
package app.bridge;

import android.os.SystemClock;

/**
 * Runs scheduled tasks on one TaskRunner thread, earliest run time first.
 **/
public class TaskTimer {

    private final TaskHeap queue = new TaskHeap();
    private final TaskRunner runner = new TaskRunner(queue);

    public TaskTimer() {
        runner.start();
    }

    /**
     * First run after delay ms, then with a fixed delay of period ms counted from the start of
     * the previous run (stored as a negative period for TaskRunner).
     */
    public void schedule(ScheduledTask task, long delay, long period) {
        synchronized (queue) {
            // Locks are taken queue first and task.lock second; any other code that holds both
            // must use the same order.
            synchronized (task.lock) {
                task.runAt = SystemClock.uptimeMillis() + delay;
                task.period = -period;
                task.state = 1;
            }
            queue.push(task);
            // notify wakes one thread waiting on the queue's monitor, so a waiting runner sees the
            // new earliest task.
            queue.notify();
        }
    }
}
