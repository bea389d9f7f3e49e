/*
 * Immutable tab entry for the flyco tab layout: the constructors fix a title and two icon ints,
 * and the three interface methods hand them back.
 */
package com.elvatro.shop.model;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.io.Serializable;

/** One tab of a tab bar: a title and its selected and unselected icons (0 for none). */
public class TabEntity implements CustomTabEntity, Serializable {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public TabEntity(String title) {
        // Text-only tab: both icon fields become 0.
        this(title, 0, 0);
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public Object getTabSelectedIcon() {
        // The int is autoboxed to an Integer because the interface returns Object.
        return selectedIcon;
    }

    @Override
    public Object getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
