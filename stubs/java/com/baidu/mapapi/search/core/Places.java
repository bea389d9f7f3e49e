// Part of the stand-in for Baidu map's search (com.baidu.mapapi.search), not served: the small
// in-memory list of places that the stand-in geocoder and place search answer from, instead of
// Baidu's servers. Not a class of the SDK.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Places {
    private Places() {}

    /** province, city, district, name, address, latitude, longitude */
    private static final String[][] ALL = {
            {"北京市", "北京市", "东城区", "天安门", "北京市东城区东长安街", "39.915119", "116.403963"},
            {"北京市", "北京市", "东城区", "王府井百货大楼", "北京市东城区王府井大街255号", "39.914671", "116.417416"},
            {"北京市", "北京市", "朝阳区", "三里屯太古里", "北京市朝阳区三里屯路19号", "39.937780", "116.454990"},
            {"上海市", "上海市", "黄浦区", "外滩", "上海市黄浦区中山东一路", "31.240200", "121.490900"},
            {"上海市", "上海市", "浦东新区", "东方明珠广播电视塔", "上海市浦东新区世纪大道1号", "31.245400", "121.506300"},
            {"上海市", "上海市", "浦东新区", "陆家嘴建材市场", "上海市浦东新区陆家嘴环路88号", "31.238000", "121.502000"},
            {"广东省", "广州市", "天河区", "天河城", "广州市天河区天河路208号", "23.137600", "113.329400"},
            {"广东省", "广州市", "越秀区", "北京路步行街", "广州市越秀区北京路", "23.125900", "113.274200"},
            {"广东省", "深圳市", "南山区", "深圳湾公园", "深圳市南山区滨海大道", "22.517700", "113.950300"},
            {"浙江省", "杭州市", "西湖区", "西湖", "杭州市西湖区龙井路1号", "30.243000", "120.150000"},
            {"浙江省", "杭州市", "西湖区", "文三路五金机电市场", "杭州市西湖区文三路88号", "30.279500", "120.150500"},
            {"浙江省", "杭州市", "西湖区", "黄龙体育中心", "杭州市西湖区黄龙路1号", "30.268000", "120.146000"},
            {"河北省", "廊坊市", "广阳区", "廊坊物流园", "廊坊市广阳区物流园路3号", "39.520000", "116.710000"},
    };

    /** Answers are handed over on the main thread, later, as the SDK's are. */
    public static void post(Runnable answer) { new Handler(Looper.getMainLooper()).post(answer); }

    /** Places of city (matched either way round: "北京" or "北京市") whose name, address or district holds keyword. */
    public static List<PoiInfo> inCity(String keyword, String city, int max) {
        List<PoiInfo> found = new ArrayList<>();
        for (String[] p : ALL) {
            boolean cityOk = city == null || city.isEmpty() || p[1].contains(city) || city.contains(p[1]);
            boolean hit = p[3].contains(keyword) || p[4].contains(keyword) || p[2].contains(keyword);
            if (cityOk && hit && found.size() < max) found.add(info(p));
        }
        return found;
    }

    /** Places within radius metres of centre (a null keyword matches all), nearest first. */
    public static List<PoiInfo> near(String keyword, LatLng centre, int radius) {
        List<PoiInfo> found = new ArrayList<>();
        for (String[] p : ALL) {
            PoiInfo info = info(p);
            boolean hit = keyword == null || p[3].contains(keyword) || p[4].contains(keyword);
            if (hit && distance(centre, info.location) <= radius) found.add(info);
        }
        found.sort(Comparator.comparingDouble(i -> distance(centre, i.location)));
        return found;
    }

    /** Straight-line distance in metres (equirectangular; fine over a city). */
    public static double distance(LatLng a, LatLng b) {
        double x = Math.toRadians(b.longitude - a.longitude) * Math.cos(Math.toRadians((a.latitude + b.latitude) / 2));
        double y = Math.toRadians(b.latitude - a.latitude);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    private static PoiInfo info(String[] p) {
        PoiInfo i = new PoiInfo();
        i.province = p[0];
        i.city = p[1];
        i.area = p[2];
        i.name = p[3];
        i.address = p[4];
        i.location = new LatLng(Double.parseDouble(p[5]), Double.parseDouble(p[6]));
        return i;
    }
}
