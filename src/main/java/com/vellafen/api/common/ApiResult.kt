package com.vellafen.api.common

/**
 * The result of a call: the data on success, or an error code and message.
 */
class ApiResult<T>(val code: Int, val message: String?, val data: T?) {
    val isSuccess: Boolean get() = code == 0 && data != null

    override fun toString(): String = "ApiResult(code=$code, message=$message, data=$data)"

    companion object {
        @JvmStatic
        fun <T> success(data: T): ApiResult<T> = ApiResult(0, "", data)

        @JvmStatic
        @JvmOverloads
        fun <T> error(code: Int = 1, msg: String): ApiResult<T> = ApiResult(code, msg, null)
    }
}
