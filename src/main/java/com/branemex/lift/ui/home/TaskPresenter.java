/*
 * Operations the task fragment calls on its presenter: attach, load tasks, load statistics, and
 * confirm a task by its id.
 */
package com.branemex.lift.ui.home;

public interface TaskPresenter {
    void attach();
    void loadTasks();

    void confirmTask(String taskId);

    void loadStatistics();
}
