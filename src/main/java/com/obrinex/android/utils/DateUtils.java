/*
 * Turns a count of seconds into a clock-style string. The hours field is left out when it is zero.
 */
package com.obrinex.android.utils;

public class DateUtils {

    private static final int HOUR_IN_SECOND = 60 * 60;
    private static final int MINUTE_IN_SECOND = 60;

    /**
     * format 00:00:00
     */
    public static String formatSecond(long second) {
        // Zero or negative input returns "00:00" without the hours field.
        if (second <= 0) return "00:00";
        long h = 0;
        long m = 0;
        // For example, 3725 gives h=1, leaving 125, then m=2, leaving 5, which formats as
        // "01:02:05". Input 125 skips hours and gives "02:05", and 36000 gives "10:00:00", with no
        // padding once hours reach two digits.
        if (second / HOUR_IN_SECOND > 0) {
            h = second / HOUR_IN_SECOND;
            second -= h * HOUR_IN_SECOND;
        }
        if (second / MINUTE_IN_SECOND > 0) {
            m = second / MINUTE_IN_SECOND;
            second -= m * MINUTE_IN_SECOND;
        }
        StringBuilder builder = new StringBuilder();
        return builder
                .append(h == 0 ? "" : (h >= 10 ? h : ("0" + h)) + ":")
                .append(m >= 10 ? (m + "") : ("0" + m))
                .append(":")
                .append(second >= 10 ? (second + "") : ("0" + second))
                .toString();
    }
}
