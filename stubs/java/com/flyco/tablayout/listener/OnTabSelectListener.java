// Stand-in for FlycoTabLayout's OnTabSelectListener (not served), under the short names the app
// implements: b = onTabSelect (another tab was chosen), a = onTabReselect (the current one again).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void b(int position);

    void a(int position);
}
