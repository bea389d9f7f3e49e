// Stands in for Baidu map's BaiduMap (com.baidu.mapapi.map), not served: the map's state without a
// picture. It keeps its centre, zoom and overlays; a new status is reported to the status-change
// listener (start, change, then finish on the main thread, as after the SDK's animation).
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);
        void onMapStatusChangeStart(MapStatus status, int reason);
        void onMapStatusChange(MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
    }

    /** The reason code of a status set by the app (not a gesture). */
    private static final int REASON_DEVELOPER = 3;

    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915119, 116.403963), 12f);
    private OnMapStatusChangeListener statusListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    BaiduMap() {}

    public MapStatus getMapStatus() { return status; }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        status = new MapStatus(update.target == null ? status.target : update.target, update.zoom);
        final MapStatus now = status;
        OnMapStatusChangeListener l = statusListener;
        if (l == null) return;
        l.onMapStatusChangeStart(now);
        l.onMapStatusChangeStart(now, REASON_DEVELOPER);
        l.onMapStatusChange(now);
        main.post(() -> l.onMapStatusChangeFinish(now));
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusListener = listener; }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.newOverlay();
        overlays.add(o);
        return o;
    }

    public void clear() { overlays.clear(); }
}
