package com.elvatro.shop.util;

/** Time arithmetic for the token check. */
public class TimeUtil {
    /** Seconds between two times given in milliseconds, whichever comes first. */
    public static long getDistanceTime(long time1, long time2) {
        return Math.abs(time1 - time2) / 1000L;
    }
}
