/*
 * Date helpers working in the device's default time zone and locale. isSameDay compares formatted
 * yyyy-MM-dd strings, while isNotToday compares calendar year and day of year. All formatting goes
 * through format.
 */
package com.mc.cpyr.lib_common.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {
    }

    /**
     * The time and now both become yyyy-MM-dd text, so two times on the same local calendar day
     * are equal whatever their hours.
     */
    public final boolean isSameDay(long time) {
        String formatTime = formatTime(time, "yyyy-MM-dd");
        String formatNow = formatNow("yyyy-MM-dd");
        Log.i("DateUtils", "isSameDay: timeText:" + formatTime + ", nowDateText:" + formatNow);
        return Intrinsics.areEqual(formatTime, formatNow);
    }

    /**
     * A null time counts as today and gives false. The same day of year in another year gives
     * true, because the year is compared too.
     */
    public final boolean isNotToday(Long time) {
        if (time == null) {
            return false;
        }
        Calendar localTime = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        localTime.setTimeInMillis(time);
        return localTime.get(Calendar.YEAR) != today.get(Calendar.YEAR) || localTime.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR);
    }

    public final String formatNow(String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        return format(new Date(), format);
    }

    public final String formatTime(long time, String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        return format(new Date(time), format);
    }

    public final String format(Date date, String format) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(format, "format");
        // A new formatter is built on each call, so no formatter is shared between calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        String formatted = simpleDateFormat.format(date);
        return formatted;
    }
}
