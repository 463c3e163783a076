/*
 * Holds a WeChat user profile parsed from a JSON string and exports it as a string map. parse
 * fills the profile fields and marks success with retCode 1, while setToken supplies the access
 * token separately. getHashMap then adds every field under its own key, with the token written as
 * "accesstoken".
 */
package com.brilavan.social.wechat;

import com.brilavan.social.SocialUserInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatUserInfo extends SocialUserInfo {

    private String openid;

    private String nickname;

    private int sex;

    private String province;

    private String city;

    private String country;

    private String headimgUrl;

    private String unionid;

    private String accessToken;

    /**
     * The superclass entries go in first, so these keys override any of the same name. Fields
     * never set are put as null, and sex becomes "0" if parse never succeeded.
     */
    @Override
    public void getHashMap(HashMap<String, String> result) {
        super.getHashMap(result);
        result.put("openid", openid);
        result.put("nickname", nickname);
        result.put("province", province);
        result.put("city", city);
        result.put("country", country);
        result.put("headimgUrl", headimgUrl);
        result.put("unionid", unionid);
        result.put("sex", String.valueOf(sex));
        result.put("accesstoken", accessToken);
    }

    /**
     * Returns false for null or empty input, JSON without "openid", or any JSON error.
     */
    public boolean parse(String jsonStr) {
        boolean isParseOk = false;
        if (jsonStr == null || jsonStr.length() <= 0) {
            return isParseOk;
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            if (json.has("openid")) {
                // Each following getString/getInt throws if its key is absent, which aborts into
                // the catch block. Fields assigned before the missing key stay changed, and
                // retCode is not set. For example, if "sex" is absent, openid and nickname are
                // updated but the method returns false.
                this.openid = json.getString("openid");
                this.nickname = json.getString("nickname");
                this.sex = json.getInt("sex");
                this.city = json.getString("city");
                this.province = json.getString("province");
                this.country = json.getString("country");
                // The JSON key is lowercase "headimgurl", while getHashMap exports it as
                // "headimgUrl".
                this.headimgUrl = json.getString("headimgurl");
                this.unionid = json.getString("unionid");
                setRetCode(1);
                setReason("获取用户信息成功");
                isParseOk = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isParseOk;
    }

    public void setToken(String accessToken) { this.accessToken = accessToken; }
}
