// Stands in for Baidu map's MapView (com.baidu.mapapi.map), not served: a view that draws no map
// (a plain background) and holds the map's state; like the SDK's it has the map surface as child 0
// and the logo as child 1.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View surface = new View(context);
        surface.setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new View(context), new LayoutParams(1, 1));
    }

    public BaiduMap getMap() { return map; }

    public void onResume() {}
    public void onPause() {}

    public void onDestroy() {
        map.clear();
    }
}
