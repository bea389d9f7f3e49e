package com.elvatro.shop.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtils {
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static void initCameraPermissions(Activity activity) {
        request(activity, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void initPermissions(Activity activity) {
        request(activity, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void getBaiduPersimmions(Activity activity) {
        request(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Asks for those of permissions not granted yet. */
    private static void request(Activity activity, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (!missing.isEmpty()) ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 100);
    }

    /** yyyy-MM-dd from a date picker's year, zero-based month and day. */
    public static String getData(int year, int month, int dayOfMonth) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
    }

    /** yyyy-MM-dd HH:mm from epoch milliseconds. */
    public static String getData2(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** True while now is before start (the promotion hasn't begun); end is not read. */
    public static boolean compare_now_date(String start, String end) {
        return System.currentTimeMillis() < toMillis(start);
    }

    /** Whole days from now until time (negative once passed). */
    public static long differentNowDaysByMillisecond(String time) {
        return differentTimeByMillisecond(time) / DAY;
    }

    /** Milliseconds from now until time. */
    public static long differentTimeByMillisecond(String time) {
        return toMillis(time) - System.currentTimeMillis();
    }

    /** A time given as epoch seconds or as yyyy-MM-dd HH:mm:ss. */
    private static long toMillis(String time) {
        if (time == null || time.isEmpty()) return 0;
        if (time.matches("\\d+")) return Long.parseLong(time) * 1000;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
