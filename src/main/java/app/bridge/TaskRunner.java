package app.bridge;

import android.os.SystemClock;

/**
 * Thread that runs the tasks of a heap when they are due.
 **/
class TaskRunner extends Thread {

    private TaskHeap queue;
    /**
     * Read and written under the heap's monitor. The loop returns only when the heap is empty and
     * this is false.
     */
    boolean running = true;

    TaskRunner(TaskHeap handler) {
        queue = handler;
    }

    private void runLoop() {
        while (true) {
            try {
                boolean execute = false;
                long delay = 0;
                ScheduledTask taskCopy;
                // Lock order is the heap, then the task; all heap access happens under the heap's
                // monitor.
                synchronized (queue) {
                    // A loop rather than a single wait, so spurious wakeups recheck the condition.
                    while (queue.isEmpty() && running) {
                        queue.wait();
                    }
                    if (queue.isEmpty()) {
                        return;
                    }
                    taskCopy = queue.peek();
                    synchronized (taskCopy.lock) {
                        // state 3: cancelled
                        if (taskCopy.state != 3) {

                            // Check if task should be executed
                            long current = SystemClock.uptimeMillis();
                            // runAt must use the same uptime clock, not wall-clock time.
                            delay = taskCopy.runAt - current;
                            if (delay <= 0) {
                                // Execute task outside the synchronized blocks
                                execute = true;
                                if (taskCopy.period == 0) {
                                    // one-shot task: drop it and mark it finished
                                    queue.pop();
                                    // A one-shot task is marked finished before it runs.
                                    taskCopy.state = 2;
                                } else {
                                    // With a fixed delay, the next run counts from now: period
                                    // -1000 at 5000 gives 6000. With a fixed rate, it counts from
                                    // the scheduled time, so late runs catch up.
                                    queue.updateTopTime(taskCopy.period < 0 ? current
                                            - taskCopy.period : taskCopy.runAt + taskCopy.period);
                                }
                            } else {
                                execute = false;
                            }
                        } else {
                            // drop the cancelled task
                            queue.pop();
                            execute = false;
                        }
                    }
                    // wait for the next due time without holding the task's lock
                    if (delay > 0) {
                        // wait releases the heap's monitor, and the loop peeks again whenever the
                        // wait ends.
                        queue.wait(delay);
                    }
                }
                if (execute) {
                    // Runs outside both locks. A RuntimeException here is not caught, so it ends
                    // the thread and triggers the cleanup in run().
                    taskCopy.run();
                }
            } catch (InterruptedException e) {
                // interrupts are ignored; the loop ends when the heap is empty and running is false
            }
        }
    }

    @Override
    public void run() {
        try {
            runLoop();
        } finally {
            synchronized (queue) {
                running = false;
                queue.clear();
            }
        }
    }
}
