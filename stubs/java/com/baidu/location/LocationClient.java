// Stands in for Baidu location's LocationClient (com.baidu.location), not served. On start (and on
// each requestLocation, and every scanSpan ms when that is 1000 or more) it reports, on the main
// thread, to the registered listeners: the fixed location of the setting, the JVM system property
// elvatro.location = "lat,lng[,province,city,district,town,street]", if set; else the device's
// last known position from Android's LocationManager, if it has one; else a failed fix (locType
// 62, coordinates Double.MIN_VALUE), as the SDK reports one.
package com.baidu.location;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable repeat = this::report;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static void setAgreePrivacy(boolean agree) {}

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }
    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }
    public void setLocOption(LocationClientOption option) { this.option = option; }
    public LocationClientOption getLocOption() { return option; }
    public boolean isStarted() { return started; }

    public void stop() {
        started = false;
        main.removeCallbacks(repeat);
    }

    public void start() {
        if (started) return;
        started = true;
        main.post(repeat);
    }

    public void restart() {
        stop();
        start();
    }

    /** One more fix for a started client: 0, or 1 when not started (the SDK's codes). */
    public int requestLocation() {
        if (!started) return 1;
        main.post(this::deliver);
        return 0;
    }

    public boolean startIndoorMode() { return false; }
    public boolean stopIndoorMode() { return true; }
    public void enableLocInForeground(int id, Notification notification) {}
    public void disableLocInForeground(boolean removeNotification) {}

    private void report() {
        if (!started) return;
        deliver();
        if (started && option != null && option.getScanSpan() >= 1000) main.postDelayed(repeat, option.getScanSpan());
    }

    private void deliver() {
        if (!started) return;
        BDLocation fix = locate();
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
    }

    private BDLocation locate() {
        String fixed = System.getProperty("elvatro.location", "").trim();
        if (!fixed.isEmpty()) {
            String[] f = fixed.split(",", -1);
            BDLocation l = new BDLocation(Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim()));
            l.locType = BDLocation.TypeNetWorkLocation;
            l.province = part(f, 2);
            l.city = part(f, 3);
            l.district = part(f, 4);
            l.town = part(f, 5);
            l.street = part(f, 6);
            l.addrStr = "中国" + l.province + (l.city.equals(l.province) ? "" : l.city) + l.district + l.street;
            return l;
        }
        Location last = lastKnown();
        if (last != null) {
            BDLocation l = new BDLocation(last.getLatitude(), last.getLongitude());
            l.locType = BDLocation.TypeGpsLocation;
            return l;
        }
        BDLocation none = new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE);
        none.locType = BDLocation.TypeCriteriaException;
        return none;
    }

    private static String part(String[] f, int i) { return i < f.length ? f[i].trim() : ""; }

    @SuppressWarnings("MissingPermission")
    private Location lastKnown() {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                for (String provider : lm.getProviders(true)) {
                    Location l = lm.getLastKnownLocation(provider);
                    if (l != null) return l;
                }
            }
        } catch (SecurityException ignored) {
        }
        return null;
    }
}
