package com.tool.calendar.base.utils

import okio.ByteString.Companion.encodeUtf8

/**
 * Signature of request parameters: md5 (hex) of the name-sorted "name=value" pairs with a value,
 * joined by '&', followed by "&key=" and the key.
 */
object SignUtils {
    @JvmStatic
    fun sign(params: MutableList<Pair<String, String>>, key: String): String {
        val src = params.filter { it.second.isNotEmpty() }
            .sortedBy { it.first }
            .joinToString("&") { it.first + "=" + it.second }
        return (src + "&key=" + key).encodeUtf8().md5().hex()
    }
}
