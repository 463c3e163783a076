/*
 * Turns a failure code or a throwable into a one-entry map under the key errCode, for reporting
 * why a request failed.
 */
package com.tz.gg.appproxy.data;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.json.JSONException;

import retrofit2.HttpException;

import kotlin.collections.MapsKt;

public final class ErrorMapper {
    /**
     * Wraps the given code unchanged, so "404" becomes {errCode=404}.
     */
    public static final Map<String, String> fromCode(String code) {
        Pair<String, String> pair = TuplesKt.to("errCode", code);
        return MapsKt.mapOf(pair);
    }

    /**
     * Checks the throwable against each type in turn. An HTTP failure reports its status, so a 503
     * gives "503". Gson, org.json and Android parse errors share one code, and connection and
     * host-lookup failures share another. A BizException with code 7 gives "mc_7". Anything else,
     * including null, falls through to "-100".
     */
    public static final Map<String, String> fromThrowable(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return MapsKt.mapOf(TuplesKt.to("errCode", String.valueOf(((HttpException) throwable).code())));
        } else if (throwable instanceof JsonParseException) {
            return MapsKt.mapOf(TuplesKt.to("errCode", "30002"));
        } else if (throwable instanceof JSONException) {
            return MapsKt.mapOf(TuplesKt.to("errCode", "30002"));
        } else if (throwable instanceof ParseException) {
            return MapsKt.mapOf(TuplesKt.to("errCode", "30002"));
        } else if (throwable instanceof ConnectException) {
            return MapsKt.mapOf(TuplesKt.to("errCode", "20002"));
        } else if (throwable instanceof UnknownHostException) {
            return MapsKt.mapOf(TuplesKt.to("errCode", "20002"));
        } else if (throwable instanceof BizException) {
            return MapsKt.mapOf(TuplesKt.to("errCode", "mc_" + ((BizException) throwable).getErrorCode()));
        } else {
            Pair<String, String> pair = TuplesKt.to("errCode", "-100");
            return MapsKt.mapOf(pair);
        }
    }

}
