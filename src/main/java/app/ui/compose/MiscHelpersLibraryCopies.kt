/*
 * Holds unrelated helpers that share no state. MiscHelpers serves four interfaces from one object,
 * and its kind decides only what get returns. The pointer helper feeds timed x and y samples into
 * two trackers, restarting them at gesture boundaries. solveLeastSquares fits a curve of degree at
 * most 2 through points, using dotProduct for each projection. The rest are standalone helpers for
 * lists, reflection, error wrapping, Compose state saving and channel sends.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import app.crash.StackTraceTrimmer
import app.data.DataConfig
import app.flags.FlagValue
import app.geometry.PackedOffset
import app.input.pointer.PointerChange
import app.input.pointer.PointerChanges
import app.input.velocity.PointerVelocityTracker
import app.json.ObjectFactory
import app.operation.OperationContext
import app.operation.errors.OperationException
import app.operation.errors.OperationStateException
import app.operation.failures.UnexpectedFailureException
import app.saveable.SaveableValueHolder
import app.scheduler.Scheduler
import app.scheduler.SchedulerPool
import app.scheduler.SchedulerProvider
import app.util.ArrayUtils
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.y5_2
import com.google.android.gms.internal.measurement.z5_2
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.sqrt

// The library rest of MiscHelpers.kt, moved here unchanged: shrinker merges of Compose, Crashlytics,
// measurement and coroutines helpers that nothing calls.
class MiscHelpers(val kind: Int) : SchedulerProvider, StackTraceTrimmer, ObjectFactory, FlagValue {
    /**
     * Kind 12 matches neither 3 nor 4, so get on an instance built this way takes the last branch.
     */
    constructor(config: DataConfig) : this(12)

    override fun scheduler(): Scheduler = SchedulerPool.io()

    // Oversized traces keep only their first and last 512 frames.
    override fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // A trace of 1024 frames or fewer comes back as the same array; a 3000-frame trace becomes
        // frames 0–511 followed by 2488–2999.
        if (stackTrace.size <= 1024) return stackTrace
        val arr = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(stackTrace, 0, arr, 0, 512)
        System.arraycopy(stackTrace, stackTrace.size - 512, arr, 512, 512)
        // Both copies fill all 1024 slots, so the array holds no nulls by this point.
        @Suppress("UNCHECKED_CAST")
        return arr as Array<StackTraceElement>
    }

    override fun create(): Any = ConcurrentSkipListMap<Any, Any>()

    override fun get(): Any = when (kind) {
        3 -> (z5_2.b.get() as y5_2).d()
        4 -> (r4_2.b.get() as u4_2).u()
        else -> (r4_2.b.get() as u4_2).B().toInt()
    }
}

/**
 * Rebuilds an operation exception of the same kind with the new context and message, without
 * passing ex itself on; any other exception makes the call throw instead of return.
 */
fun wrapException(callback: OperationContext, message: String, ex: Exception): Exception = when (ex) {
    is OperationException -> OperationException(callback, message)
    is OperationStateException -> OperationStateException(callback, message)
    else -> throw UnexpectedFailureException()
}

fun addIfNotNull(list: java.util.AbstractCollection<Any>, item: Any?) {
    if (item != null) list.add(item)
}

// Feeds a pointer change into both axis trackers; tracking restarts on a down
// and when an up follows the last move after more than 40 ms.
fun updateVelocityTracker(
    tracker: PointerVelocityTracker,
    change: PointerChange,
) {
    // A pointer that has just gone down starts a new gesture, so both sample buffers and the move
    // time are reset before anything is added; positionChange is the y tracker and velocityState
    // the x tracker.
    val isConsumed = PointerChanges.changedToDown(change)
    val t = change.uptimeMillis
    val positionChange = tracker.yTracker
    val velocityState = tracker.xTracker

    val history = change.historical
    if (isConsumed) {
        ArrayUtils.clear(velocityState.samples)
        velocityState.index = 0
        ArrayUtils.clear(positionChange.samples)
        positionChange.index = 0
        tracker.lastMoveTime = 0L
    }

    // Historical points go in before the current one so samples stay in time order, and a null
    // history adds nothing; an up change adds no sample.
    if (!PointerChanges.changedToUp(change)) {
        for (entry in history ?: emptyList()) {
            val ts = entry.uptimeMillis
            val pos = entry.position
            velocityState.addSample(PackedOffset.x(pos), ts)
            positionChange.addSample(PackedOffset.y(pos), ts)
        }
        velocityState.addSample(PackedOffset.x(change.position), t)
        positionChange.addSample(PackedOffset.y(change.position), t)
    }

    // An up more than 40 ms after the previous change clears the samples: with the previous change
    // at 1000, an up at 1050 clears them and an up at 1030 keeps them.
    if (PointerChanges.changedToUp(change) && t - tracker.lastMoveTime > 40) {
        ArrayUtils.clear(velocityState.samples)
        velocityState.index = 0
        ArrayUtils.clear(positionChange.samples)
        positionChange.index = 0
        tracker.lastMoveTime = 0L
    }
    // This runs on every call, including down and up, so the 40 ms gap always counts from the
    // previous change of any kind.
    tracker.lastMoveTime = t
}

/**
 * Compares runtime classes exactly, so an instance of a subclass does not match its parent's
 * instance.
 */
fun Any.isSameClass(other: Any): Boolean {
    return this.javaClass == other.javaClass
}

/**
 * Empty and one-element lists are replaced by new read-only lists; larger ones are trimmed and
 * returned as the same list.
 */
fun <T : Any> ArrayList<T>.toCompactList(): List<T> {
    return when (this.size) {
        0 -> emptyList()
        1 -> listOf(first())
        else -> {
            this.trimToSize()
            this
        }
    }
}

/**
 * Loops over this array's length, so other must be at least as long; any extra entries in other
 * are ignored.
 */
fun FloatArray.dotProduct(other: FloatArray): Float {
    var result = 0.0f
    for (i in this.indices) {
        result += this[i] * other[i]
    }
    return result
}

fun <T : Any> ArrayList<T?>.filterNonNull(): ArrayList<T> {
    val result = ArrayList<T>(this.size)
    for (item in this) {
        if (item != null) result.add(item)
    }
    return result
}

/**
 * With no transform, each element's toString is used, which gives "null" for a null element.
 */
fun List<Any?>.joinToStringWithDefaults(
    separator: CharSequence = ", ",
    transform: ((Any?) -> CharSequence)? = null,
): String {
    return this.joinToString(separator = separator) { element ->
        transform?.invoke(element) ?: element.toString()
    }
}

fun unsavableStateMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default " +
        "implementation only supports types which can be stored inside the Bundle. Please " +
        "consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

@Suppress("UNCHECKED_CAST")
fun loadEmojiConsistencySet(): Set<Any> {
    // Reflection finds the set only where the platform has this class and method; anywhere else,
    // or on any throw, the result is empty, as it also is when any member is not an int array.
    return try {
        val float3Class = Class.forName("android.text.EmojiConsistency")
        val method = float3Class.getMethod("getEmojiConsistencySet")
        val result = method.invoke(null) as? Set<*> ?: return emptySet()
        if (result.all { it is IntArray }) result as Set<Any> else emptySet()
    } catch (e: Throwable) {
        emptySet()
    }
}

// Fits a polynomial of degree at most 2 through the points (QR decomposition,
// then back substitution into outCoefficients).
fun FloatArray.solveLeastSquares(
    y: FloatArray,
    n: Int,
    outCoefficients: FloatArray,
) {
    // With zero points there is nothing to fit, so the call throws.
    if (n == 0) {
        f0_2.l("At least one point must be provided")
        throw NullPointerException()
    }

    // The degree is capped at 2 and at n-1: one point fits a constant, two fit a line, three or
    // more fit a parabola.
    val degree = if (2 < n) 2 else n - 1
    val basis = Array(degree + 1) { FloatArray(n) }

    // Row d holds x to the power d for every point; for example, x=3 gives 1, 3 and 9 in rows 0 to
    // 2.
    for (i in 0 until n) {
        basis[0][i] = 1.0f
        for (d in 1..degree) {
            basis[d][i] = basis[d - 1][i] * this[i]
        }
    }

    val orthoBasis = Array(degree + 1) { FloatArray(n) }
    val projections = Array(degree + 1) { FloatArray(degree + 1) }

    // Each power row loses its parts along the earlier orthonormal rows and is then scaled to unit
    // length; the 1e-6 floor keeps repeated x values from causing a division by zero.
    for (d in 0..degree) {
        val row = basis[d]
        System.arraycopy(row, 0, orthoBasis[d], 0, n)

        for (prev in 0 until d) {
            val prevRow = orthoBasis[prev]
            val proj = orthoBasis[d].dotProduct(prevRow)
            for (i in 0 until n) {
                orthoBasis[d][i] -= prevRow[i] * proj
            }
        }

        val norm = sqrt(orthoBasis[d].dotProduct(orthoBasis[d])).coerceAtLeast(1.0E-6f)
        val inverse = 1.0f / norm
        for (i in 0 until n) {
            orthoBasis[d][i] *= inverse
        }

        // Entry [d][other] is orthonormal row d dotted with power row other, and zero below the
        // diagonal, which makes projections upper-triangular.
        for (other in 0..degree) {
            projections[d][other] = if (other < d) 0.0f else orthoBasis[d].dotProduct(basis[other])
        }
    }

    // Back substitution runs from the highest degree down, so each coefficient uses the higher
    // ones already found; outCoefficients needs degree+1 slots and gets the constant term at index
    // 0.
    for (d in degree downTo 0) {
        var value = orthoBasis[d].dotProduct(y)
        for (other in degree downTo d + 1) {
            value -= projections[d][other] * outCoefficients[other]
        }
        outCoefficients[d] = value / projections[d][d]
    }
}

// Restores the value from the registry on first composition and keeps the
// holder's registration up to date after every composition.
@Composable
fun <T : Any> rememberSaveableWith(
    vararg inputs: Any?,
    stateSaver: Saver<T, out Any> = autoSaver<T>(),
    init: () -> T,
): T {
    // The composite key hash in base 36 is the registry key, so a saved value is found again only
    // at the same place in the composition.
    val key = currentCompositeKeyHash.toString(36)
    @Suppress("UNCHECKED_CAST")
    val saver = stateSaver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    val holder = remember {
        // Restoring happens once, when the holder is first remembered; with no registry or nothing
        // saved, init supplies the value.
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        SaveableValueHolder(saver, registry, key, restored ?: init(), inputs)
    }
    // If the inputs differ from those the holder last recorded, or its value is null, init runs
    // again to give a fresh value.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    val update = remember(holder, saver, registry, key, value, inputs) {
        { holder.update(saver, registry, key, value, inputs) }
    }
    // SideEffect updates the holder only after a composition is applied, so a discarded
    // composition leaves the registration as it was.
    SideEffect(update)
    return value
}

/**
 * Tries a non-suspending send first, then blocks the calling thread until the channel accepts; on
 * a closed channel the blocking send throws.
 */
fun awaitValue(channel: SendChannel<Any?>, value: Any?) {
    val result = channel.trySend(value)
    if (result.isFailure) {
        runBlocking { channel.send(value) }
    }
}
