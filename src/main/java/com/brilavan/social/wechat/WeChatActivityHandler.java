/*
 * Routes a WeChat callback activity's create and new-intent events. When the static callback is
 * set, both events go to it. Otherwise onCreate builds the WeChat API and each intent is passed to
 * it with a fresh WeChatEventHandler. The default path needs onCreate to run first, because api is
 * assigned only there.
 */
package com.brilavan.social.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatActivityHandler {
		/**
		 * Static, so it is shared by every handler instance. It must be set before onCreate for
		 * the two events to reach it consistently.
		 */
		public static WeChatActivityHandlerCallback mWeChatActivityHandlerCallback;
		private IWXAPI api;
		public void onCreate(Context context)
		{
			if (mWeChatActivityHandlerCallback == null) {
				api = WXAPIFactory.createWXAPI(context, WeChatApi.APP_ID);
				// The context is cast to Activity, so passing a non-Activity context throws here.
				api.handleIntent(((Activity) context).getIntent(), new WeChatEventHandler());
			} else {
				mWeChatActivityHandlerCallback.onCreate(context);
			}
		}

		public void onNewIntent(Intent intent)
		{
			if (mWeChatActivityHandlerCallback == null) {
				api.handleIntent(intent, new WeChatEventHandler());
			} else {
				mWeChatActivityHandlerCallback.onNewIntent(intent);
			}
		}

		public static interface WeChatActivityHandlerCallback {
			public void onCreate(Context context);

			public void onNewIntent(Intent intent);
		}
}
