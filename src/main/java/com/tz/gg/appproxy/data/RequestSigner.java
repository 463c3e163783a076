/*
 * Builds signed query strings for API calls. baseParams and paramsWithDebug produce fresh mutable
 * lists of app and device parameters. sign sorts such a list, computes an MD5 hex signature over
 * the non-empty parameters plus the app key, appends it as a sign entry, and returns the whole
 * query Base64-encoded. The caller's list is sorted and extended in place, so it must be mutable.
 */
package com.tz.gg.appproxy.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.dn.vi.app.cm.log.VLog;
import com.tz.gg.appproxy.AppBuild;
import com.tz.gg.appproxy.AppEnv;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequestSigner {
  private RequestSigner() {
  }

  public static final RequestSigner INSTANCE = new RequestSigner();

  /**
   * Sorts the params by name, appends a signature computed over them and the app key,
   * and returns the encoded query string.
   */
  public final String sign(List<Pair<String, String>> pairs) {
    // Sorting first makes the signature independent of the order in which callers add parameters.
    // Names compare case-sensitively, and pairs with the same name keep their input order because
    // Collections.sort is stable.
    Collections.sort(pairs, new ParamComparator());
    // key必须参与签名计算
    String query = buildQuery(pairs, true);
    String signSrc = query + "&key=" + AppEnv.INSTANCE.getAppKey();
    logger().log("signSrc: " + query);
    okio.ByteString.Companion byteStrings = okio.ByteString.Companion;
    // 签名加入队列
    pairs.add(TuplesKt.to("sign", byteStrings.encodeUtf8(signSrc).md5().hex()));
    // The sign entry, added after sorting, ends this string. For input b=2, a=1, isDebug=0 and an
    // empty c, the signed source is a=1&b=2&key=<app key> and this is
    // a=1&b=2&c=&isDebug=0&sign=<md5 hex>.
    String finalStr = buildQuery(pairs, false);
    logger().log("final: " + finalStr);
    return byteStrings.encodeUtf8(finalStr).base64();
  }

  /**
   * Each call returns a new ArrayList with a fresh millisecond timestamp, so callers can add to it
   * before signing.
   */
  public final List<Pair<String, String>> baseParams() {
    AppEnv config = AppEnv.INSTANCE;
    return new ArrayList<>(Arrays.asList(
        TuplesKt.to("appid", config.getAppId()),
        TuplesKt.to("prjid", config.getProjectId()),
        TuplesKt.to("platform", "android"),
        TuplesKt.to("timestamp", String.valueOf(System.currentTimeMillis())),
        TuplesKt.to("cha", config.getChannel()),
        TuplesKt.to("imei", config.getImei()),
        TuplesKt.to("oaid", config.getOaid()),
        TuplesKt.to("lsn", config.getLsn())
    ));
  }

  /**
   * The isDebug flag travels in the final query, but buildQuery leaves it out of the signed
   * source.
   */
  public final List<Pair<String, String>> paramsWithDebug() {
    boolean isDebug = AppBuild.INSTANCE.isDebug();
    String d = isDebug ? "1" : "0";
    List<Pair<String, String>> params = baseParams();
    params.add(TuplesKt.to("isDebug", d));
    return params;
  }

  private final VLog.Logger logger() {
    return VLog.scoped("apis");
  }

  /**
   * Joins the pairs as name=value with '&'. When building the signed part, pairs with an
   * empty value and the isDebug flag are left out.
   */
  private final String buildQuery(List<Pair<String, String>> pairs, boolean skipDebug) {
    List<Pair<String, String>> source = pairs;
    if (skipDebug) {
      List<Pair<String, String>> list = new ArrayList<>(pairs.size());
      for (Pair<String, String> pair : pairs) {
        String value = pair.getSecond();
        boolean hasValue = value != null && value.length() != 0;
        if (hasValue && !"isDebug".equals(pair.getFirst())) {
          list.add(pair);
        }
      }
      source = list;
    }
    // A limit of -1 means no truncation, so every pair is joined in list order.
    return CollectionsKt.joinToString(source, "&", "", "", -1, "...", PairFormatter.INSTANCE);
  }

  /**
   * Orders pairs by name only and places null pairs after all others.
   */
  public static final class ParamComparator implements Comparator<Pair<String, String>> {
    @Override
    public int compare(Pair<String, String> p1, Pair<String, String> p2) {
      if (p1 == null && p2 == null) {
        return 0;
      }
      if (p1 == null) {
        return 1;
      }
      if (p2 == null) {
        return -1;
      }
      return p1.getFirst().compareTo(p2.getFirst());
    }
  }

  static final class PairFormatter extends Lambda<CharSequence>
      implements Function1<Pair<String, String>, CharSequence> {
    public static final PairFormatter INSTANCE = new PairFormatter();

    @Override
    public final CharSequence invoke(Pair<String, String> pair) {
      return pair.getFirst() + '=' + pair.getSecond();
    }

    PairFormatter() {
      super(1);
    }
  }
}
