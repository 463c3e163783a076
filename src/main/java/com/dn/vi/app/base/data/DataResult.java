package com.dn.vi.app.base.data;

/**
 * The outcome of a piece of work: its data on success, else an error message.
 * Java, so that Kotlin callers may read both {@code isSuccess} and {@code isSuccess()}.
 */
public class DataResult<T> {
    private final boolean success;
    private final T data;
    private final String message;

    public DataResult(boolean isSuccess, T data, String message) {
        this.success = isSuccess;
        this.data = data;
        this.message = message;
    }

    public static <T> DataResult<T> success(T data) {
        return new DataResult<>(true, data, null);
    }

    public static <T> DataResult<T> error(String message) {
        return new DataResult<>(false, null, message);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
