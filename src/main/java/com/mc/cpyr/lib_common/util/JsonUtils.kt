package com.mc.cpyr.lib_common.util

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * JSON text of objects and back (Gson); text that is empty or not JSON of the class reads as null.
 */
class JsonUtils {
    companion object {
        private val gson = Gson()

        fun toJson(obj: Any?): String = gson.toJson(obj)

        fun fromJson(json: String?, cls: Class<*>): Any? {
            if (json.isNullOrBlank()) return null
            return try {
                gson.fromJson(json, cls)
            } catch (e: JsonParseException) {
                null
            }
        }
    }
}
