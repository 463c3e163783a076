package com.vellafen.sceneslib.data.api;

import oOOO00oo.oo0oooO0.oo0oooO0.ooOOOoOo.o000ooo0_2;

import oOOOoOOO.OooOOOO.o0000ooO_2;
import oOOOoOOO.OooOOOO.oO0Ooo;
import oOOOoOOO.OooOOOO.oOo00o0o;

import okhttp3.ResponseBody;

public interface DownloadApi {
  @o0000ooO_2
  @oO0Ooo
  o000ooo0_2<ResponseBody> downloadFile(@oOo00o0o String fileUrl);
}
