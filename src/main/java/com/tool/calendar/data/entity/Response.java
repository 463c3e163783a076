/*
 * Wraps an API reply: an int code, a message and a payload of type T, each filled by Gson from the
 * keys code, message and data. Callers use isSuccess to test the code and hasData before reading
 * getData, which can return null.
 */
package com.tool.calendar.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 接口响应实体类
 *
 */
public final class Response<T> implements Serializable {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public final boolean isSuccess() {
        // Only a code of exactly 200 counts as success; hasData is checked separately, so a
        // successful reply can still carry no data.
        return code == 200;
    }

    public final T getData() {
        return data;
    }

    public final boolean hasData() {
        return data != null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Response) {
                Response response = (Response) other;
                // The raw cast lets a Response of any type argument be compared, and data is
                // matched with its own equals.
                if (code == response.code && Intrinsics.areEqual(message, response.message) && Intrinsics.areEqual(data, response.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 31 * code;
        String str = message;
        result = 31 * (result + (str != null ? str.hashCode() : 0));
        Object data = this.data;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Response(code=" + code + ", message=" + message + ", data=" + data + ")";
    }
}
