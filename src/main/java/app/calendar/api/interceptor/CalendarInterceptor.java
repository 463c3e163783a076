/*
 * Rewrites outgoing GET requests so that every query parameter is folded into one signed "value"
 * parameter, together with the app identity, channel, device ids and a millisecond timestamp. POST
 * and other methods reach chain.proceed with the original request. Each GET URL is logged before
 * and after rewriting.
 */
package app.calendar.api.interceptor;

import com.dn.vi.app.cm.log.Logger;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.data.RequestSigner;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.collections.CollectionsKt;

public final class CalendarInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Logger.debug("CalendarInterceptor执行 输入Url:" + request.url().url());
        if ("GET".equals(request.method())) {
            request = appendCommonParams(request);
        } else if ("POST".equals(request.method())) {
            handlePost(request);
        }
        return chain.proceed(request);
    }

    /**
     * 公共参数签名
     */
    private Request appendCommonParams(Request request) {
        // commonParams returns a new mutable list on each call, so request parameters can be
        // appended without affecting other requests.
        List<Pair<String, String>> params = commonParams();
        Iterator<String> iterator = request.url().queryParameterNames().iterator();
        HttpUrl.Builder newUrlBuilder = request.url().newBuilder();
        while (iterator.hasNext()) {
            String name = iterator.next();
            // Only the first value of a repeated name is signed: a=1&a=2 contributes only (a, 1).
            String value = request.url().queryParameterValues(name).get(0);
            if (value != null) {
                params.add(TuplesKt.to(name, value));
            }
            // Each original parameter is removed, so ?consName=x leaves with only
            // ?value=<signature>, and the readable names travel only inside the signature input.
            newUrlBuilder.removeAllQueryParameters(name);
        }
        newUrlBuilder.addQueryParameter("value", RequestSigner.INSTANCE.sign(params));

        Logger.debug("CalendarInterceptor执行 输出Url:" + newUrlBuilder.build().url());
        return request.newBuilder()
                .url(newUrlBuilder.build())
                .build();
    }

    /**
     * The list is built anew on each call, so the timestamp is taken at the moment the request is
     * signed.
     */
    public final List<Pair<String, String>> commonParams() {
        AppProxy appProxy = AppProxy.INSTANCE;
        return CollectionsKt.mutableListOf(new Pair[]{
                TuplesKt.to("appid", appProxy.getAppId()),
                TuplesKt.to("prjid", appProxy.getProjectId()),
                TuplesKt.to("platform", "android"),
                TuplesKt.to("timestamp", String.valueOf(System.currentTimeMillis())),
                TuplesKt.to("cha", appProxy.getChannel()),
                TuplesKt.to("imei", appProxy.getImei()),
                TuplesKt.to("oaid", appProxy.getOaid()),
                TuplesKt.to("lsn", appProxy.getLsn())
        });
    }

    private Request handlePost(Request request) {
        return request;
    }
}
