package com.qq.app.callback

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import com.lib.core.foreground.AppForegroundTracker
import com.lib.core.task.delay.ForegroundTaskRunner
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit

class AppInitCallback : IAppCallback {

    override fun getPriority(): Int {
        return 0
    }

    override fun attachBaseContext(application: Application, context: Context) {

    }

    override fun onCreate(application: Application) {
        // The tracker is set up before the listener is registered.
        AppForegroundTracker.getInstance().init(application)
        AppForegroundTracker.getInstance().addListener(AppForegroundListener())
    }

    override fun onTerminate(application: Application) {

    }

    override fun onLowMemory(application: Application) {

    }

    override fun onTrimMemory(application: Application, everyTime: Int) {

    }


    class AppForegroundListener : AppForegroundTracker.Listener {

        private var foregroundJob: Job? = null

        override fun onAppForeground() {
            // Every foreground event replaces any pending delayed run. onAppBackground cancels
            // it, so the tasks run only if the app stays in front for the 10 seconds.
            foregroundJob?.cancel()
            foregroundJob = GlobalScope.launch(Dispatchers.Main) {
                // Runs the foreground tasks once the app has stayed in front for 10 seconds
                delay(TimeUnit.SECONDS.toMillis(10L))
                ForegroundTaskRunner.execute()
            }
        }

        override fun onAppBackground() {
            foregroundJob?.cancel()
            foregroundJob = null
        }
    }
}
