/*
 * Receives WeChat SDK responses and forwards them by type to the WeChatApi singleton. Type 1 goes
 * to the auth handler and type 2 to the message handler. Other types are ignored, as are incoming
 * requests.
 */
package com.brilavan.social.wechat;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WeChatEventHandler implements IWXAPIEventHandler {
    @Override
    public void onResp(BaseResp resp) {
        // 1: 授权登录, 2: 分享消息
        switch (resp.getType()) {
            case 1:
                WeChatApi.getInstance().onResp_SendAuth(resp);
                break;
            case 2:
                WeChatApi.getInstance().onResp_SendMessage(resp);
                break;
        }
    }

    /**
     * Left empty, so requests started from WeChat are not acted on.
     */
    @Override
    public void onReq(BaseReq req) {

    }
}
