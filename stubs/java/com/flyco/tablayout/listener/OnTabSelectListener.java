// Stands in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener), not served.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);
    void onTabReselect(int position);
}
