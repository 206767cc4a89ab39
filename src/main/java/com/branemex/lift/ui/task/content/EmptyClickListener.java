/*
 * A click listener that keeps a reference to the task detail activity but does nothing when
 * clicked.
 */
package com.branemex.lift.ui.task.content;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final TaskDetailActivity activity;

    EmptyClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
