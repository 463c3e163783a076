package com.tz.gg.appproxy.data;

import oOOO00oo.oo0oooO0.oo0oooO0.ooOOOoOo.o000ooo0_2;

import oOOOoOOO.OooOOOO.o0000ooO_2;
import oOOOoOOO.OooOOOO.oOOoO;

public interface ConfigApi {
  /**
   * Returns the config inside an ApiResponse envelope and sends the single string under the name
   * "value".
   */
  @o0000ooO_2("appCfg/v23")
  o000ooo0_2<ApiResponse<AppConfig>> fetchConfig(
      @oOOoO("value") String value
  );
}
