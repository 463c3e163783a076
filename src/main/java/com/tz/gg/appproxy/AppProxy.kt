package com.tz.gg.appproxy

/**
 * The app's identity for server requests (ids, channel, device ids, signing key); RequestSigner
 * reads it under the name AppEnv. Values that are not configured are blank.
 */
object AppProxy {
    private var id = ""
    private var project = ""
    private var cha = ""
    private var imeiValue = ""
    private var oaidValue = ""
    private var lsnValue = ""
    private var key = ""

    fun getAppId(): String = id
    fun getProjectId(): String = project
    fun getChannel(): String = cha
    fun getImei(): String = imeiValue
    fun getOaid(): String = oaidValue
    fun getLsn(): String = lsnValue
    fun getAppKey(): String = key

    @JvmStatic fun appId(): String = id
    @JvmStatic fun projectId(): String = project
    @JvmStatic fun clientParam(): String = cha
    @JvmStatic fun imei(): String = imeiValue
    @JvmStatic fun oaid(): String = oaidValue
    @JvmStatic fun deviceParam(): String = lsnValue
    @JvmStatic fun signKey(): String = key
}
