/*
 * A serializable holder of platform and code, readable through getters only, plus a static helper
 * that reports a splash event named "ad_splash".
 */
package com.brilavan.ad.common;

import com.brilavan.core.kinetic.api.DNReport;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One ad placement's parameters, and the tracking of splash loads.
 */
public class ADParam implements Serializable {
    public enum EVENTStatus {
        LOADSUCC, LOADFAIL, SHOW, CLICK, CLOSE
    }

    private String platform;
    private String code;

    public String getPlatform() {
        return platform;
    }

    public String getCode() {
        return code;
    }

    public static void splashTrack(String platform, EVENTStatus status, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", platform);
        // The status is sent as the enum constant's name, so for example LOADFAIL is reported as
        // "LOADFAIL".
        params.put("status", status.name());
        params.put("code", code);
        DNReport.reportEvent("ad_splash", params);
    }
}
