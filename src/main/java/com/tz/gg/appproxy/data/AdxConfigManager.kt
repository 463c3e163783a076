package com.tz.gg.appproxy.data

/**
 * Holds the last app config received (the lock reads its lockControl).
 */
object AdxConfigManager {
    @Volatile
    private var config: AppConfig? = null

    @JvmStatic
    fun getConfig(): AppConfig? = config

    @JvmStatic
    fun update(appConfig: AppConfig?) {
        config = appConfig
    }
}
