/*
 * Describes one tracking-event rule read from a JSON object. It holds an event name, an event
 * kind, a repeat policy, a rate, an ad type, a time-accumulation type, an ECPM value and an action
 * string. The constants give the numeric codes used in those fields. parse stores the values as
 * read without checking them against the constants, and the getters expose them unchanged.
 */
package com.brilavan.track.reyun;

import android.text.TextUtils;

import com.brilavan.core.common.utils.JSONUtils;

import org.json.JSONObject;

public class EventElement {

    /**
     * Codes for the eventType field.
     */
    public static final int EVENT_TYPE_TIME = 1;
    public static final int EVENT_TYPE_ECPM = 2;
    public static final int EVENT_TYPE_EVENT = 3;
    public static final int EVENT_TYPE_CUSTOMER = 4;

    /**
     * Codes for the loop field.
     */
    public static final int LOOP_FIRST_DAY_ONCE = 1;
    public static final int LOOP_ONCE = 2;
    public static final int LOOP_FIRST_DAY = 3;
    public static final int LOOP_FOREVER = 4;

    /**
     * Codes for the adType field.
     */
    public static final int AD_TYPE_VIDEO = 1;
    public static final int AD_TYPE_PLAQUE = 2;
    public static final int AD_TYPE_SPLASH = 3;
    public static final int AD_TYPE_BANNER = 4;
    public static final int AD_TYPE_MSG = 5;
    public static final int AD_TYPE_ICON = 6;

    // time action type
    public static final int TIME_TYPE_TOTAL = 1;
    public static final int TIME_TYPE_DAY_TOTAL = 2;
    public static final int TIME_TYPE_START_TOTAL = 3;

    private String event;
    private int eventType;
    private int times;
    private int loop;
    private int rate;
    private int adType;
    private int timeType;
    private int ecpmValue;
    private String action;

    public String getAction() {
        return action;
    }

    public int getAdType() {
        return adType;
    }

    public int getEcpmValue() {
        return ecpmValue;
    }

    public String getEvent() {
        return event;
    }

    public int getEventType() {
        return eventType;
    }

    public int getLoop() {
        return loop;
    }

    public int getRate() {
        return rate;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getTimes() {
        return times;
    }

    /**
     * Missing keys default to "" for strings and 0 for ints. Every constant code starts at 1, so 0
     * matches none of them. All fields are overwritten even when the method returns false.
     */
    public boolean parse(JSONObject json) {
        this.event = JSONUtils.getJSonValue(json, "event", "");
        this.eventType = JSONUtils.getJSonValue(json, "eventType", 0);
        this.times = JSONUtils.getJSonValue(json, "times", 0);
        this.loop = JSONUtils.getJSonValue(json, "loop", 0);
        this.rate = JSONUtils.getJSonValue(json, "rate", 0);
        this.adType = JSONUtils.getJSonValue(json, "adType", 0);
        this.ecpmValue = JSONUtils.getJSonValue(json, "ecpmValue", 0);
        this.action = JSONUtils.getJSonValue(json, "action", "");
        this.timeType = JSONUtils.getJSonValue(json, "timeType", 0);
        // TextUtils.isEmpty treats both null and "" as empty, so the rule is valid only when it
        // has a non-empty event name.
        return !TextUtils.isEmpty(this.event);
    }
}
