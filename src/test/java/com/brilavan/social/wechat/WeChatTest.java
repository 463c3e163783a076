/*
 * Tests the WeChat login and user-info code. The first test builds a SendAuth response the way the
 * open SDK sends it, uses MMessageActV2.send to produce the intent aimed at WXEntryActivity, and
 * launches that activity. It then expects WeChatApi's callback to receive a result whose map holds
 * the code and retCode "1". The second test checks that WeChatUserInfo.parse copies the JSON
 * fields into map keys and rejects incomplete or empty text.
 */
package com.brilavan.social.wechat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;

import cn.clqandroidzh.itnctsratio.hm.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeChatTest {
    @Test
    public void authAnswerFromWeChatReachesTheLoginResult() {
        Application app = ApplicationProvider.getApplicationContext();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code-1";
        Bundle bundle = new Bundle();
        // The response is serialised into a bundle, which is the form the SDK carries inside the
        // intent.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();
        // Puts the same token as args.token under wx_token_key, so the intent carries both
        // together when it reaches the activity.
        fromWeChat.putExtra("wx_token_key", "com.tencent.mm.openapi.token");

        final WeChatLoginResult[] got = new WeChatLoginResult[1];
        // The callback is set before the activity is built, because setup runs onCreate, which
        // handles the intent at once.
        WeChatApi.getInstance().setCallback(new WeChatApi.Callback() {
            @Override public void onLogin(WeChatLoginResult result) { got[0] = result; }
            @Override public void onShare(int errCode) { }
        });
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup();

        HashMap<String, String> map = new HashMap<>();
        got[0].getHashMap(map);
        assertEquals("auth-code-1", map.get("code"));
        // An errCode of 0 in the response is reported as retCode "1" in the map.
        assertEquals("1", map.get("retCode"));
    }

    @Test
    public void userInfoParsesAndMissingFieldsFail() {
        WeChatUserInfo info = new WeChatUserInfo();
        assertTrue(info.parse("{\"openid\":\"o1\",\"nickname\":\"n\",\"sex\":2,\"city\":\"c\",\"province\":\"p\","
                + "\"country\":\"CN\",\"headimgurl\":\"h\",\"unionid\":\"u\"}"));
        info.setToken("t");
        HashMap<String, String> map = new HashMap<>();
        info.getHashMap(map);
        // The JSON field headimgurl becomes the map key headimgUrl, the numeric sex 2 becomes "2",
        // and the token set separately appears under accesstoken.
        assertEquals("h", map.get("headimgUrl"));
        assertEquals("2", map.get("sex"));
        assertEquals("t", map.get("accesstoken"));
        // JSON with only openid is rejected, as is an empty string.
        assertFalse(new WeChatUserInfo().parse("{\"openid\":\"o1\"}"));
        assertFalse(new WeChatUserInfo().parse(""));
    }
}
