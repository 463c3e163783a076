package com.brilavan.social.wechat;

import java.util.HashMap;

/**
 * The access token obtained for an authorisation code.
 */
public class WeChatLoginAccessTokenResult {
    private String accessToken;
    private String openid;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void getHashMap(HashMap<String, String> result) {
        result.put("accesstoken", accessToken);
        result.put("openid", openid);
    }
}
