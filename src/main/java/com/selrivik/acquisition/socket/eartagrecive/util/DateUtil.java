/*
 * Thin static facade over DateUtilsPublic for device message timestamps. It gives the current time
 * as fourteen digits, converts digits to dashed text, and parses dashed text into a Date.
 */
package com.selrivik.acquisition.socket.eartagrecive.util;

import java.text.ParseException;
import java.util.Date;

/**
 * 设备报文使用的日期工具
 */
public class DateUtil {

    /**
     * 当前时间，格式 yyyyMMddHHmmss
     */
    public static String getNowWithDigital() {
        // Formats in the JVM default time zone, so the digits reflect the server's local clock.
        return DateUtilsPublic.formatDate(new Date(), DateUtilsPublic.DIGITAL_PATTERN);
    }

    public static String buildDateTimeString(String digital) throws ParseException {
        return DateUtilsPublic.buildDateTimeString(digital);
    }

    public static Date parseDateTime(String dateTime) throws ParseException {
        return DateUtilsPublic.parseDateTime(dateTime);
    }
}
