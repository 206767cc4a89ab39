/*
 * Declares the two injection targets that DaggerTaskFragmentComponent fills: the task fragment and
 * its presenter.
 */
package com.branemex.lift.ui.home;

public interface TaskFragmentComponent {

    void inject(TaskFragment fragment);

    void inject(HomePresenterImpl presenter);
}
