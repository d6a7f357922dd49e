package app.net

import android.os.Build
import app.startup.FrameworkConfigHolder
import dagger.internal.Factory

/**
 * Provides the Android release the device runs, the OS version in the user agent.
 */
class PackageInfoFactory(
    private val kind: Int,
    private val module: FrameworkConfigHolder,
) : Factory<String> {
    override fun get(): String = Build.VERSION.RELEASE
}
