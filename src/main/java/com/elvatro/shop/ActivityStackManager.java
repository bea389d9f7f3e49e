package com.elvatro.shop;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's open screens, newest last, so a finished flow (payment, order) can close the screens
 * it went through in one go.
 */
public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<Activity> stack = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void pushActivity(Activity activity) {
        stack.remove(activity);
        stack.add(activity);
    }

    /** Takes the screen off the stack (it is closing itself). */
    public synchronized void popActivity(Activity activity) {
        stack.remove(activity);
    }

    /** Finishes the newest count screens. */
    public synchronized void popActivity(int count) {
        for (int i = 0; i < count && !stack.isEmpty(); i++) {
            stack.remove(stack.size() - 1).finish();
        }
    }

    /** Finishes up to count screens from the newest, stopping at a screen of class stopAt. */
    public synchronized void popActivity(int count, Class<?> stopAt) {
        for (int i = 0; i < count && !stack.isEmpty(); i++) {
            Activity top = stack.get(stack.size() - 1);
            if (top.getClass() == stopAt) break;
            stack.remove(stack.size() - 1).finish();
        }
    }

    /** Finishes the count screens below the newest one, which stays open. */
    public synchronized void popSpecial(int count) {
        if (stack.isEmpty()) return;
        Activity top = stack.remove(stack.size() - 1);
        popActivity(count);
        stack.add(top);
    }

    /** After a successful payment: closes the screens of the flow back to stopAt. */
    public synchronized void popSuccessActivity(int count, Class<?> stopAt) {
        popActivity(count, stopAt);
    }

    /**
     * Finishes up to count screens from the newest, the last one finished being the newest screen of class last (log-in
     * closes itself and what it was opened over, up to itself).
     */
    public synchronized void popproductlistActivity(int count, Class<?> last) {
        for (int i = 0; i < count && !stack.isEmpty(); i++) {
            Activity top = stack.remove(stack.size() - 1);
            top.finish();
            if (top.getClass() == last) break;
        }
    }
}
