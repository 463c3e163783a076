package com.brilavan.social.wechat;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Receives WeChat's answers to a login or a share and hands them to the registered callback.
 */
public class WeChatApi {
    public static String APP_ID = "";
    private static final WeChatApi INSTANCE = new WeChatApi();

    private WeChatLoginResult loginResult = new WeChatLoginResult();
    private Callback callback;

    public interface Callback {
        void onLogin(WeChatLoginResult result);

        void onShare(int errCode);
    }

    public static WeChatApi getInstance() {
        return INSTANCE;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public WeChatLoginResult getLoginResult() {
        return loginResult;
    }

    /**
     * OK (0) keeps the code and reports success (retCode 1); any other errCode is reported as is.
     */
    public void onResp_SendAuth(BaseResp resp) {
        loginResult = new WeChatLoginResult();
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            loginResult.getWeChatLoginAuthResult().setCode(((SendAuth.Resp) resp).code);
            loginResult.setRetCode(1);
        } else {
            loginResult.setRetCode(resp.errCode);
            loginResult.setReason(resp.errStr);
        }
        if (callback != null) {
            callback.onLogin(loginResult);
        }
    }

    public void onResp_SendMessage(BaseResp resp) {
        if (callback != null) {
            callback.onShare(resp.errCode);
        }
    }
}
