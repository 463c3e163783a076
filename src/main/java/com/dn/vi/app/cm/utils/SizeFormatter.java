package com.dn.vi.app.cm.utils;

import java.util.Locale;

/**
 * A byte count as a number and a unit, e.g. 1536 as "1.5" and "KB".
 */
public final class SizeFormatter {
    public static final SizeFormatter INSTANCE = new SizeFormatter();

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    private static int unitIndex(long size) {
        int index = 0;
        double value = Math.max(size, 0L);
        while (value >= 1024 && index < UNITS.length - 1) {
            value /= 1024;
            index++;
        }
        return index;
    }

    /** Whole bytes below 1 KB, else one decimal. */
    public String getSizeValue(long size) {
        int index = unitIndex(size);
        if (index == 0) {
            return String.valueOf(Math.max(size, 0L));
        }
        return String.format(Locale.US, "%.1f", Math.max(size, 0L) / Math.pow(1024, index));
    }

    public String getSizeUnit(long size) {
        return UNITS[unitIndex(size)];
    }
}
