package com.elvatro.shop.util;

import android.graphics.Bitmap;

import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.ShopCartGoods;

import java.util.List;

/**
 * Settings and state the shop screens share while the app runs: the order type of the signed-in
 * user, the cart badge count, flags that tell screens to reload, the device's position and the
 * signing secret of the gateway calls.
 */
public class SHOPSetting {
    /** The secret appended to the link string before signing; set per deployment. */
    public static String SECRET = "YOUR_API_SECRET";
    public static String APK_DOWNLOAD_URL = "";

    public static String ordertype = "1";
    public static String cartcount = "0";
    public static List<ShopCartGoods> cartlist;
    public static Banner banner;
    public static Bitmap bitmap;

    public static String Lat = "";
    public static String Lon = "";
    public static String DEVICEID = "";
    public static String DEVICE = "";
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;

    public static String ORDERID = "";
    public static String ORDER_NUMBER = "ORDER_NUMBER";

    /** Lets only the first of several 401 answers open the login screen. */
    public static boolean tologin = true;
    public static boolean needupdate = false;
    public static boolean SHOPCARTLIST_UPDATE = false;
    public static boolean TAB_CATEGORY_UPDATE = false;
    public static boolean ORDERLISTREFRESH = false;
    public static boolean AFTERSALESLIST_UPDATE = false;
    public static boolean PAY_BY_WEIXIN = false;
}
