// Stand-in for Huawei AppGallery Connect's AccessNetworkManager (a remote service, not rebuilt
// here): whether the user allowed the SDK to use the network; the stand-in never uses it.
package com.huawei.agconnect.common.network;

public final class AccessNetworkManager {

    private static final AccessNetworkManager INSTANCE = new AccessNetworkManager();

    private boolean accessNetwork;

    private AccessNetworkManager() {
    }

    public static AccessNetworkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setAccessNetwork(boolean accessNetwork) {
        this.accessNetwork = accessNetwork;
    }

    public synchronized boolean isAccessNetwork() {
        return accessNetwork;
    }
}
