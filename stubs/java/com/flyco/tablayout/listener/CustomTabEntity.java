// Stands in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener), not served.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();
    /** A drawable resource id (Integer) or an image address. */
    Object getTabSelectedIcon();
    Object getTabUnselectedIcon();
}
