/*
 * Unlike the library's date picker, which a builder sets up and which can also show hour, minute
 * and second wheels, this one takes its options in the constructor and has only year, month and
 * day wheels, so a picked time is always midnight local time.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.utils.LunarCalendar;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Android-PickerView's date picker (not served): year, month and day wheels (ids
 * year, month, day in the custom layout), Gregorian or lunar; returnData() gives the picked day,
 * kept within the range, to the listener.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private boolean lunar;
    private int firstYear;
    /** Lunar mode: {month, 1 if leap} of each month item. */
    private final List<int[]> lunarMonths = new ArrayList<>();

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, OnTimeSelectListener listener,
                          Calendar date, Calendar start, Calendar end, int textSize) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        this.start = start;
        this.end = end;
        year = contentView.findViewById(R.id.year);
        month = contentView.findViewById(R.id.month);
        day = contentView.findViewById(R.id.day);
        for (WheelView w : new WheelView[]{year, month, day}) w.setTextSize(textSize);
        year.setOnItemSelectedListener(i -> refill(false));
        month.setOnItemSelectedListener(i -> refill(false));
        setDate(date);
    }

    public void setDate(Calendar date) {
        Calendar c = clamp(date);
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        if (lunar) {
            int[] l = LunarCalendar.solarToLunar(y, m, d);
            firstYear = LunarCalendar.solarToLunar(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1,
                    start.get(Calendar.DAY_OF_MONTH))[0];
            fillYears(LunarCalendar.solarToLunar(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1,
                    end.get(Calendar.DAY_OF_MONTH))[0]);
            year.setCurrentItem(l[0] - firstYear);
            refill(true);
            for (int i = 0; i < lunarMonths.size(); i++) {
                if (lunarMonths.get(i)[0] == l[1] && lunarMonths.get(i)[1] == l[3]) month.setCurrentItem(i);
            }
            refill(true);
            day.setCurrentItem(l[2] - 1);
        } else {
            firstYear = start.get(Calendar.YEAR);
            fillYears(end.get(Calendar.YEAR));
            year.setCurrentItem(y - firstYear);
            refill(true);
            month.setCurrentItem(m - 1);
            refill(true);
            day.setCurrentItem(d - 1);
        }
    }

    public void setLunarCalendar(boolean lunar) {
        Calendar picked = picked();
        this.lunar = lunar;
        setDate(picked);
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    public void returnData() {
        if (listener != null) listener.onTimeSelect(picked().getTime(), null);
    }

    private void fillYears(int lastYear) {
        List<String> years = new ArrayList<>();
        for (int y = firstYear; y <= lastYear; y++) years.add(y + "年");
        year.setItems(years);
    }

    /** Month and day items of the selected year and month. */
    private void refill(boolean quiet) {
        int y = firstYear + year.getCurrentItem();
        List<String> months = new ArrayList<>();
        List<String> days = new ArrayList<>();
        int dayCount;
        if (lunar) {
            lunarMonths.clear();
            int leap = LunarCalendar.leapMonth(y);
            for (int m = 1; m <= 12; m++) {
                lunarMonths.add(new int[]{m, 0});
                months.add(LunarCalendar.monthName(m, false));
                if (m == leap) {
                    lunarMonths.add(new int[]{m, 1});
                    months.add(LunarCalendar.monthName(m, true));
                }
            }
            month.setItems(months);
            int[] m = lunarMonths.get(month.getCurrentItem());
            dayCount = m[1] == 1 ? LunarCalendar.leapDays(y) : LunarCalendar.daysInMonth(y, m[0]);
            for (int d = 1; d <= dayCount; d++) days.add(LunarCalendar.dayName(d));
        } else {
            for (int m = 1; m <= 12; m++) months.add(m + "月");
            month.setItems(months);
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(y, month.getCurrentItem(), 1);
            dayCount = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= dayCount; d++) days.add(d + "日");
        }
        day.setItems(days);
    }

    private Calendar picked() {
        int y = firstYear + year.getCurrentItem();
        int m, d;
        if (lunar) {
            int[] lm = lunarMonths.get(month.getCurrentItem());
            int[] s = LunarCalendar.lunarToSolar(y, lm[0], day.getCurrentItem() + 1, lm[1] == 1);
            y = s[0];
            m = s[1];
            d = s[2];
        } else {
            m = month.getCurrentItem() + 1;
            d = day.getCurrentItem() + 1;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d);
        return clamp(c);
    }

    private Calendar clamp(Calendar c) {
        Calendar r = (Calendar) c.clone();
        if (r.before(start)) r = (Calendar) start.clone();
        if (r.after(end)) r = (Calendar) end.clone();
        return r;
    }
}
