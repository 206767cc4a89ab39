/*
 * Describes one tab for CommonTabLayout; the title and icons are fixed at construction and read
 * back through the CustomTabEntity getters.
 */
package com.branemex.lift.bean.app;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: title with its icons (0 for none). The icon order is the one
 * MainActivity passes: unselected, then selected.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int unselectedIcon;
    private final int selectedIcon;

    /**
     * Takes the unselected icon before the selected one, the reverse of the getter order; swapping
     * the two arguments swaps the icons without any error.
     */
    public TabEntity(String title, int unselectedIcon, int selectedIcon) {
        this.title = title;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
