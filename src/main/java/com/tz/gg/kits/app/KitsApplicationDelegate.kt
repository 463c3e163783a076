package com.tz.gg.kits.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ApplicationDelegate
import com.tz.gg.pipe.config.PipeConfig
import com.tz.gg.pipe.core.PipeManager
import com.tz.gg.pipe.router.PageRouter
import sdk.platform.core.api.PlatformProvider

/**
 * The kits' application delegate: on create it starts the router, tells the app which process it
 * runs in, lets it initialise, then hands the pipe the app's provider, code, config and router.
 */
abstract class KitsApplicationDelegate(app: Application) : ApplicationDelegate(app) {

    open fun initialize() {
    }

    abstract fun createPlatformProvider(): PlatformProvider

    abstract fun getAppCode(): String

    abstract fun createPipeConfig(): PipeConfig

    abstract fun createPageRouter(): PageRouter

    open fun onProcessStart(processName: String, main: Boolean) {
    }

    override fun onCreate() {
        super.onCreate()
        val app = application
        initRouter(app)
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else legacyProcessName(app)
        onProcessStart(processName, processName == app.packageName)
        initialize()
        PipeManager.start(app, getAppCode(), createPlatformProvider(), createPipeConfig(), createPageRouter())
    }

    private fun legacyProcessName(app: Application): String {
        val pid = Process.myPid()
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return am?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: app.packageName
    }

    private fun initRouter(app: Application) {
        ARouter.init(app)
        // The route tables that arouter-compiler generated for this app; with no dex to scan (under
        // Robolectric) ARouter finds none by itself.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in listOf("app", "arouterapi")) {
            for (kind in listOf("Root", "Providers", "Interceptors")) {
                val name = "com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$$module"
                if (runCatching { Class.forName(name) }.isSuccess) register.invoke(null, name)
            }
        }
        // With ARouter's own tables in, its interceptor service (which page routes pass) can start.
        val afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
        afterInit.isAccessible = true
        afterInit.invoke(null)
    }
}
