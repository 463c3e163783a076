/*
 * Unchecked exception carrying a numeric error code, which ErrorMapper reports as "mc_" followed
 * by that code.
 */
package com.tz.gg.appproxy.data;

public final class BizException extends IllegalStateException {
  public BizException(String message, int errorCode, String respMsg) {
    super(message);
    this.errorCode = errorCode;
  }

  public final int getErrorCode() {
    return errorCode;
  }

  private final int errorCode;
}
