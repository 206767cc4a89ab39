package app.bridge;

/**
 * A task run by the timer thread.
 **/
public abstract class ScheduledTask implements Runnable {


    /**
     * Guards state; TaskRunner holds it while it checks state and reschedules.
     */
    final Object lock = new Object();
    // 2 = finished, 3 = cancelled
    int state = 0;
    // 0 = run once, < 0 = fixed delay, > 0 = fixed rate
    long period = 0;
    // next run time in uptime millis
    long runAt;

    protected ScheduledTask() {
    }

    @Override
    public abstract void run();
}
