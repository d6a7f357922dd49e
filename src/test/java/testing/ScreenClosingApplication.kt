package testing

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import com.soltevio.MobileVikingsApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method
import java.time.Duration

/**
 * The manifest's Application as the tests run it (robolectric.properties names it): after each test it
 * destroys the activities the test left open and runs the main looper past their last frame. Compose's
 * main-thread dispatcher outlives the test; a screen left running (an endless animation) would leave it
 * waiting for a frame that the next test's reset looper drops, and no screen would compose again in
 * this JVM.
 */
class ScreenClosingApplication : MobileVikingsApplication(), TestLifecycleApplication {

    private val open = mutableListOf<Activity>()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { open += activity }
            override fun onActivityDestroyed(activity: Activity) { open -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        // What the test left due runs first (a recreate the activity asked for, say).
        shadowOf(Looper.getMainLooper()).idle()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (activity in open.reversed()) {
            if ((activity as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                instrumentation.callActivityOnPause(activity)
            }
            instrumentation.callActivityOnDestroy(activity)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
