/*
 * Static helpers convert between Date and two text patterns, fourteen plain digits and dashed
 * date-time, and shift a Date by hours. Each call builds a new SimpleDateFormat, so no formatter
 * instance is shared between threads. Parsing and formatting use the JVM default time zone.
 */
package com.selrivik.acquisition.socket.eartagrecive.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtilsPublic {

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static final String DIGITAL_PATTERN = "yyyyMMddHHmmss";

    /**
     * yyyyMMddHHmmss 转为 yyyy-MM-dd HH:mm:ss
     */
    public static String buildDateTimeString(String digital) throws ParseException {
        // Parses the digit form and then reformats it, so both steps share one pattern pair. Text
        // that does not match throws ParseException. SimpleDateFormat is lenient by default, so an
        // out-of-range field rolls over instead of failing.
        return formatDate(new SimpleDateFormat(DIGITAL_PATTERN).parse(digital), DATE_TIME_PATTERN);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为 Date
     */
    public static Date parseDateTime(String dateTime) throws ParseException {
        return new SimpleDateFormat(DATE_TIME_PATTERN).parse(dateTime);
    }

    public static String dateToString(Date date) {
        return formatDate(date, DATE_TIME_PATTERN);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static Date addDateHour(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Crossing midnight carries into the date, so 23:00 plus 2 hours gives 01:00 the next day;
        // negative hours move backwards.
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }
}
