/*
 * Static helpers that turn epoch milliseconds or seconds, Date objects and strings in fixed
 * patterns into one another, and that build relative labels ("minutes ago", "yesterday", weekday
 * names) and countdown strings. Two thread-local formatters are shared by toDate, friendly_time,
 * isToday and isSameDay; most other methods build a new SimpleDateFormat on each call, so they
 * share no state and need no call order. Parse and format failures are mostly turned into null, 0
 * or an empty string instead of being thrown. The relative-label and comparison methods read the
 * current clock on every call, so the same input can give different results over time.
 */
package com.elvatro.common.util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    /**
     * Per-thread "yyyy-MM-dd HH:mm:ss" formatter; each thread gets its own SimpleDateFormat
     * instance, because one instance must not be used by several threads at once. It is the parser
     * behind toDate and so behind friendly_time and isToday(String).
     */
    private final static ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    /**
     * Per-thread "yyyy-MM-dd" formatter. Turning two instants into these day strings and comparing
     * them is how the methods below decide "same calendar day" in the JVM default time zone.
     */
    private final static ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    public static String dataOne(String time) {
        // The input is epoch milliseconds held as a string; Long.valueOf throws
        // NumberFormatException for non-numeric text, and nothing here catches it.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc = Long.valueOf(time);
        Date date = new Date(lcc);
        return sdr.format(date);
    }

    public static String Thousandsa(double num) {
        // Two decimals with thousands grouping, e.g. 1234567.891 gives "1,234,567.89".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(num);
    }

    public static String Million(double num) {
        // At 100000 and above the value is shown in units of ten thousand (万) without grouping:
        // 123456 gives 12.3456, shown as "12.35万". Below that it falls back to grouped form, so
        // 99999 gives "99,999.00".
        if (num >= 100000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(num / 10000) + "万";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
            return decimalFormat.format(num);
        }
    }

    public static String format(Date date, String fmt) {
        try {
            // Any exception, such as an illegal pattern or a null date, is swallowed and turned
            // into a null result.
            SimpleDateFormat dateFormat = new SimpleDateFormat(fmt);
            return dateFormat.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static String format(long time) {
        try {
            // Input is epoch milliseconds, unlike formatDate and formatDateDay, which take
            // seconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            return sdf.format(new Date(time));
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatTow(long time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(new Date(time));
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDate(long time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            // The input is in seconds and is multiplied by 1000, so 90 gives the clock time 90
            // seconds after the epoch in the default zone.
            return sdf.format(new Date(time * 1000));
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDateDay(long time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
            // Also takes seconds, scaled to milliseconds before formatting as month/day.
            return sdf.format(new Date(time * 1000));
        } catch (Exception e) {
            return null;
        }
    }

    public static String format(Date date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            return sdf.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static String format(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            // toDate returns null for text that does not match "yyyy-MM-dd HH:mm:ss"; formatting
            // that null throws inside this try, so the caller gets null.
            return sdf.format(toDate(date));
        } catch (Exception e) {
            return null;
        }
    }


    public static String formatYear(Date date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
            return sdf.format(date);
        } catch (Exception e) {
            return null;
        }
    }


    public static String formatMonth(Date date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            return sdf.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的字符串解析为日期，失败时返回 null
     *
     * @param sdate
     * @return
     */
    public static Date toDate(String sdate) {
        try {
            // A ParseException gives null, which friendly_time and isToday(String) check for.
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    public static long date2TimeStamp(String date_str) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            // Returns 0 on any failure, which is the same value as the epoch itself, so callers
            // cannot tell a failed parse from a real zero.
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long date3TimeStamp(String date_str) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Same 0-on-failure rule as date2TimeStamp, with the dash date pattern.
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long date4TimeStamp(String date_str) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Same 0-on-failure rule, with date and time to the second.
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long date5TimeStamp(String date_str) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            // Year and month only; the parsed instant is midnight on day one of that month in the
            // default zone.
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static String format2(long time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
            return sdf.format(new Date(time));
        } catch (Exception e) {
            return null;
        }
    }


    public static String timeParse(long duration) {
        // Takes a duration in seconds and builds minutes:seconds with each side padded to two
        // digits: 125 gives "02:05" and 5 gives "00:05". Minutes are not capped, so 6000 seconds
        // gives "100:00".
        String time = "";
        long minute = duration / 60L;
        long second = Math.round(duration % 60L);
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (second < 10) {
            time += "0";
        }
        time += second;
        return time;
    }


    public static String friendly_time(String sdate) {
        // Any string that is not "yyyy-MM-dd HH:mm:ss" ends up as "Unknown".
        Date time = toDate(sdate);

        if (time == null) {
            return "Unknown";
        }
        String ftime = "";
        Calendar cal = Calendar.getInstance();

        // Same local calendar day: the label is whole hours elapsed, or minutes when under an
        // hour, with a floor of 1. For example, 30 seconds ago gives "1分钟前" and 90 minutes ago
        // gives "1小时前".
        if (dateFormater2.get().format(cal.getTime()).equals(dateFormater2.get().format(time))) {
            int hour = (int) ((cal.getTimeInMillis() - time.getTime()) / 3600000);
            if (hour == 0)
                ftime = Math.max((cal.getTimeInMillis() - time.getTime()) / 60000, 1)
                        + "分钟前";
            else
                ftime = hour + "小时前";
            return ftime;
        }

        // Day numbers come from dividing epoch milliseconds by 86400000, so they count UTC day
        // boundaries, not local ones. That is why days can still be 0 here even though the local
        // day strings above differed.
        long lt = time.getTime() / 86400000;
        long ct = cal.getTimeInMillis() / 86400000;
        int days = (int) (ct - lt);
        // 1 and 2 days map to fixed words, 3 to 10 days to "N天前", and more than 10 to the plain
        // date. A time in the future gives a negative day count, matches none of these branches
        // and returns an empty string.
        if (days == 0) {
            int hour = (int) ((cal.getTimeInMillis() - time.getTime()) / 3600000);
            if (hour == 0)
                ftime = Math.max((cal.getTimeInMillis() - time.getTime()) / 60000,
                        1) + "分钟前";
            else
                ftime = hour + "小时前";
        } else if (days == 1) {
            ftime = "昨天";
        } else if (days == 2) {
            ftime = "前天";
        } else if (days > 2 && days <= 10) {
            ftime = days + "天前";
        } else if (days > 10) {
            ftime = dateFormater2.get().format(time);
        }
        return ftime;
    }

    /**
     * 判断给定字符串时间是否为今日
     *
     * @param sdate
     * @return boolean
     */
    public static boolean isToday(String sdate) {
        boolean b = false;
        // Compares the "yyyy-MM-dd" strings of the parsed time and of now; unparsable input stays
        // false.
        Date time = toDate(sdate);
        Date today = new Date();
        if (time != null) {
            String nowDate = dateFormater2.get().format(today);
            String timeDate = dateFormater2.get().format(time);
            if (nowDate.equals(timeDate)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 判断给定时间戳是否为今日
     *
     * @param sdate
     * @return boolean
     */
    public static boolean isToday(long sdate) {
        boolean b = false;
        // Same day-string comparison as the String overload, taking epoch milliseconds directly.
        Date time = new Date(sdate);
        Date today = new Date();
        if (time != null) {
            String nowDate = dateFormater2.get().format(today);
            String timeDate = dateFormater2.get().format(time);
            if (nowDate.equals(timeDate)) {
                b = true;
            }
        }
        return b;
    }

    public static boolean isSameDay(long date1, long date2) {
        boolean b = false;
        // Two instants count as the same day when their "yyyy-MM-dd" strings match in the JVM
        // default zone; it is not a 24-hour window check.
        Date time1 = new Date(date1);
        Date time2 = new Date(date2);
        if (time1 != null) {
            String nowDate = dateFormater2.get().format(time1);
            String timeDate = dateFormater2.get().format(time2);
            if (nowDate.equals(timeDate)) {
                b = true;
            }
        }
        return b;
    }


    public static int compare_Date(Date DATE1, Date DATE2) {
        // Only the millisecond values are compared; a null argument throws NullPointerException.
        if (DATE1.getTime() > DATE2.getTime()) {

            return 1;
        } else if (DATE1.getTime() < DATE2.getTime()) {

            return -1;
        } else {
            return 0;
        }
    }


    public static String dealDateFormat(String oldDateStr) {
        Date date = null;
        DateFormat df2 = null;
        try {
            // Parses an ISO-like "yyyy-MM-ddTHH:mm:ss" string, sends the result through
            // Date.toString and parses that again with a UK-locale pattern, then prints it as
            // "yyyy.MM.dd". A ParseException from either parse returns null.
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date1 = df1.parse(oldDateStr);
            SimpleDateFormat sdf3 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            date = sdf3.parse(date1.toString());
            df2 = new SimpleDateFormat("yyyy.MM.dd");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return null;

        }

        return df2.format(date);
    }

    public static String dealTrdDateFormat(String oldDateStr) {
        Date date = null;
        DateFormat df2 = null;
        try {
            // Same round trip as dealDateFormat, but the input is a plain date and the output is
            // month/day.
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = df1.parse(oldDateStr);
            SimpleDateFormat sdf3 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            date = sdf3.parse(date1.toString());
            df2 = new SimpleDateFormat("MM/dd");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return null;

        }

        return df2.format(date);
    }

    /**
     * 将 yyyy-MM 格式的时间转为 yy/MM
     *
     * @param oldDateStr
     * @return
     */
    public static String dealRankDateFormat(String oldDateStr) {
        // The parsed instant is the first day of the month; after the same toString round trip,
        // only the two-digit year and the month are printed.
        Date date = null;
        DateFormat df2 = null;
        try {
            DateFormat df1 = new SimpleDateFormat("yyyy-MM");
            Date date1 = df1.parse(oldDateStr);
            SimpleDateFormat sdf3 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            date = sdf3.parse(date1.toString());
            df2 = new SimpleDateFormat("yy/MM");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return null;

        }

        return df2.format(date);
    }

    /**
     * 将 yyyy-MM 格式的时间转为该月第一天 yyyy-MM-01
     *
     * @param oldDateStr
     * @return
     */
    public static String dealRankDatePostFormat(String oldDateStr) {
        // The output keeps the year and month of the input and then adds "-01" as text; day one is
        // never formatted from the date itself.
        Date date = null;
        DateFormat df2 = null;
        try {
            DateFormat df1 = new SimpleDateFormat("yyyy-MM");
            Date date1 = df1.parse(oldDateStr);
            SimpleDateFormat sdf3 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            date = sdf3.parse(date1.toString());
            df2 = new SimpleDateFormat("yyyy-MM");
        } catch (ParseException e1) {
            e1.printStackTrace();
            return null;

        }

        return df2.format(date) + "-01";
    }


    /**
     * 格式化日期String
     */
    public static String formatLongToTimeStr(Long millisUntilFinished) {
        // Splits a millisecond count into days, hours, minutes and seconds joined by underscores,
        // with hours, minutes and seconds padded to two digits. For example, 90061000 gives 1 day,
        // 1 hour, 1 minute and 1 second, so "1_01_01_01". Anything under a day gets "0" as its day
        // part.
        String day = "";
        String hour = "";
        String minute = "";
        String second = "";
        String theDay = "";
        String theHour = "";
        String theMinute = "";
        String theSecond = "";


        long intDay = 0;
        long intHour = 0;
        long intMinute = 0;
        long intSecond = 0;

        // When the count is at least one day, the days are removed first, so the hours stay below
        // 24. Below one day, the whole count goes into hours.
        if (millisUntilFinished >= 24 * 60 * 60 * 1000) {
            intDay = (millisUntilFinished / (24 * 60 * 60 * 1000));
            intHour = (millisUntilFinished - intDay * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            intMinute = (millisUntilFinished - intDay * 24 * 60 * 60 * 1000 - intHour * 60 * 60 * 1000) / (60 * 1000);
            intSecond = (millisUntilFinished - intDay * 24 * 60 * 60 * 1000 - intHour * 60 * 60 * 1000 - intMinute * 60 * 1000) / 1000;

        } else {
            intHour = (millisUntilFinished / (60 * 60 * 1000));
            intMinute = (millisUntilFinished - intHour * 60 * 60 * 1000) / (60 * 1000);
            intSecond = (millisUntilFinished - intHour * 60 * 60 * 1000 - intMinute * 60 * 1000) / 1000;
        }


        if (intDay <= 0) {
            day = "0";
        } else {
            day = "" + intDay;
        }

        hour = "" + intHour;
        minute = "" + intMinute;
        second = "" + intSecond;

        theDay = day;
        theHour = (intHour < 10) ? "0" + hour : hour;
        theMinute = (intMinute < 10) ? "0" + minute : minute;
        theSecond = (intSecond < 10) ? "0" + second : second;

        return theDay + "_" + theHour + "_" + theMinute + "_" + theSecond;
    }


    /**
     * 格式化日期String
     */
    public static String formatLongToTimeStrTow(Long millisUntilFinished) {
        // The same split as formatLongToTimeStr, but only hours, minutes and seconds are returned,
        // joined by colons. The days are dropped, so 90061000 gives "01:01:01".
        String day = "";
        String hour = "";
        String minute = "";
        String second = "";
        String theDay = "";
        String theHour = "";
        String theMinute = "";
        String theSecond = "";


        long intDay = 0;
        long intHour = 0;
        long intMinute = 0;
        long intSecond = 0;

        if (millisUntilFinished >= 24 * 60 * 60 * 1000) {
            intDay = (millisUntilFinished / (24 * 60 * 60 * 1000));
            intHour = (millisUntilFinished - intDay * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            intMinute = (millisUntilFinished - intDay * 24 * 60 * 60 * 1000 - intHour * 60 * 60 * 1000) / (60 * 1000);
            intSecond = (millisUntilFinished - intDay * 24 * 60 * 60 * 1000 - intHour * 60 * 60 * 1000 - intMinute * 60 * 1000) / 1000;

        } else {
            intHour = (millisUntilFinished / (60 * 60 * 1000));
            intMinute = (millisUntilFinished - intHour * 60 * 60 * 1000) / (60 * 1000);
            intSecond = (millisUntilFinished - intHour * 60 * 60 * 1000 - intMinute * 60 * 1000) / 1000;
        }


        // day and theDay are filled in but never used in the returned string.
        if (intDay > 0) {
            day = "" + intDay;
        }

        hour = "" + intHour;
        minute = "" + intMinute;
        second = "" + intSecond;

        theDay = day;
        theHour = (intHour < 10) ? "0" + hour : hour;
        theMinute = (intMinute < 10) ? "0" + minute : minute;
        theSecond = (intSecond < 10) ? "0" + second : second;

        return theHour + ":" + theMinute + ":" + theSecond;
    }


    /**
     * 格式化日期String，小时为总小时数
     */
    public static String formatLongToTimeStrThree(Long millisUntilFinished) {
        // Hours here are the total hour count, not hours within a day: 90061000 gives 25 hours and
        // so "25_01_01". Minutes and seconds still come from the remainder within the day.
        String day = "";
        String hour = "";
        String minute = "";
        String second = "";
        String theDay = "";
        String theHour = "";
        String theMinute = "";
        String theSecond = "";


        long intDay = 0;
        long intHour = 0;
        long intMinute = 0;
        long intSecond = 0;

        if (millisUntilFinished >= 24 * 60 * 60 * 1000) {
            // Total hours are computed before the day split, so the day part does not reduce them.
            intHour = (millisUntilFinished / (60 * 60 * 1000));

            intDay = (millisUntilFinished / (24 * 60 * 60 * 1000));
            // 当天内的小时数，仅用于计算分钟和秒
            long dayHour = (millisUntilFinished - intDay * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            intMinute = (millisUntilFinished - intDay * 24 * 60 * 60 * 1000 - dayHour * 60 * 60 * 1000) / (60 * 1000);
            intSecond = (millisUntilFinished - intDay * 24 * 60 * 60 * 1000 - dayHour * 60 * 60 * 1000 - intMinute * 60 * 1000) / 1000;

        } else {
            intHour = (millisUntilFinished / (60 * 60 * 1000));
            intHour = (millisUntilFinished / (60 * 60 * 1000));
            intMinute = (millisUntilFinished - intHour * 60 * 60 * 1000) / (60 * 1000);
            intSecond = (millisUntilFinished - intHour * 60 * 60 * 1000 - intMinute * 60 * 1000) / 1000;
        }


        if (intDay > 0) {
            day = "" + intDay;
        }

        hour = "" + intHour;
        minute = "" + intMinute;
        second = "" + intSecond;

        theDay = day;
        theHour = (intHour < 10) ? "0" + hour : hour;
        theMinute = (intMinute < 10) ? "0" + minute : minute;
        theSecond = (intSecond < 10) ? "0" + second : second;

        return theHour + "_" + theMinute + "_" + theSecond;
    }


    /**
     * 按给定格式得到当前系统时间日期
     *
     * @return
     */
    public static String getNowDate(String dateFormourt) {
        // Reads the current time and formats it with the caller's pattern in the Chinese locale.
        // An illegal pattern throws IllegalArgumentException, which is not caught here.
        Calendar calendar = Calendar.getInstance();
        Date timeD = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormourt, Locale.CHINA);
        return simpleDateFormat.format(timeD);
    }

    /**
     * 聊天时间
     *
     * @param date
     * @return
     */
    public static String getChatDateStr(Date date) {
        // Weekday characters indexed by Calendar.DAY_OF_WEEK minus one: Sunday (1) maps to "日" and
        // Wednesday (4) to ss[3], "三".
        final String[] ss = {
                "日", "一", "二", "三", "四", "五", "六",
        };
        final String yteak = "昨天 ";
        final String sDt = "HH:mm";
        final String sYteakDt = yteak + sDt;
        // The Chinese prefix is not a SimpleDateFormat pattern letter, so it passes through as
        // literal text. The %s is filled with the weekday character later, at 622.
        final String sWeek = String.format("星期%s", "%s");
        final String sWeekDt = sWeek + " HH:mm";
        final String sDefDt = "yyyy/MM/dd HH:mm";
        Calendar cal = Calendar.getInstance();
        // Both calendars use GMT+8, so "today" starts at midnight in that zone. tCal keeps the
        // current date and has its time-of-day fields set to zero.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        cal.setTime(date);
        Calendar tCal = Calendar.getInstance();
        tCal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        tCal.set(Calendar.HOUR_OF_DAY, 0);
        tCal.set(Calendar.MINUTE, 0);
        tCal.set(Calendar.SECOND, 0);
        tCal.set(Calendar.MILLISECOND, 0);

        //今天
        if (cal.compareTo(tCal) > 0) {
            try {
                return new SimpleDateFormat(sDt).format(cal.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        //昨天
        tCal.add(Calendar.DATE, -1);
        // tCal is moved back a day step by step, so each bucket is tested against a lower bound
        // that is earlier than the last one.
        if (cal.compareTo(tCal) > 0) {
            try {
                return new SimpleDateFormat(sYteakDt).format(cal.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        //1周内
        tCal.add(Calendar.DATE, -6);
        // After the further six days, tCal sits at midnight seven days before today. Messages
        // after that point but before yesterday get the weekday name with time.
        if (cal.compareTo(tCal) > 0) {
            try {
                int w = cal.get(Calendar.DAY_OF_WEEK);
                String weekDay = String.format(sWeekDt, ss[w - 1]);
                return new SimpleDateFormat(weekDay, Locale.CHINA).format(cal.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        //默认
        try {
            // Anything older gets the full date with minutes. The empty string below is reached
            // only if this formatting throws.
            return new SimpleDateFormat(sDefDt).format(cal.getTime());
        } catch (Exception e) {
        }

        return "";
    }


    public static String getTime(int time, int scal) {
        if (scal == 1) {
            // Formats a millisecond count as minutes:seconds. The formatter is set to GMT so the
            // zone offset does not shift the value: 75000 gives "01:15". There is no hour field,
            // so 3675000 also gives "01:15".
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            return formatter.format(time);
        } else if (scal == 2) {
            // scal 2 gives whole seconds with the fractional part cut off, so 1999 gives "1"; any
            // other scal gives "0".
            return String.valueOf(time / 1000);
        } else {
            return "0";
        }
    }

    /***       * 获得当前时间    * @return    */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 根据时间戳返回时间字符串
     *
     * @param milSecond
     * @param pattern   "yyyy-MM-dd HH:mm:ss"
     * @return
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        // The pattern is used as given, in the default locale and zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 判断给定时间距现在是否在一分钟以内
     *
     * @param sdate
     * @return boolean
     */
    public static boolean isMinute(long sdate) {
        Date time = new Date(sdate);
        Date today = new Date();
        // Elapsed time is now minus the given instant. Each branch above one minute returns false,
        // so the result is true only when at most 60000 ms have passed, or when the instant lies
        // in the future. For example, 30 s ago gives true and 61 s ago gives false.
        long lastTime = today.getTime() - time.getTime();
        if (lastTime > 32140800000L) {
            return false;
        } else if (lastTime > 2678400000L) {
            return false;
        } else if (lastTime > 86400000) {
            return false;
        } else if (lastTime > 3600000) {
            return false;
        } else if (lastTime > 60000) {
            return false;
        } else {
            return true;
        }

    }


    /**
     * Same today, yesterday, last-week and older buckets as getChatDateStrs, plus a "刚刚" label for
     * times in today's bucket that isMinute accepts.
     */
    public static String good_time(long sdate) {
        Date time = new Date(sdate);
        final String[] ss = {
                "日", "一", "二", "三", "四", "五", "六",
        };
        final String yteak = "昨天";
        final String sDt = "HH:mm";
        final String sYteakDt = yteak;
        final String sWeek = String.format("星期%s", "%s");
        final String sWeekDt = sWeek;
        final String sDefDt = "yyyy/MM/dd";
        final String mDate = "刚刚";
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        cal.setTime(time);
        Calendar tCal = Calendar.getInstance();
        tCal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        tCal.set(Calendar.HOUR_OF_DAY, 0);
        tCal.set(Calendar.MINUTE, 0);
        tCal.set(Calendar.SECOND, 0);
        tCal.set(Calendar.MILLISECOND, 0);

        //今天
        if (cal.compareTo(tCal) > 0) {
            // The just-now check runs only inside today's bucket, so a time after today's GMT+8
            // midnight and at most one minute old returns "刚刚" instead of a clock time.
            if (isMinute(sdate)) return mDate;
            try {
                return new SimpleDateFormat(sDt).format(cal.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        //昨天
        tCal.add(Calendar.DATE, -1);
        if (cal.compareTo(tCal) > 0) {
            try {
                // sYteakDt is only Chinese text with no pattern letters, so formatting it always
                // gives the literal "昨天".
                return new SimpleDateFormat(sYteakDt).format(cal.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        //1周内
        tCal.add(Calendar.DATE, -6);
        if (cal.compareTo(tCal) > 0) {
            try {
                int w = cal.get(Calendar.DAY_OF_WEEK);
                String weekDay = String.format(sWeekDt, ss[w - 1]);
                return new SimpleDateFormat(weekDay, Locale.CHINA).format(cal.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        //默认
        try {
            // Older entries show the date without a time.
            return new SimpleDateFormat(sDefDt).format(cal.getTime());
        } catch (Exception e) {
        }

        return "";
    }

    public static long getStringToData(String data, String format) {
        // If the text does not parse, date keeps the current time from the line below, so a failed
        // parse returns "now" in milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat(format);// 格式化对象

        Date date = new Date();
        try {
            date = sdf.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /*
    按今天、昨天、一周内和更早显示日期
     */
    public static String getChatDateStrs(Date date) {
        // Same bucket order as getChatDateStr, but yesterday and weekday labels carry no clock
        // time, and older dates leave out hours and minutes.
        final String[] ss = {
                "日", "一", "二", "三", "四", "五", "六",
        };
        final String yteak = "昨天";
        final String sDt = "HH:mm";
        final String sYteakDt = yteak;
        final String sWeek = String.format("星期%s", "%s");
        final String sWeekDt = sWeek;
        final String sDefDt = "yyyy/MM/dd";
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        cal.setTime(date);
        Calendar tCal = Calendar.getInstance();
        tCal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        tCal.set(Calendar.HOUR_OF_DAY, 0);
        tCal.set(Calendar.MINUTE, 0);
        tCal.set(Calendar.SECOND, 0);
        tCal.set(Calendar.MILLISECOND, 0);

        //今天
        if (cal.compareTo(tCal) > 0) {
            try {
                return new SimpleDateFormat(sDt).format(cal.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        //昨天
        tCal.add(Calendar.DATE, -1);
        if (cal.compareTo(tCal) > 0) {
            try {
                return new SimpleDateFormat(sYteakDt).format(cal.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        //1周内
        tCal.add(Calendar.DATE, -6);
        if (cal.compareTo(tCal) > 0) {
            try {
                int w = cal.get(Calendar.DAY_OF_WEEK);
                String weekDay = String.format(sWeekDt, ss[w - 1]);
                return new SimpleDateFormat(weekDay, Locale.CHINA).format(cal.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        //默认
        try {
            return new SimpleDateFormat(sDefDt).format(cal.getTime());
        } catch (Exception e) {
        }

        return "";
    }

    // 时间对比
    public static TimeDifferenceBean timeDifference(long thisTime, long startTime, long endTime) {
        TimeDifferenceBean bean = new TimeDifferenceBean();
        // Types: 1 past the end, 2 strictly between start and end, and 3 or 4 before the start.
        // Type 3 is more than a day before start, with time set to the remaining span minus one
        // day: 30 h ahead gives 6 h. Type 4 is less than a day before start, with time set to one
        // day minus the remaining span: 2 h ahead gives 22 h.
        if (thisTime > endTime)//时间已过
            bean.setType(1);
        else if (thisTime > startTime && thisTime < endTime) {//正在进行中
            bean.setType(2);
        } else {
            // This branch also covers thisTime equal to startTime or endTime. When the remaining
            // span is exactly one day, neither branch sets anything, so type stays at its default
            // 0 and time at 0.
            long time = startTime - thisTime;
            if (time > 24 * 60 * 60 * 1000) {//一天以上
                bean.setType(3);
                bean.setTime(time - 24 * 60 * 60 * 1000);
            } else if (time < 24 * 60 * 60 * 1000) {//一天以内
                bean.setType(4);
                bean.setTime(24 * 60 * 60 * 1000 - time);
            }
        }

        return bean;
    }

    // 相差天数小时
    public static TimeDaysHoursBean timeDaysHours(long thisTime, long startTime) {
        TimeDaysHoursBean bean = new TimeDaysHoursBean();
        long everyDay = 24 * 60 * 60 * 1000;
        long everyHours = 60 * 60 * 1000;
        long center = 0;
        // The absolute difference is used, so the order of the two arguments does not matter.
        if (startTime > thisTime) {
            center = startTime - thisTime;
        } else {
            center = thisTime - startTime;
        }
        long days = center / everyDay;
        // Hours within the last day: 90000000 ms gives 25 total hours and 1 day, so hours is 25 -
        // 24 = 1.
        long hours = center / everyHours - 24 * days;
        bean.setDays("" + days);
        bean.setHours("" + hours);
        return bean;
    }

    /**
     * Result of timeDifference; type and time default to 0 when no branch sets them, and time is
     * in milliseconds.
     */
    static class TimeDifferenceBean {
        int type;
        long time;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    /**
     * Result of timeDaysHours; both values are stored as decimal strings.
     */
    static class TimeDaysHoursBean {
        private String days;
        private String hours;

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }
    }

    public static String timeHours(long thisTime, long startTime) {
        long hou = 60 * 60 * 1000;
        long min = 60 * 1000;
        long sec = 1000;
        // The span is startTime minus thisTime, with no padding: 3725000 ms gives 1 hour, 62 total
        // minutes minus 60 = 2, and 3725 - 3600 - 120 = 5 seconds, so "1:2:5". If startTime is
        // earlier, every part comes out negative.
        long time = startTime - thisTime;
        long hours = time / hou;
        long min1 = time / min;
        long mins = min1 - (hours * 60);
        long sec1 = time / sec;
        long secs = sec1 - hours * 60 * 60 - 60 * mins;
        return hours + ":" + mins + ":" + secs;
    }

    /**
     * The year, month and day of lastCheckedTime are read in that calendar's own zone, and those
     * of now in the JVM default zone.
     */
    public static boolean hasEnteredNewDay(Calendar lastCheckedTime) {
        Calendar now = Calendar.getInstance();

        // 获取上次检查时的年、月、日
        int lastYear = lastCheckedTime.get(Calendar.YEAR);
        int lastMonth = lastCheckedTime.get(Calendar.MONTH);
        int lastDayOfMonth = lastCheckedTime.get(Calendar.DAY_OF_MONTH);

        // 获取当前时间的年、月、日
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH);
        int currentDayOfMonth = now.get(Calendar.DAY_OF_MONTH);

        // 比较年、月、日是否相同，如果不同，则代表进入了新的一天
        return currentYear != lastYear || currentMonth != lastMonth || currentDayOfMonth != lastDayOfMonth;
    }

    public static String formatToYearMonth(String dateTimeString) {
        try {
            // Both formats use the default locale. A string that does not match "yyyy-MM-dd
            // HH:mm:ss" gives null after the stack trace is printed.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            return outputFormat.format(inputFormat.parse(dateTimeString));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

}
