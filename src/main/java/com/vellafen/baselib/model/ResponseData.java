/*
 * Carries a status code, a message and an optional payload, created through the shared FACTORY.
 * success uses code 0 with a fixed message and the given data, while error uses the caller's code
 * and message with no data. Callers read the code and payload through getCode and getData, and
 * equality and hashing use all three fields.
 */
package com.vellafen.baselib.model;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseData<T> {

    private final int code;

    private final String msg;

    @Nullable
    public final T getData() {
        return data;
    }

    @Nullable
    private final T data;


    public final int getCode() {
        return code;
    }

    public ResponseData(
            int code,
            String msg,
            @Nullable T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    @NonNull
    public static final ResponseData.Factory FACTORY = new ResponseData.Factory(null);

    public static final class Factory {

        public final <T> ResponseData<T> success(T data) {
            // Code 0 marks success; callers should tell results apart by getCode, because success
            // data may itself be null.
            return new ResponseData<T>(0, "成功", data);
        }

        public final <T> ResponseData<T> error(final int code, final String msg) {
            // The payload is always null for an error result.
            return new ResponseData<T>(code, msg, null);
        }

        private Factory() {
        }

        // Used to create FACTORY
        public Factory(@Nullable DefaultConstructorMarker marker
        ) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ResponseData) {
            ResponseData that = (ResponseData) other;
            return this.code == that.code
                    && Intrinsics.areEqual(this.msg, that.msg)
                    && Intrinsics.areEqual(this.data, that.data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: code 2 with a null msg and null data gives (2 * 31 + 0) * 31 + 0 = 1922.
        int result = this.code;
        result = result * 31 + (this.msg != null ? this.msg.hashCode() : 0);
        result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ResponseLiveData(code=" + this.code + ", msg=" + this.msg + ", t=" + this.data + ')';
    }
}
