package app.util2

import H2.y_2
import kotlinx.coroutines.rx3.asObservable
import io.reactivex.rxjava3.core.Observable
import I4.O_2
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.k5_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import dashboard.DashboardEntry
import dashboard.DashboardState
import dashboard.DashboardUseCases
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

class MapToCouponUnavailableContent(@JvmField val kind: Int) :
    O_2<Any>, com.google.gson.internal.ObjectConstructor<Any>, h6.a_2, j0.n_2<DashboardEntry, Any> {

    /**
     * owner is ignored; kind is fixed to 12, which falls to the else branch of f.
     */
    constructor(owner: D0.e_2) : this(12)

    /**
     * Expects [use-case id as Int, position as Int, state name as String]; any other element type
     * throws ClassCastException.
     */
    override fun a(value: Any): DashboardEntry {
        val list = value as List<*>
        val entry = DashboardEntry(DashboardUseCases(list[0] as Int), list[1] as Int)
        val c = list[2] as String
        // An empty name leaves state unset, while an unknown non-empty name makes valueOf throw
        // IllegalArgumentException.
        if (c.isNotEmpty()) entry.state = DashboardState.valueOf(c)
        return entry
    }

    override fun b(context: j0.p_2, value: DashboardEntry): Any {
        // Mirror of a: a null state is written as "" so that a reads it back as unset.
        return listOf(value.useCases.id(), value.position(), value.state?.name ?: "")
    }

    // Collapses repeated frame sequences, keeping at most 10 occurrences of each.
    override fun c(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastIndices = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(stackTrace.size)
        var repeatCount = 1
        var trimmedLength = 0
        var index = 0
        while (index < stackTrace.size) {
            val element = stackTrace[index]
            val lastIndex = lastIndices[element]
            var nextIndex = index
            var repeated = false
            // A previous occurrence hints at a cycle of length index - lastIndex, which counts
            // only if the next length frames equal the frames from lastIndex.
            if (lastIndex != null) {
                val length = index - lastIndex
                // Skips the check when the candidate cycle would run past the end of the trace.
                if (index + length <= stackTrace.size) {
                    var offset = 0
                    while (offset < length && stackTrace[lastIndex + offset] == stackTrace[index + offset]) {
                        offset++
                    }
                    repeated = offset >= length
                }
            }
            if (repeated) {
                val length = index - lastIndex!!
                // Beyond ten occurrences the cycle is dropped from the output but still consumed.
                // Example: A B A B A B copies A B twice more and jumps from index 2 to 4, then
                // from 4 to 6.
                if (repeatCount < 10) {
                    System.arraycopy(stackTrace, index, trimmed, trimmedLength, length)
                    trimmedLength += length
                    repeatCount++
                }
                nextIndex = index + length - 1
            } else {
                // A non-repeating frame ends any run, so the next cycle counts from one again.
                trimmed[trimmedLength] = stackTrace[index]
                trimmedLength++
                repeatCount = 1
            }
            lastIndices[element] = index
            index = nextIndex + 1
        }
        // When nothing was dropped, the input array itself is returned rather than the trimmed
        // copy.
        val result = arrayOfNulls<StackTraceElement>(trimmedLength)
        System.arraycopy(trimmed, 0, result, 0, trimmedLength)
        @Suppress("UNCHECKED_CAST")
        return if (trimmedLength < stackTrace.size) result as Array<StackTraceElement> else stackTrace
    }

    override fun construct(): Any = ConcurrentHashMap<Any, Any>()

    override fun f(): Any = when (kind) {
        2 -> (r4_2.b.get() as u4_2).y().toInt()
        3 -> (r4_2.b.get() as u4_2).h().toInt()
        else -> (h5_2.b.get() as k5_2).g()
    }
}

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

fun Array<Annotation>.findAnnotation(fqName: rf.c_2): Ye.g_2? {
    for (annotation in this) {
        // Only the first matching annotation is wrapped and returned.
        if (Ye.f_2.a(annotation.annotationClass.java).a() == fqName) {
            return Ye.g_2(annotation)
        }
    }
    return null
}

fun Array<Annotation>.wrapAnnotations(): ArrayList<Ye.g_2> {
    val result = ArrayList<Ye.g_2>(size)
    for (annotation in this) {
        result.add(Ye.g_2(annotation))
    }
    return result
}

fun Ef.o_2.defaultInstance(): qf.e_2 = qf.e_2.g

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
    applyTransition(id = id, transition = z5.g_2())
}

fun FrameLayout.computeSceneTransition(@LayoutRes id: Int = 2131558535): View {
    return applyTransition(id = id, transition = z5.h_2(2))
}

// Scenes are cached per layout in a SparseArray stored as a tag on the container.
fun FrameLayout.applyTransition(
    @LayoutRes id: Int,
    transition: H2.n_2?,
): View {

    val context = context
    @Suppress("UNCHECKED_CAST")
    var tag = getTag(2131362505) as SparseArray<H2.k>?
    if (tag == null) {
        tag = SparseArray()
        setTag(2131362505, tag)
    }

    var k = tag.get(id)
    if (k == null) {
        k = H2.k()
        k.a = context
        k.c = this
        k.b = id
        tag.put(id, k)
    }

    // Nothing is changed when the requested scene is already the current one, and only the child
    // is returned.
    val isCurrent = k == getTag(2131362500) as H2.k?
    val c2 = k.c
    if (!isCurrent) {
        val sMultipleTransitions = y_2.c
        // Only containers not yet in y_2.c proceed, and the transition branch adds the container
        // before starting.
        if (!sMultipleTransitions.contains(c2)) {

            val oldKey = c2.getTag(2131362500) as H2.k?

            if (transition == null) {
                if (oldKey != null) {
                    oldKey.c.getTag(2131362500) as H2.k?
                }
                k.a()
            } else {
                sMultipleTransitions.add(c2)
                val transitionClone = transition.clone()
                if (oldKey != null && oldKey.b > 0) {
                    transitionClone.E()
                }

                y_2.d(c2, transitionClone)
                k.a()
                y_2.c(c2, transitionClone)
            }
        }
    }

    return c2.getChildAt(0)
}
