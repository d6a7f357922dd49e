package com.soltevio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Basic formatting to string that is re-used a lot.
 */
public abstract class FormatUtils {
    /**
     * Holds only static helpers. The class is abstract and its constructor private, so it is never
     * instantiated.
     */
    private FormatUtils() {}

    public static String formatPrice(double amount) {
        // Whole amounts print without decimals: 5.0 gives "5" and 5.5 gives "5.50", using the
        // default locale's separator.
        return amount == (int)amount ? String.valueOf((int)amount) : String.format("%.2f", amount);
    }

    public static String formatPrice(String amount) {
        // Null, empty or non-numeric input gives "--.--". Thousands separators are not handled:
        // "1,234.5" becomes "1.234.5" and fails.
        String result = "--.--";
        if (!TextUtils.isEmpty(amount)) {
            try {
                // accept a comma as decimal separator
                amount = amount.replace(",", ".");
                BigDecimal value = new BigDecimal(amount);
                result = String.format(Locale.getDefault(), "%.2f", value);
            } catch (NumberFormatException e) {
                result = "--.--";
            }
        }
        return result;
    }

    public static String formatNumberOfSmses(float smsCount) {
        // Rounds half up to a whole number: 1.5 gives "2".
        return String.format("%.0f", smsCount);
    }


    public static String formatTimeSpanShort(int callLength){
        StringBuilder sb = new StringBuilder();
        // Below an hour the form is mm:ss, from 3600 on it is hh:mm:ss: 59 gives "00:59" and 3725
        // gives "01:02:05". Hours are not capped.
        if (callLength >= 3600)
        {
            int hours = callLength / 3600;
            sb.append(hours < 10 ? "0" + hours : hours).append(":");
        }
        int minutes = (callLength / 60) % 60;
        int seconds = callLength % 60;

        sb.append(minutes < 10 ? "0" + minutes : minutes).append(":").append(seconds < 10 ? "0" + seconds : seconds);
        return sb.toString();
    }

    public static String formatCallRate(double value) {
        String stringValue = String.valueOf(value);
        // Counts the digits after '.' in Double.toString: 0.125 has three and gives "0.125", while
        // 0.1 gives "0.10".
        final int decimalCount = stringValue.substring(stringValue.indexOf(".") + 1, stringValue.length()).length();
        String out;
        if(decimalCount > 2){
            out = (value % 10 == 0) ? String.format(Locale.getDefault(), "%.2f", value): String.format(Locale.getDefault(), "%.3f", value);
        }else{
            out = String.format(Locale.getDefault(), "%.2f",value);
        }

        return out;
    }

    /**
     * Convert bytes to human readble file size.
     * @param bytes The input.
     * @param si Use SI?
     * @return Human readable file size;
     */
    @SuppressLint("DefaultLocale")
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Anything under one unit is shown in plain bytes.
        if (bytes < unit) return bytes + " B";
        // exp picks the largest power of unit not above bytes: 1536 with si false gives exp 1 and
        // then "2 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
        return String.format("%d %sB", Math.round( bytes / Math.pow(unit, exp)), pre);
    }

    /**
     * Convert a number of seconds into a "(hours, minutes, seconds)" representation,
     * using the given singular and plural unit strings.
     * @param seconds The number of seconds.
     * @return the representation of the seconds in hours, minutes and seconds, or an empty string if not positive.
     */
    public static String humanReadableSecondCount(Context ctx, int seconds,
                                                  @StringRes int hourRes,
                                                  @StringRes int hoursRes,
                                                  @StringRes int minuteRes,
                                                  @StringRes int minutesRes,
                                                  @StringRes int secondRes,
                                                  @StringRes int secondsRes) {
        final StringBuilder out = new StringBuilder();
        // Hours are taken modulo 24, so whole days are dropped: 90000 seconds shows as 1 hour.
        int hours = (seconds / 3600) % 24;
        int minutes = (seconds / 60) % 60;
        int second = seconds % 60;
        if (seconds > 0) {
            out.append("(");
            // A comma follows a part only if a later non-zero part exists: 3660 gives "(1 hour, 1
            // minute)" in the resource strings.
            appendString(out, hours, ctx.getString(hourRes), ctx.getString(hoursRes), minutes > 0 || second > 0);
            appendString(out, minutes, ctx.getString(minuteRes), ctx.getString(minutesRes), second > 0);
            appendString(out, second, ctx.getString(secondRes), ctx.getString(secondsRes), false);
            out.append(")");
        }
        return out.toString();
    }

    private static void appendString(StringBuilder stringBuilder, int number, String singleType, String multipleType, boolean hasMoreValue) {
        // Zero parts are left out entirely. Exactly 1 uses the singular resource.
        if (number > 0) {
            stringBuilder.append(number);
            stringBuilder.append(" ");
            stringBuilder.append(number == 1 ? singleType : multipleType);
            if (hasMoreValue) {
                stringBuilder.append(", ");
            }
        }
    }
}
