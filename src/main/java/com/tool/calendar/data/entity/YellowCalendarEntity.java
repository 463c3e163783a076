/*
 * Holds one day's almanac fields as raw strings mapped by Gson and turns two of them into lists:
 * getYiList and getJiList split the space-separated yi and ji strings into items, and getYinliYear
 * cuts the yinli text at the 年 character. hasYiOrYinli reports whether either of those two fields
 * came back. equals, hashCode and toString cover all nine declared fields, so they must change
 * together when a field is added.
 */
package com.tool.calendar.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 黄历实体类
 *
 */
public final class YellowCalendarEntity extends BaseEntity implements Serializable {

    /**
     * 适合
     */
    @SerializedName("yi")
    private String yi;

    /**
     * 阴历
     */
    @SerializedName("yinli")
    private String yinli;

    /**
     * 五行
     */
    @SerializedName("wuxing")
    private String wuxing;

    /**
     * 吉神
     */
    @SerializedName("jishen")
    private String jishen;

    /**
     * 阳历
     */
    @SerializedName("yangli")
    private String yangli;

    /**
     * 百忌
     */
    @SerializedName("baiji")
    private String baiji;

    /**
     * 冲煞
     */
    @SerializedName("chongsha")
    private String chongsha;

    /**
     * 凶神
     */
    @SerializedName("xiongshen")
    private String xiongshen;

    /**
     * 不适合
     */
    @SerializedName("ji")
    private String ji;

    /**
     * True when at least one of yi or yinli is non-null, even if the other is missing or the value
     * is empty.
     */
    public final boolean hasYiOrYinli() {
        return yi != null || yinli != null;
    }

    public final String getYinli() {
        return yinli;
    }

    // 返回阴历中“年”字之后的部分
    public final String getYinliYear() {
        // Null or empty yinli returns an empty string; otherwise the text is split on every 年 and
        // the second piece is returned, so A年B gives B and A年B年C also gives B. A non-empty value
        // must contain 年, since get(1) needs at least two pieces.
        return (yinli == null || yinli.length() == 0) ? "" : StringsKt.split(yinli, new String[]{"年"}, false, 0).get(1);
    }

    public final List<String> getJiList() {
        List<String> list = new ArrayList<>();
        // Null or empty ji gives an empty, mutable list rather than null, so callers can iterate
        // without a check.
        if (ji == null || ji.length() == 0) return list;
        // Limit 0 means there is no cap on the number of pieces; runs of spaces produce empty
        // pieces that the length check below drops, so "a  b" with two spaces gives [a, b].
        Iterator iterator = StringsKt.split(ji, new String[]{" "}, false, 0).iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            if (item.length() > 0) {
                list.add(item);
            }
        }
        return list;
    }

    public final List<String> getYiList() {
        List<String> list = new ArrayList<>();
        if (yi == null || yi.length() == 0) return list;
        // Uses the same splitting and filtering as getJiList, applied to yi; leading or trailing
        // spaces also just yield empty pieces that are skipped.
        Iterator iterator = StringsKt.split(yi, new String[]{" "}, false, 0).iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            if (item.length() > 0) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof YellowCalendarEntity) {
                YellowCalendarEntity entity = (YellowCalendarEntity) other;
                if (Intrinsics.areEqual(yi, entity.yi)
                        && Intrinsics.areEqual(yinli, entity.yinli)
                        && Intrinsics.areEqual(wuxing, entity.wuxing)
                        && Intrinsics.areEqual(jishen, entity.jishen)
                        && Intrinsics.areEqual(yangli, entity.yangli)
                        && Intrinsics.areEqual(baiji, entity.baiji)
                        && Intrinsics.areEqual(chongsha, entity.chongsha)
                        && Intrinsics.areEqual(xiongshen, entity.xiongshen)
                        && Intrinsics.areEqual(ji, entity.ji)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = yi;
        int result = 31 * (str != null ? str.hashCode() : 0);
        str = yinli;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = wuxing;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = jishen;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = yangli;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = baiji;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = chongsha;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = xiongshen;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = ji;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "YellowCalendarEntity(yi=" + yi + ", yinli=" + yinli + ", wuxing=" + wuxing + ", jishen=" + jishen + ", yangli=" + yangli + ", " + "baiji=" + baiji + ", chongsha=" + chongsha + ", xiongshen=" + xiongshen + ", ji=" + ji + ")";
    }
}
