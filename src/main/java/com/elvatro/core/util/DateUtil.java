/*
 * Static helpers that turn epoch milliseconds (in two methods, epoch seconds), date strings and
 * durations into display text, and parse date strings back into millisecond timestamps. Two
 * per-thread cached formatters are shared by toDate, the today and same-day checks and
 * friendly_time: one for yyyy-MM-dd HH:mm:ss and one for yyyy-MM-dd. Most other methods build a
 * fresh SimpleDateFormat on each call. The relative-time methods friendly_time, getChatDateStr,
 * good_time and getChatDateStrs compare a time with the clock and pick a bucket such as minutes
 * ago, yesterday, a weekday or a full date. The duration methods split a millisecond count into
 * days, hours, minutes and seconds by integer division, and timeDifference and timeDaysHours
 * return their results in small beans.
 */
package com.elvatro.core.util;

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
     * Each thread gets its own instance because a SimpleDateFormat keeps mutable state while
     * parsing and formatting. toDate parses with it, so every string given to toDate,
     * format(String), friendly_time or isToday(String) must be in yyyy-MM-dd HH:mm:ss, read in the
     * default locale and time zone.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * A day-only formatter used to compare two instants by calendar date. Equal yyyy-MM-dd text
     * means the same day in the default zone, whatever the hours.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    //时间戳转换为字符串
    public static String dataOne(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // new Long(s) reads the text as a decimal millisecond count. Non-numeric or null text
        // throws NumberFormatException, which is not caught here. For example, "0" gives the epoch
        // start, printed in the default zone.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    //传入钱
    public static String Thousandsa(double d) {
        // Groups digits in threes and always shows two decimals, using the default locale's
        // symbols and DecimalFormat's default half-even rounding. For example, 1234567.891 becomes
        // 1,234,567.89.
        DecimalFormat df = new DecimalFormat("#,##0.00");
        String money = df.format(d);
        return money;

    }

    //传入钱
    public static String Million(double d) {
        String money = "";
        // From 100000 upward, the amount is divided by 10000 and shown with two decimals, no
        // grouping and the 万 suffix, so 123456 gives 12.35万. Below that, the grouped format
        // applies, so 99999 gives 99,999.00.
        if (d >= 100000) {
            DecimalFormat df = new DecimalFormat("0.00");
            double c = d / 10000;
            money = df.format(c) + "万";
        } else {
            DecimalFormat df = new DecimalFormat("#,##0.00");
            money = df.format(d);
        }
        return money;

    }

    public static String format(Date date, String simpleFormat) {
        try {

            // A null or invalid pattern, or a null date, throws inside the try; the catch turns
            // that into null.
            SimpleDateFormat format = new SimpleDateFormat(simpleFormat);
            return format.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 时间戳转换成日期格式字符串
     */
    public static String format(long time) {
        try {

            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            return format.format(new Date(time));
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatTow(long time) {
        try {

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.format(new Date(time));
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDate(long time) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            // Unlike format(long) and formatTow, this method takes time in seconds and scales it
            // by 1000. The result is printed in the default zone, so 3600 gives 01:00 only when
            // the default zone is UTC.
            return formatter.format(new Date(time * 1000));
        } catch (Exception ex) {
            return null;
        }
    }

    public static String formatDateDay(long time) {
        try {
            // Also takes seconds, like formatDate, and prints month and day with a slash.
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
            return formatter.format(new Date(time * 1000));
        } catch (Exception ex) {
            return null;
        }
    }

    public static String format(Date date) {
        try {

            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            return format.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static String format(String date) {
        try {

            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            // The text is read as yyyy-MM-dd HH:mm:ss by toDate; text that does not parse returns
            // null.
            return format.format(toDate(date));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 日期转换成年份字符串
     */
    public static String formatYear(Date date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年");
            return format.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatMonth(Date date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            return format.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only ParseException is caught, so a null argument throws out of this method. Parsing is
     * lenient by default, so out-of-range fields roll over instead of failing. Characters after
     * the seconds field are ignored.
     */
    public static Date toDate(String sdate) {
        try {
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    public static long date2TimeStamp(String date_str) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            // Any failure, including null input or text not in this pattern, is printed and gives
            // 0, which is also the epoch instant itself.
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long date3TimeStamp(String date_str) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Same as date2TimeStamp but reads yyyy-MM-dd; midnight in the default zone is
            // returned for a parsed day.
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static long date4TimeStamp(String date_str) {
        try {
            // Same as date2TimeStamp but reads the full yyyy-MM-dd HH:mm:ss form; failure gives 0.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String format2(long time) {
        try {

            SimpleDateFormat format = new SimpleDateFormat("MM.dd");
            return format.format(new Date(time));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 把秒数转换为 分:秒 格式
     *
     * @param duration 秒数
     * @return
     */
    public static String timeParse(long duration) {
        String time = "";
        // Minutes are not capped at 59, and each part gets a leading zero only when it is under
        // 10. So 125 gives 02:05 and 3725 gives 62:05.
        long minute = duration / 60;
        long second = Math.round((float) (duration % 60));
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
        // Text not in yyyy-MM-dd HH:mm:ss makes toDate return null, which is reported as Unknown.
        Date time = toDate(sdate);
        if (time == null) {
            return "Unknown";
        }
        String ftime = "";
        // The clock is read once, so every difference below is measured against the same now.
        Calendar cal = Calendar.getInstance();

        //判断是否是同一天
        String curDate = dateFormater2.get().format(cal.getTime());
        String paramDate = dateFormater2.get().format(time);
        // On the same local date, the text is whole hours elapsed, or minutes when under an hour.
        // Math.max keeps the minutes at least 1: 30 seconds ago shows 1分钟前 and 150 minutes ago
        // shows 2小时前. A time later today within the hour also shows 1分钟前, because Math.max lifts
        // its negative minutes to 1.
        if (curDate.equals(paramDate)) {
            int hour = (int) ((cal.getTimeInMillis() - time.getTime()) / 3600000);
            if (hour == 0)
                ftime = Math.max(
                        (cal.getTimeInMillis() - time.getTime()) / 60000, 1)
                        + "分钟前";
            else
                ftime = hour + "小时前";
            return ftime;
        }

        // Adding the default zone's offset before dividing by 86,400,000 counts local-zone days. A
        // time in the future on another day gives days below zero and shows the yyyy-MM-dd date.
        TimeZone tz = TimeZone.getDefault();
        long lt = (time.getTime() + tz.getOffset(time.getTime())) / 86400000;
        long ct = (cal.getTimeInMillis() + tz.getOffset(cal.getTimeInMillis())) / 86400000;
        // days counts the local midnights crossed between the two instants. For example, 23:50
        // yesterday seen at 00:10 today gives 1 and shows 昨天, although only 20 minutes have
        // passed.
        int days = (int) (ct - lt);
        if (days == 0) {
            int hour = (int) ((cal.getTimeInMillis() - time.getTime()) / 3600000);
            if (hour == 0)
                ftime = Math.max(
                        (cal.getTimeInMillis() - time.getTime()) / 60000, 1)
                        + "分钟前";
            else
                ftime = hour + "小时前";
        } else if (days == 1) {
            ftime = "昨天";
        } else if (days == 2) {
            ftime = "前天";
        } else if (days > 2 && days <= 10) {
            ftime = days + "天前";
        } else if (days > 10 || days < 0) {
            // Anything more than 10 days ago, or on a future day, shows the yyyy-MM-dd date.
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
        // Text that does not parse gives false rather than an exception. Otherwise, the parsed
        // time and now are compared as yyyy-MM-dd strings in the default zone.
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
     * @param time
     * @return boolean
     */
    public static boolean isToday(long time) {
        // time is in milliseconds; only its local calendar date matters.
        Date xx = new Date(time);
        Date today = new Date();
        String nowDate = dateFormater2.get().format(today);
        String timeDate = dateFormater2.get().format(xx);
        return nowDate.equals(timeDate);
    }

    /**
     * 判断是否是同一天
     *
     * @param time1
     * @param time2
     * @return boolean
     */
    public static boolean isSameDay(long time1, long time2) {
        Date time11 = new Date(time1);
        Date time22 = new Date(time2);
        // Compares local calendar dates in the default zone, so 23:59 and 00:00 of the next day
        // differ even though they are one minute apart.
        String nowDate = dateFormater2.get().format(time11);
        String timeDate = dateFormater2.get().format(time22);
        return nowDate.equals(timeDate);
    }

    public static int compare_Date(Date date1, Date date2) {
        // Compares millisecond values and returns 1, -1 or 0. A null argument throws
        // NullPointerException.
        if (date1.getTime() > date2.getTime()) {
            return 1;
        } else if (date1.getTime() < date2.getTime()) {
            return -1;
        } else {
            return 0;
        }
    }


    /**
     * 转换日期格式
     *
     * @param datestr
     */
    public static String dealDateFormat(String datestr) {
        Date date = null;

        DateFormat df2 = null;
        // Only ParseException is caught; it is printed and null is returned.
        try {
            // Reads a local date-time with a literal T between date and time, in the default zone.
            Date parsedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(datestr);
            df2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);

            // Date.toString prints the instant in the default zone with English day and month
            // names. The UK-locale pattern reads those names back into a Date, which is then
            // printed as yyyy.MM.dd.
            String parsedDateText = parsedDate.toString();

            date = df2.parse(parsedDateText);

            df2 = new SimpleDateFormat("yyyy.MM.dd");

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return df2.format(date);
    }

    public static String dealTrdDateFormat(String datestr) {
        Date date = null;

        DateFormat df2 = null;
        try {
            // Same round trip as dealDateFormat, but it reads yyyy-MM-dd and prints MM/dd. A
            // ParseException is printed and gives null.
            Date parsedDate = new SimpleDateFormat("yyyy-MM-dd").parse(datestr);
            df2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);

            String parsedDateText = parsedDate.toString();

            date = df2.parse(parsedDateText);

            df2 = new SimpleDateFormat("MM/dd");

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return df2.format(date);
    }

    public static String dealRankDateFormat(String datestr) {
        Date date = null;

        DateFormat df2 = null;
        try {
            // A yyyy-MM input takes day 1 and midnight. The output keeps the last two year digits,
            // a slash and the month.
            Date parsedDate = new SimpleDateFormat("yyyy-MM").parse(datestr);
            df2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);

            String parsedDateText = parsedDate.toString();

            date = df2.parse(parsedDateText);

            df2 = new SimpleDateFormat("yy/MM");

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return df2.format(date);
    }


    public static String dealRankDatePostFormat(String datestr) {
        Date date = null;

        DateFormat df2 = null;
        try {
            Date parsedDate = new SimpleDateFormat("yyyy-MM").parse(datestr);
            df2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);

            String parsedDateText = parsedDate.toString();

            date = df2.parse(parsedDateText);

            df2 = new SimpleDateFormat("yyyy-MM");

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The month is printed back as yyyy-MM and -01 is appended, giving the first day of that
        // month as yyyy-MM-dd text.
        return df2.format(date) + "-01";
    }


    /**
     * 将毫秒转化为天、小时、分钟、秒
     */
    public static String formatLongToTimeStr(Long diff) {
        // day holds whole days, and in both branches hour is the remainder within one day, so it
        // stays below 24. A null diff throws NullPointerException on unboxing. For example,
        // 90061000 ms is one day plus one hour, one minute and one second, and gives 1_01_01_01.
        long day = diff / (24 * 60 * 60 * 1000);
        long hour;
        long min;
        long s;
        if (day >= 1) {
            hour = (diff - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            min = (diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
            s = (diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
        } else {
            hour = (diff / (60 * 60 * 1000));
            min = (diff - hour * 60 * 60 * 1000) / (60 * 1000);
            s = (diff - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
        }

        String timeStr = "";
        String dayStr = "";
        String hourStr = "";
        String minStr = "";
        String sStr = "";
        // Days are not zero-padded, while hour, minute and second are padded to two digits.
        if (day > 0) {
            dayStr = day + "";
        } else {
            dayStr = "0";
        }
        hourStr = hour + "";
        if (hour < 10) {
            hourStr = "0" + hourStr;
        }
        minStr = min + "";
        if (min < 10) {
            minStr = "0" + minStr;
        }
        sStr = s + "";
        if (s < 10) {
            sStr = "0" + sStr;
        }
        timeStr = dayStr + "_" + hourStr + "_" + minStr + "_" + sStr;
        return timeStr;
    }

    /**
     * 将毫秒转化为小时、分钟、秒
     */
    public static String formatLongToTimeStrTow(Long diff) {
        // Days are computed but left out of the output, so only the hours within the day remain.
        // For example, 90061000 ms gives 01:01:01, the same as 3661000 ms.
        long day = diff / (24 * 60 * 60 * 1000);
        long hour;
        long min;
        long s;
        if (day >= 1) {
            hour = (diff - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            min = (diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
            s = (diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
        } else {
            hour = (diff / (60 * 60 * 1000));
            min = (diff - hour * 60 * 60 * 1000) / (60 * 1000);
            s = (diff - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
        }

        String hourStr = "";
        String minStr = "";
        String sStr = "";
        hourStr = hour + "";
        if (hour < 10) {
            hourStr = "0" + hourStr;
        }
        minStr = min + "";
        if (min < 10) {
            minStr = "0" + minStr;
        }
        sStr = s + "";
        if (s < 10) {
            sStr = "0" + sStr;
        }
        String timeStr = "" + hourStr  + ":" + minStr  + ":" + sStr ;
        return timeStr;
    }

    /**
     * 将毫秒转化为总小时、分钟、秒
     */
    public static String formatLongToTimeStrThree(Long diff) {
        long day = diff / (24 * 60 * 60 * 1000);
        long hour;
        long min;
        long s;
        if (day >= 1) {
            // hour is the total hour count including whole days, so it can exceed 23 and run past
            // two digits. Minutes and seconds still come from the part under one day, so 90061000
            // ms gives 25_01_01.
            hour = (diff / (60 * 60 * 1000));
            // 不足一天的小时数，用于计算分钟和秒
            long dayHour = (diff - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            min = (diff - day * 24 * 60 * 60 * 1000 - dayHour * 60 * 60 * 1000) / (60 * 1000);
            s = (diff - day * 24 * 60 * 60 * 1000 - dayHour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
        } else {
            hour = (diff / (60 * 60 * 1000));
            min = (diff - hour * 60 * 60 * 1000) / (60 * 1000);
            s = (diff - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
        }

        String hourStr = "";
        String minStr = "";
        String sStr = "";

        hourStr = hour + "";
        if (hour < 10) {
            hourStr = "0" + hourStr;
        }
        minStr = min + "";
        if (min < 10) {
            minStr = "0" + minStr;
        }
        sStr = s + "";
        if (s < 10) {
            sStr = "0" + sStr;
        }
        String timeStr =  hourStr  + "_" + minStr  + "_" + sStr ;
        return timeStr;
    }

    /**
     * 获取当前日期
     */
    public static String getNowDate(String formater) {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        // Locale.CHINA only affects text fields the pattern asks for, such as month or weekday
        // names. The clock is still shown in the default zone.
        SimpleDateFormat df = new SimpleDateFormat(formater,
                Locale.CHINA);
        return df.format(date);
    }

    public static String getChatDateStr(Date msgDate) {
        String[] CHINESE_WEEKDAYS = new String[]{"日", "一", "二", "三", "四", "五", "六"};
        Calendar msgTime = Calendar.getInstance();
        // Bucket boundaries are midnights in a fixed UTC+8 zone, while the SimpleDateFormat
        // objects below print hours and dates in the default zone.
        msgTime.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        msgTime.setTime(msgDate);
        Calendar today = Calendar.getInstance();
        today.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // today is cut back to midnight of the current UTC+8 day. compareTo > 0 means strictly
        // after, so a message at exactly midnight falls into the yesterday bucket.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (msgTime.compareTo(today) > 0) {
            // 今天 HH:mm
            try {
                return new SimpleDateFormat("HH:mm").format(msgTime.getTime());
            } catch (Exception e) {
                return "";
            }

        }

        // 昨天
        today.add(Calendar.DATE, -1);
        // The boundary is now yesterday's midnight, so this bucket covers the day before today.
        if (msgTime.compareTo(today) > 0) {
            try {
                return new SimpleDateFormat("昨天 HH:mm").format(msgTime.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        // 七天内
        today.add(Calendar.DATE, -6);
        // Six more days back puts the boundary seven days before today's midnight, so this bucket
        // covers the six days before yesterday.
        if (msgTime.compareTo(today) > 0) {
            try {
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the -1 index into
                // CHINESE_WEEKDAYS, whose first entry is Sunday. The weekday is read in UTC+8 from
                // msgTime. The Chinese characters inserted into the pattern are not pattern
                // letters, so they print as they stand.
                return new SimpleDateFormat(String.format("星期%s HH:mm", CHINESE_WEEKDAYS[msgTime.get(Calendar.DAY_OF_WEEK)-1]), Locale.CHINA).format(msgTime.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        // 七天前 yyyy/MM/dd HH:mm
        try{
            return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(msgTime.getTime());
        }catch ( Exception e){
            return "";
        }

    }

    /**
     * 获取时长
     *
     * @param _time
     * @param type  1为整秒的type，2为整毫秒的type
     * @return
     */
    public static String getTime(int _time, int type) {
        // type 1 formats _time as milliseconds in UTC with mm:ss, so the minutes wrap every hour:
        // 125000 gives 02:05 and so does 3725000. type 2 divides by 1000 and drops the remainder,
        // so 1999 gives 1. Any other type gives 0.
        if (type == 1) {
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");// 初始化Formatter的转换格式。
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            return formatter.format(_time);
        } else if (type == 2) {
            return String.valueOf(_time / 1000);
        } else {
            return "0";
        }

    }

    /**
     * 获取当前毫秒时间
     *
     * @return
     */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 毫秒转换成时间格式化输出
     *
     * @param time
     * @param formatstring
     * @return
     */
    public static String getDateToString(long time, String formatstring) {
        Date d = new Date(time);
        // An invalid pattern throws IllegalArgumentException, which is not caught here.
        SimpleDateFormat sf = new SimpleDateFormat(formatstring);
        return sf.format(d);
    }

    public static boolean isMinute(long timeInverval) {
        Date sendDate = new Date(timeInverval);
        Date now = new Date(); // 当前时间

        // Every earlier threshold is larger than the last one, so the result is true only when now
        // minus the timestamp is at most 60000 ms. A timestamp in the future gives a negative diff
        // and also returns true.
        long diff = now.getTime() - sendDate.getTime(); // 时间差
        long excessYearDora = 24L * 60 * 60 * 1000 * 31 * 12;
        if (diff > excessYearDora) {
            return false;
        }
        long excessMonthDora = 24L * 60 * 60 * 1000 * 31;
        if (diff > excessMonthDora) {
            return false;
        }
        long excessDayDora = 24 * 60 * 60 * 1000;
        if (diff > excessDayDora) {
            return false;
        }
        long excessHourDora = 60 * 60 * 1000;
        if (diff > excessHourDora) {
            return false;
        }
        long excessMinuteDora = 60 * 1000;
        if (diff > excessMinuteDora) {
            return false;
        }
        return true;
    }

    public static String good_time(long timeInterval) {
        Date msgDate = new Date(timeInterval);
        String[] CHINESE_WEEKDAYS = new String[]{"日", "一", "二", "三",
                "四", "五", "六"};
        Calendar msgTime = Calendar.getInstance();
        msgTime.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        msgTime.setTime(msgDate);
        Calendar today = Calendar.getInstance();
        today.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Same buckets and UTC+8 boundaries as getChatDateStr, but the older buckets drop the
        // clock time.
        if (msgTime.compareTo(today) > 0) {
            // 今天 HH:mm
            if (isMinute(timeInterval)) {
                return "刚刚";
            }
            try {
                return new SimpleDateFormat("HH:mm").format(msgTime.getTime());
            } catch (Exception e) {
                return "";
            }

        }

        // 昨天
        today.add(Calendar.DATE, -1);
        if (msgTime.compareTo(today) > 0) {
            try {
                // The pattern 昨天 has no pattern letters, so format prints it as it stands,
                // whatever the time.
                return new SimpleDateFormat("昨天").format(msgTime.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        // 七天内
        today.add(Calendar.DATE, -6);
        if (msgTime.compareTo(today) > 0) {
            try {
                return new SimpleDateFormat(String.format("星期%s", CHINESE_WEEKDAYS[msgTime.get(Calendar.DAY_OF_WEEK)-1]), Locale.CHINA).format(msgTime.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        // 七天前 yyyy/MM/dd
        try{
            return new SimpleDateFormat("yyyy/MM/dd").format(msgTime.getTime());
        }catch ( Exception e){
            return "";
        }

    }

    public static long getStringToData(String time, String formateString) {
        SimpleDateFormat format = new SimpleDateFormat(formateString);
        // date starts as now, so on a ParseException the current time is returned in place of a
        // parsed one. A null or invalid pattern throws before the try.
        Date date = new Date();
        try {
            date = format.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String getChatDateStrs(Date msgDate) {
        String[] CHINESE_WEEKDAYS = new String[]{"日", "一", "二", "三",
                "四", "五", "六"};
        Calendar msgTime = Calendar.getInstance();
        msgTime.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        msgTime.setTime(msgDate);
        Calendar today = Calendar.getInstance();
        today.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Same buckets as good_time without the just-now case: HH:mm for today, 昨天, then a
        // weekday, then yyyy/MM/dd.
        if (msgTime.compareTo(today) > 0) {
            // 今天 HH:mm
            try {
                return new SimpleDateFormat("HH:mm").format(msgTime.getTime());
            } catch (Exception e) {
                return "";
            }

        }

        // 昨天
        today.add(Calendar.DATE, -1);
        if (msgTime.compareTo(today) > 0) {
            try {
                return new SimpleDateFormat("昨天").format(msgTime.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        // 七天内
        today.add(Calendar.DATE, -6);
        if (msgTime.compareTo(today) > 0) {
            try {
                return new SimpleDateFormat(String.format("星期%s", CHINESE_WEEKDAYS[msgTime.get(Calendar.DAY_OF_WEEK)-1]), Locale.CHINA).format(msgTime.getTime());
            } catch (Exception e) {
                return "";
            }
        }

        // 七天前 yyyy/MM/dd
        try{
            return new SimpleDateFormat("yyyy/MM/dd").format(msgTime.getTime());
        }catch ( Exception e){
            return "";
        }

    }

    /**
     * @param currentTime 当前时间
     * @return 1 则为已结束，2 则为正在进行，3 则为距开始超过一天，4 则为距开始不足一天，带毫秒为单位的时间差
     */
    public static TimeDifferenceBean timeDifference(long currentTime, long startTime, long endTime) {
        TimeDifferenceBean timeDifferenceBean = new TimeDifferenceBean();
        // When currentTime equals endTime and is after startTime, the call counts as in progress.
        if (currentTime > endTime) {
            timeDifferenceBean.setType(1);
        } else if (currentTime > startTime && currentTime <= endTime) {
            timeDifferenceBean.setType(2);
        } else if (startTime - currentTime > 24 * 60 * 60 * 1000) {
            timeDifferenceBean.setType(3);
            timeDifferenceBean.setTime(startTime - currentTime - 24 * 60 * 60 * 1000);
        } else if (startTime - currentTime <= 24 * 60 * 60 * 1000) {
            timeDifferenceBean.setType(4);
            timeDifferenceBean.setTime(24 * 60 * 60 * 1000 - (startTime - currentTime));

        }

        return timeDifferenceBean;
    }

    /**
     * Holds timeDifference's result: the type from 1 to 4 and a millisecond amount. The amount
     * stays 0 for types 1 and 2.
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

    public static TimeDaysHoursBean timeDaysHours(long currentTime, long endTime) {
        TimeDaysHoursBean timeDaysHoursBean = new TimeDaysHoursBean();
        long time = 0;
        // Takes the absolute difference, so the result does not show whether endTime has already
        // passed.
        if (endTime > currentTime){
            time = endTime - currentTime;
        }else {
            time = currentTime - endTime;
        }
        long day = time / (24 * 60 * 60 * 1000);
        // hour is the remainder under 24, so 90061000 ms gives days 1 and hours 1.
        long hour = time / (60 * 60 * 1000) - day * 24;
        timeDaysHoursBean.setDays(day + "");
        timeDaysHoursBean.setHours(hour + "");
        return timeDaysHoursBean;
    }

    /**
     * Holds whole days and leftover hours from timeDaysHours as decimal strings.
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


    /**
     * @param currentTime 开始时间
     * @return 时:分:秒
     */
    public static String timeHours(long currentTime, long endTime) {
        // currentTime is reused to hold the milliseconds left until endTime. Parts are not
        // zero-padded and hours are not capped at 24, so 3661000 ms gives 1:1:1. A past endTime
        // gives negative parts, such as -1:-1:-1 for 3661000 ms ago.
        currentTime = endTime - currentTime;
        long hour = currentTime / (60 * 60 * 1000);
        long min = ((currentTime / (60 * 1000)) - hour * 60);
        long s = (currentTime / 1000 - hour * 60 * 60 - min * 60);
        String time = hour + ":" + min + ":" + s;
        return time;
    }

}
