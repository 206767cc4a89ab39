/*
 * Declares the task screen's server actions: load progress, submit a note, finish the task, and
 * load a position.
 */
package com.branemex.lift.ui.task.content;

public interface TaskPresenter {
    void loadTask(String taskId);

    void submitProgress(String taskId, String content);

    void submitFinish(String taskId, String signTime, String image);

    void loadLocation(String id);
}
