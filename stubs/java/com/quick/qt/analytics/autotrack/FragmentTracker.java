// Stand-in for the QT analytics SDK's FragmentTracker (an analytics service, not rebuilt here): it
// keeps which fragments are shown, in memory.
package com.quick.qt.analytics.autotrack;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FragmentTracker {

    private static final Set<String> SHOWN = new LinkedHashSet<>();

    private FragmentTracker() {
    }

    public static void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
    }

    public static synchronized void trackFragmentResume(Fragment fragment) {
        SHOWN.add(fragment.getClass().getName());
    }

    public static synchronized void trackFragmentPause(Fragment fragment) {
        SHOWN.remove(fragment.getClass().getName());
    }

    public static void trackOnHiddenChanged(Fragment fragment, boolean hidden) {
        if (hidden) {
            trackFragmentPause(fragment);
        } else {
            trackFragmentResume(fragment);
        }
    }

    public static void trackFragmentSetUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
        trackOnHiddenChanged(fragment, !isVisibleToUser);
    }

    public static synchronized Set<String> getShown() {
        return new LinkedHashSet<>(SHOWN);
    }
}
