/*
 * Handles WebView download requests by logging each request and mapping its MIME type to a file
 * extension. Only when that extension is "apk" does it hand the URL to the shared ApkDownloader,
 * titled with the URL's last path segment. A listener on that download shows a toast when it
 * starts (state 0) or finishes (state 2); other states do nothing.
 */
package com.brilavan.core.common.web.defaults;

import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;

import com.brilavan.core.common.download.ApkDownloader;
import com.brilavan.core.common.download.DownMsg;
import com.brilavan.core.common.ui.Toast;
import com.brilavan.core.common.utils.LogUtil;

/**
 * apk下载监听
 */
class ApkDownloadListener implements DownloadListener {
    /**
     * Used both to get the ApkDownloader instance and to show the toasts, so it must stay valid
     * for as long as the download reports progress.
     */
    Context context;
    ApkDownloadListener( Context context ) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        LogUtil.d(  ApkDownloadListener.class.getSimpleName() ,
                "url=" + url + " ,userAgent=" + userAgent + " ,contentDisposition=" + contentDisposition
                        + ",mimetype=" + mimeType + ",contentLength" + contentLength);
        MimeTypeMap mtm = MimeTypeMap.getSingleton();
        String ext = mtm.getExtensionFromMimeType(mimeType);
        LogUtil.d( ApkDownloadListener.class.getSimpleName() , "ext = " + ext  );

        String fileName = "unknown";
        int index = url.lastIndexOf('/');
        if ( index != -1 ){
            fileName = url.substring(index+1);
        }
        // Written with the constant first so a null extension for an unknown MIME type is simply
        // not matched. Any non-apk download is ignored and nothing is started.
        if ( "apk".equals( ext )){
            //为apk下载类型
            ApkDownloader downloader = ApkDownloader.getInstance( context );
            ApkDownloader.Builder builder = new ApkDownloader.Builder(url);
            builder.setTitle( fileName );
            // The value returned by download(builder) is passed straight to addListener, which
            // ties the listener to this one queued download.
            downloader.addListener(downloader.download(builder), new ApkDownloader.DownMsgInterface() {
                @Override
                public void downMsgListener(DownMsg msg) {
                    // 0: 开始下载, 2: 下载完成
                    switch ( msg.getState() ){
                        case 2:
                            Toast.show( context, "下载完成");
                            break;
                        case 0:
                            LogUtil.d(  ApkDownloadListener.class.getSimpleName() , "start download" );
                            Toast.show( context, "开始下载");
                            break;
                    }
                }
            });
        }
    }
}
