/*
 * Gson-mapped envelope for server replies, holding a numeric code, message, status and a payload
 * of type T, used by ConfigApi around AppConfig.
 */
package com.tz.gg.appproxy.data;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {
  /**
   * Starts as an empty string, so a reply without this key leaves it empty rather than null.
   */
  @SerializedName("message")
  private String message = "";
  @SerializedName("code")
  private int code;
  @SerializedName("data")
  private T data;
  @SerializedName("status")
  private String status = "";

  public final T getData() {
    return data;
  }

  public final int getCode() {
    return code;
  }

  public final String getMessage() {
    return message;
  }

  public final String getStatus() {
    return status;
  }
}
