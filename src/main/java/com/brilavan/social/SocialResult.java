package com.brilavan.social;

import java.util.HashMap;

/**
 * Result code and reason shared by the social login results and user infos.
 */
public class SocialResult {
    private int retCode;
    private String reason;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void getHashMap(HashMap<String, String> result) {
        result.put("retCode", String.valueOf(retCode));
        result.put("reason", reason);
    }
}
