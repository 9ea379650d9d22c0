/*
 * Process-level setup for Robolectric runs of the app. start clears what earlier tests left in
 * static singletons and androidx.startup, then creates the content providers so the app
 * initializes afresh. settle interleaves looper drains with real sleeps. startWithBackend adds a
 * local server and repoints the base URL after initialization has set its own.
 */
package com.calsavia.hzs

import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import com.calsavia.backend.Backend
import com.calsavia.hzscomm.AppConfig
import com.calsavia.hzscomm.AppContextHolder
import com.calsavia.hzscomm.UrlSettings
import com.calsavia.hzscomm.common.event.AppEventBus
import com.calsavia.hzscomm.common.helper.ActivityStackManager
import com.calsavia.hzscomm.mydatabase.AppDatabase
import kotlinx.coroutines.cancelChildren
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/** The host's part at process start that Robolectric leaves out, and the back-end stand-in. */
object AppProcess {
    /**
     * Creates the manifest's content providers, as Android does at start; androidx.startup's runs
     * the app's initializer. Robolectric keeps the JVM's statics between tests, so what the
     * previous test's process left in the app's singletons is dropped first.
     */
    fun start() {
        // Koin refuses a second startKoin while one is running, so it is stopped before the
        // initializer starts it again.
        stopKoin()
        // Coroutines left on the process-wide scope would otherwise keep running into this test.
        ProcessLifecycleOwner.get().lifecycleScope.coroutineContext.cancelChildren()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        AppDatabase::class.java.getDeclaredField("mAppDatabase").apply { isAccessible = true }.set(null, null)
        (field(ActivityStackManager, "activities") as MutableList<*>).clear()
        (field(AppEventBus, "observers") as MutableMap<*, *>).clear()
        // Without this, AppInitializer would remember the components already run and skip the
        // app's initializer.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // baseUrl is cleared so the wait in startWithBackend sees the initializer set it anew.
        UrlSettings::class.java.getDeclaredField("baseUrl").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        // providers is null when the manifest declares none; each client is closed at once, since
        // only creating the provider matters.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            app.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
    }

    private fun field(holder: Any, name: String) = holder.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(holder)

    /** Lets the main thread and the app's background work (database, network) finish. */
    fun settle(rounds: Int = 20) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }

    /**
     * Starts the app, then the back-end stand-in on a free port with the example data, and points
     * the app at it once the environment table has set the dev address. Returns the address.
     */
    fun startWithBackend(data: String = "stubs/backend-data.json"): String {
        start()
        val port = ServerSocket(0).use { it.localPort }
        Backend.main(arrayOf(data, port.toString()))
        var rounds = 0
        // Up to 50 single rounds, about five seconds, for the initializer to set the dev URL; if
        // it never does, the loop just ends and the override below applies anyway.
        while (UrlSettings.getBaseUrl() != AppConfig.devUrl() && rounds++ < 50) settle(1)
        settle()
        return "http://127.0.0.1:$port/".also { UrlSettings.setBaseUrl(it) }
    }
}
