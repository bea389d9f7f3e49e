/*
 * Replaces ServiceWorkerController.getInstance, for test classes that list this shadow in their
 * config, with one static controller. Its settings object stores each value in a plain field and
 * returns the last one set, so web setup code that reads back its service worker settings gets
 * consistent answers across calls.
 */
package com.elvatro.main;

import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no WebView provider, so the platform's ServiceWorkerController can't be had
 * there; for the web screen's tests this one keeps the client and settings it is given.
 */
@Implements(ServiceWorkerController.class)
public class ShadowServiceWorkerController {
    /**
     * Anonymous subclasses of the platform's abstract types hold the state; each getter returns
     * its field's last set value, or 0 or false before any set.
     */
    private static final ServiceWorkerController CONTROLLER = new ServiceWorkerController() {
        private final ServiceWorkerWebSettings settings = new ServiceWorkerWebSettings() {
            private int cacheMode;
            private boolean contentAccess, fileAccess, blockNetworkLoads;
            @Override public void setCacheMode(int mode) { cacheMode = mode; }
            @Override public int getCacheMode() { return cacheMode; }
            @Override public void setAllowContentAccess(boolean allow) { contentAccess = allow; }
            @Override public boolean getAllowContentAccess() { return contentAccess; }
            @Override public void setAllowFileAccess(boolean allow) { fileAccess = allow; }
            @Override public boolean getAllowFileAccess() { return fileAccess; }
            @Override public void setBlockNetworkLoads(boolean flag) { blockNetworkLoads = flag; }
            @Override public boolean getBlockNetworkLoads() { return blockNetworkLoads; }
        };
        @Override public ServiceWorkerWebSettings getServiceWorkerWebSettings() { return settings; }
        @Override public void setServiceWorkerClient(ServiceWorkerClient client) { }
    };

    @Implementation
    public static ServiceWorkerController getInstance() {
        return CONTROLLER;
    }
}
