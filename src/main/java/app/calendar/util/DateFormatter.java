/*
 * Formats the current time with a pattern the caller gives, using the default locale and time
 * zone.
 */
package app.calendar.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {}

    // Bit 0 of the mask selects the default pattern "yyyyMMdd"
    public static String formatNow$default(DateFormatter formatter, String format, int mask, Object marker) {
        // With mask 1 the format argument is ignored and the output is an eight-digit
        // year-month-day string. With mask 0 the caller's pattern is used.
        return formatter.formatNow((mask & 1) != 0 ? "yyyyMMdd" : format);
    }

    public final String formatNow(String format) {
        // A new formatter is made on each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared between threads.
        return new SimpleDateFormat(format).format(new Date());
    }
}
