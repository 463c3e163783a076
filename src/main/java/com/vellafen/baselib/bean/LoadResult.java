package com.vellafen.baselib.bean;

/**
 * The state of a load: code 0 with its data, or an error code.
 */
public final class LoadResult<T> {
    private final int code;
    private final T data;

    public LoadResult(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
