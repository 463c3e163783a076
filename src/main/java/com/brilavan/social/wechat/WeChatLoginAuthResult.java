package com.brilavan.social.wechat;

import java.util.HashMap;

/**
 * The code WeChat returns for an authorisation.
 */
public class WeChatLoginAuthResult {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void getHashMap(HashMap<String, String> result) {
        result.put("code", code);
    }
}
