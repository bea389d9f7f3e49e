// Stands in for Baidu map's Overlay (com.baidu.mapapi.map), not served: a thing on the map.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    Bundle extraInfo;
}
