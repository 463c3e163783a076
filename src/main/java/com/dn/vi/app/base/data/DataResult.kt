package com.dn.vi.app.base.data

/** The outcome of a piece of work: its data on success, else an error message. */
class DataResult<T>(val isSuccess: Boolean, val data: T? = null, val message: String? = null) {
    companion object {
        fun <T> success(data: T): DataResult<T> = DataResult(true, data)
        fun <T> error(message: String?): DataResult<T> = DataResult(false, null, message)
    }
}
