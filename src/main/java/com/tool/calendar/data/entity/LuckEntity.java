/*
 * Carries one fortune record whose twelve string fields Gson fills from the JSON keys in their
 * annotations; the keys QFriend and rangTime differ from the field names qFriend and rangeTime.
 * Only date, number, all and color have getters, and hasDate lets callers check whether the date
 * field arrived. equals, hashCode and toString all cover the same twelve fields, so a field added
 * to one must be added to the other two to keep equal objects hashing alike.
 */
package com.tool.calendar.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 运程实体类
 *
 */
public final class LuckEntity extends BaseEntity implements Serializable {

    @SerializedName("date")
    private String date;

    @SerializedName("all")
    private String all;

    @SerializedName("love")
    private String love;

    @SerializedName("summary")
    private String summary;

    @SerializedName("number")
    private String number;

    @SerializedName("color")
    private String color;

    @SerializedName("money")
    private String money;

    @SerializedName("work")
    private String work;

    /**
     * 星座
     */
    @SerializedName("name")
    private String name;

    /**
     * 健康
     */
    @SerializedName("health")
    private String health;

    /**
     * 贵人
     */
    @SerializedName("QFriend")
    private String qFriend;

    /**
     * 日期范围
     */
    @SerializedName("rangTime")
    private String rangeTime;

    /**
     * Returns false when the JSON lacked date or gave it as null; an empty string still counts as
     * present.
     */
    public final boolean hasDate() {
        return date != null;
    }

    public final String getNumber() {
        return number;
    }

    public final String getDate() {
        return date;
    }

    public final String getAll() {
        return all;
    }

    public final String getColor() {
        return color;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LuckEntity) {
                LuckEntity entity = (LuckEntity) other;
                // Fields are compared with null-safe Intrinsics.areEqual in declaration order, and
                // a mismatch in any one of them makes the objects unequal.
                if (Intrinsics.areEqual(date, entity.date)
                        && Intrinsics.areEqual(all, entity.all)
                        && Intrinsics.areEqual(love, entity.love)
                        && Intrinsics.areEqual(summary, entity.summary)
                        && Intrinsics.areEqual(number, entity.number)
                        && Intrinsics.areEqual(color, entity.color)
                        && Intrinsics.areEqual(money, entity.money)
                        && Intrinsics.areEqual(work, entity.work)
                        && Intrinsics.areEqual(name, entity.name)
                        && Intrinsics.areEqual(health, entity.health)
                        && Intrinsics.areEqual(qFriend, entity.qFriend)
                        && Intrinsics.areEqual(rangeTime, entity.rangeTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = date;
        // Each step multiplies the running total by 31 before the next field is added, and null
        // fields contribute 0; with a date hash of 5 and an all hash of 7, the first two steps
        // give 31*5=155, then 31*(155+7)=5022. Overflow wraps, as int arithmetic does.
        int result = 31 * (str != null ? str.hashCode() : 0);
        str = all;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = love;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = summary;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = number;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = color;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = money;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = work;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = name;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = health;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = qFriend;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        str = rangeTime;
        // The last field is added without a further multiply, which gives the same value as the
        // usual result*31+hash chain.
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels QFriend and rangTime use the JSON keys rather than the field names.
        return "LuckEntity(date=" + date + ", all=" + all + ", love=" + love + ", summary=" + summary + ", number=" + number + ", color=" + color +
                ", money=" + money + ", " + "work=" + work + ", name=" + name + ", health=" + health + ", QFriend=" + qFriend + ", rangTime=" +
                "" + "" + rangeTime + ")";
    }
}
