/*
 * Wraps a server reply as a status code, a message and a typed payload, which Gson fills from the
 * JSON keys named in the annotations. Callers read only the payload through getData, while equals,
 * hashCode and toString use all three fields.
 */
package com.mc.cpyr.lib_camera.wallpaper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResult<T> {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;


    /**
     * Returns the payload as Gson parsed it, so it is null when the reply had no "data" key.
     */
    public final T getData() {
        return this.data;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BaseResult) {
                BaseResult baseresult = (BaseResult)other;
                if (this.code == baseresult.code && Intrinsics.areEqual(this.message, baseresult.message) ) {
                    if (Intrinsics.areEqual(this.data, baseresult.data)){
                        return true;
                        } else {
                            return false;
                        }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }

    }

    @Override
    public int hashCode() {
        // Fields are folded with the factor 31; for code 1 with null message and data, the result
        // is (1*31+0)*31+0 = 961.
        int result = this.code * 31;
        String objstr = this.message;
        result = (result + (objstr != null ? objstr.hashCode() : 0)) * 31;
        Object objdata = this.data;
        result = result + (objdata != null ? objdata.hashCode() : 0);
        return result;
    }


    @Override
    public String toString() {
        return "BaseResult(code=" + this.code + ", message=" + this.message + ", data=" + this.data + ")";
    }

}
