/*
 * Combines the auth-code result and the access-token result for one WeChat login. Both are created
 * at construction and never reassigned, so the getters never return null.
 */
package com.brilavan.social.wechat;

import com.brilavan.social.SocialLoginResult;

import java.util.HashMap;

/**
 * 微信登录时保留的数据
 */
public class WeChatLoginResult extends SocialLoginResult {
    // 微信登录时保留的code
    private WeChatLoginAuthResult authResult = new WeChatLoginAuthResult();

    // 微信登录时保留的accesstoken
    private WeChatLoginAccessTokenResult accessTokenResult = new WeChatLoginAccessTokenResult();

    @Override
    public void getHashMap(HashMap<String, String> result) {
        authResult.getHashMap(result);
        accessTokenResult.getHashMap(result);
        // Called last, so for any shared key the base class's entry overwrites the auth and token
        // entries.
        super.getHashMap(result);
    }

    public WeChatLoginAccessTokenResult getWeChatLoginAccessTokenResult() {
        return accessTokenResult;
    }

    public WeChatLoginAuthResult getWeChatLoginAuthResult() {
        return authResult;
    }
}
