// Stand-in for Huawei AppGallery Connect's crash service (a remote reporting service, not rebuilt
// here): it keeps what the app records in memory and sends nothing.
package com.huawei.agconnect.crash;

import java.util.ArrayList;
import java.util.List;

public class AGConnectCrash {

    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    private final List<Throwable> recorded = new ArrayList<>();
    private boolean collecting;
    private String userId;

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public synchronized void recordFatalException(Throwable throwable) {
        recorded.add(throwable);
    }

    public synchronized void enableCrashCollection(boolean enable) {
        collecting = enable;
    }

    public synchronized boolean isCrashCollectionEnabled() {
        return collecting;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized String getUserId() {
        return userId;
    }

    /** Makes a test crash, to see that crashes are caught. */
    public void testIt(android.content.Context context) {
        throw new RuntimeException("AGConnectCrash test crash");
    }

    /** What recordFatalException was handed, oldest first. */
    public synchronized List<Throwable> getRecorded() {
        return new ArrayList<>(recorded);
    }
}
