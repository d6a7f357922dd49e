package app.util2

import kotlinx.coroutines.rx3.asObservable
import io.reactivex.rxjava3.core.Observable
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

fun <T : Any> Flow<T>.asCoroutineFlow(): Observable<T> {
    val b = asObservable(EmptyCoroutineContext)
    return b
}

fun Any?.appendObjectId(sb: StringBuilder) {
    if (this == null) {
        sb.append("null")
        return
    }

    var s: String = javaClass.simpleName
    // simpleName is empty for anonymous classes, so the part after the last dot of the full name
    // is used, e.g. "Foo$1".
    if (s.length <= 0) {
        s = javaClass.name
        val lastIndexOf = s.lastIndexOf('.')
        if (lastIndexOf > 0) {
            s = s.substring(lastIndexOf + 1)
        }
    }
    // Output looks like Foo{1a2b3c; no closing brace is appended here.
    sb.append(s).append('{').append(Integer.toHexString(System.identityHashCode(this)))
}

fun FragmentManager.addFragment(fragment: Fragment) {
    val name = fragment.javaClass.name
    beginTransaction().replace(2131362009, fragment, name).commitAllowingStateLoss()
}



// Fast cube root approximation refined with two Newton iterations.
fun cubeRoot(value: Float): Float {
    // Dividing the bit pattern by 3 roughly divides the exponent by 3, and the added constant
    // gives the first guess.
    val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    // Each step is x - (x - v/x²)/3, Newton's update for x³ = v.
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    // Not clamped: fraction 0 gives start, 1 gives stop, and values outside [0, 1] extrapolate.
    // lerp(2, 4, 0.25) = 2.5.
    return fraction * stop + (1 - fraction) * start
}

fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
    // Math.round rounds halves up, so lerpInt(0.5f, 0, 3) = 0 + round(1.5) = 2.
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

fun Throwable.rethrowIfNotCancellation() {
    // These fatal or interruption-related throwables are rethrown, and all others return normally
    // for the caller to handle.
    if (this is VirtualMachineError ||                // OutOfMemoryError, StackOverflowError
        this is ThreadDeath ||
        this is InterruptedException ||
        this is LinkageError ||
        this is CancellationException
    ) {
        throw this
    }
}

fun FrameLayout.fadeSceneTransition(@LayoutRes id: Int = 2131558528) {
    applyTransition(id = id, transition = androidx.transition.AutoTransition())
}

fun FrameLayout.computeSceneTransition(@LayoutRes id: Int = 2131558535): View {
    return applyTransition(id = id, transition = androidx.transition.Fade(2))
}

// Scenes are cached per layout by androidx.transition (Scene.getSceneForLayout).
fun FrameLayout.applyTransition(
    @LayoutRes id: Int,
    transition: androidx.transition.Transition?,
): View {
    val scene = androidx.transition.Scene.getSceneForLayout(this, id, context)
    // Nothing is changed when the requested scene is already the current one, and only the child
    // is returned. A frame not yet in a window has shown nothing to animate from: it enters the
    // scene at once (a fade played later would attach the left scene's Compose views to the
    // window's overlay, where they find no lifecycle owner).
    if (androidx.transition.Scene.getCurrentScene(this) != scene) androidx.transition.TransitionManager.go(scene, transition?.takeIf { isAttachedToWindow })
    return getChildAt(0)
}
