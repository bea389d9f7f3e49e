// Stand-in for the Getui push SDK's PushManager (the SDK is not served, and it is a remote
// service). It reaches no network, so no push ever arrives: initializing gives this install a
// client id kept in memory, the services named are kept, feedback receipts are kept in memory,
// and notification permission is read from the system.
package com.igexin.sdk;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private Class<?> pushService;
    private Class<?> intentService;
    private IUserLoggerInterface logger;
    private final List<String> feedbacks = new ArrayList<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        if (clientId == null) clientId = UUID.randomUUID().toString().replace("-", "");
        log("initialize, clientid = " + clientId);
    }

    public synchronized void initialize(Context context, Class<?> pushService) {
        this.pushService = pushService;
        initialize(context);
    }

    public synchronized void registerPushIntentService(Context context, Class<?> intentService) {
        this.intentService = intentService;
    }

    public synchronized boolean isPushTurnedOn(Context context) {
        return clientId != null;
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** The client id once initialized, else null as the SDK gives before registering. */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (clientId == null || taskId == null || messageId == null) return false;
        feedbacks.add(taskId + ":" + messageId + ":" + actionId);
        log("feedback " + taskId + " " + messageId + " " + actionId);
        return true;
    }

    public boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    private void log(String message) {
        if (logger != null) logger.log(message);
    }
}
