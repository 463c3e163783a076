package cn.clqandroidzh.itnctsratio.hm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brilavan.social.wechat.WeChatActivityHandler;

/**
 * The activity WeChat answers a login or a share to; the answer goes to WeChatActivityHandler.
 */
public class WXEntryActivity extends Activity {
    private final WeChatActivityHandler handler = new WeChatActivityHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.onCreate(this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handler.onNewIntent(intent);
        finish();
    }
}
