// Stands in for Baidu map's BitmapDescriptor (com.baidu.mapapi.map), not served: a marker's
// picture (the stand-in draws none).
package com.baidu.mapapi.map;

public class BitmapDescriptor {}
