/*
 * Gathers stateless helpers: versions of flow operators such as first, catch, collectLatest,
 * buffer, stateIn and toCollection, plus null checks, Bundle reading and writing, Play services
 * task completion, a Compose label lookup and a bottom sheet with a switch. Several operators
 * build on each other: stateIn relies on collectLatest, and collectLatest relies on buffer. first
 * and firstMatching share one pattern: the NULL sentinel and an AbortFlowException tagged with its
 * owner. The class itself only supplies the three overrides for O_2 and z3_2; every other member
 * sits in the companion and keeps no state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.ui2

import I4.O_2
import L0.C_2
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.widget.c_2
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import indicator.IndicatorStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.SafeFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.NopCollector
import kotlinx.coroutines.launch
import app.util2.DimensionUtils
import support.SwitchCallback
import widget.SwitchController
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class FlowUtils : O_2, z3_2 {

    override fun a(type: Class<*>?): B3_2 {
        // Any call to a() throws, whatever type is passed.
        throw IllegalStateException("This should never be called.")
    }

    override fun b(type: Class<*>?): Boolean = false

    /**
     * Reads r4_2.b and casts it to u4_2, which throws ClassCastException if another type is stored
     * there, then returns its N().
     */
    override fun f(): Any? = (r4_2.b.get() as u4_2).N()

    companion object {
        @JvmStatic
        fun startPadding(start: Float): Padding = Padding(start, 0f, 0f, 0f)

        // Wraps the mutable flow read-only with no job attached, so the result shares the same
        // value and does not own a collecting coroutine.
        @JvmStatic
        fun <T> asStateFlow(flow: MutableStateFlow<T>): StateFlow<T> = ReadonlyStateFlow(flow, null)

        // Always allocates a new box instead of using the Integer cache
        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        fun boxInt(primitive: Int): java.lang.Integer = java.lang.Integer(primitive)

        @JvmStatic
        public fun <T> buffer(source: ChannelFlow<T>, capacity: Int): Flow<T> {
            var bufferCapacity = capacity
            var onBufferOverflow = BufferOverflow.SUSPEND
            // Allowed values are zero or more, Channel.BUFFERED or Channel.CONFLATED; any other
            // negative value fails here before fusing.
            require(bufferCapacity >= 0 || bufferCapacity == Channel.BUFFERED || bufferCapacity == Channel.CONFLATED) {
                "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity"
            }
            // CONFLATED is turned into an explicit capacity of 0 with DROP_OLDEST, so fuse sees a
            // concrete size. Every other capacity keeps SUSPEND.
            if (bufferCapacity == Channel.CONFLATED) {
                // CONFLATED implies capacity = 0, onBufferOverflow = DROP_OLDEST
                bufferCapacity = 0
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            }
            return source.fuse(capacity = bufferCapacity, onBufferOverflow = onBufferOverflow)
        }

        /**
         * Collects [source] into [collector] and returns the upstream exception, or null when
         * the flow completed normally. Exceptions thrown downstream are rethrown.
         */
        @JvmStatic
        suspend fun <T> catchImpl(source: Flow<T>, collector: FlowCollector<T>): Throwable? {
            // Records an exception thrown by the downstream emit, so the catch block below can
            // tell it apart from a failure in the upstream flow.
            var fromDownstream: Throwable? = null
            try {
                source.collect { value ->
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                }
            } catch (e: Throwable) {
                val downstream = fromDownstream
                // When the caught exception is the one downstream threw, it skips to the rethrow
                // at the end and is never returned as an upstream error.
                if (downstream == null || downstream != e) {
                    val job = coroutineContext[Job]
                    val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
                    if (cancellation == null || cancellation != e) {
                        // Only this case reports a result: upstream failed, downstream never
                        // threw, and e is not the job's cancellation, so e is returned to the
                        // caller.
                        if (downstream == null) {
                            return e
                        }
                        // When both sides failed and e is a cancellation, the downstream error is
                        // thrown with e attached as suppressed. Otherwise the downstream error is
                        // attached to e.
                        if (e is CancellationException) {
                            downstream.addSuppressed(e)
                            throw downstream
                        }
                        e.addSuppressed(downstream)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

        @JvmStatic
        fun checkBuilderRequirement(type: Class<*>, requirement: Any?) {
            // Throws when a builder requirement was never set; the message uses the type's
            // canonical name.
            if (requirement == null) {
                throw IllegalStateException(type.canonicalName + " must be set")
            }
        }

        @JvmStatic
        fun checkNotNullFromComponent(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        suspend fun <T> collectLatest(source: Flow<T>, action: suspend (value: T) -> Unit) {
            // Each new upstream value cancels the action still running for the previous value.
            // Each action's Unit result is emitted onward.
            val latest = ChannelFlowTransformLatest<T, Unit>(
                { value -> emit(action(value)) },
                source,
                EmptyCoroutineContext,
                Channel.BUFFERED,
                BufferOverflow.SUSPEND
            )
            // Fusing with capacity 0 drops the BUFFERED channel in favour of a rendezvous, and
            // NopCollector only drives the collection, discarding the Unit values.
            buffer(latest, 0).collect(NopCollector)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> firstMatching(source: Flow<T>, predicate: suspend (T) -> Boolean): T {
            // NULL is a sentinel, so an element that is itself null still counts as found.
            var result: Any? = NULL
            val collector = object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    if (predicate(value)) {
                        result = value
                        // Throwing stops upstream at the first match, so later elements are never
                        // requested.
                        throw AbortFlowException(this)
                    }
                }
            }
            try {
                source.collect(collector)
            } catch (e: AbortFlowException) {
                // Only swallow the abort raised by this collector
                if (e.owner !== collector) {
                    throw e
                }
            }
            // Reached when the flow completed without any matching element, including an empty
            // flow.
            if (result === NULL) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            return result as T
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> first(source: Flow<T>): T {
            // Same sentinel and abort scheme as firstMatching, with no predicate: the first
            // emitted element ends collection.
            var result: Any? = NULL
            val collector = object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    result = value
                    throw AbortFlowException(this)
                }
            }
            try {
                source.collect(collector)
            } catch (e: AbortFlowException) {
                // Only swallow the abort raised by this collector
                if (e.owner !== collector) {
                    throw e
                }
            }
            if (result === NULL) {
                throw NoSuchElementException("Expected at least one element")
            }
            return result as T
        }

        @JvmStatic
        fun <T> safeFlow(action: suspend (T) -> Unit, upstream: Flow<T>): Flow<T> = SafeFlow {
            upstream.collect { value ->
                action(value)
                emit(value)
            }
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        public fun getBundleValue(bundle: Bundle, field: String, expectedFieldType: Class<*>, defaultValue: Any?): Any? {
            // A missing key and a stored null are treated the same and both yield defaultValue.
            val value = bundle.get(field)
            return if (value == null) {
                defaultValue
            } else if (expectedFieldType.isAssignableFrom(value.javaClass)) {
                value
            } else {
                throw IllegalStateException(
                    String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        field, expectedFieldType.canonicalName, value.javaClass.canonicalName))
            }
        }

        @JvmStatic
        public fun removeViewsFrom(constraintLayout: c_2, views: List<View>) {
            // Each view is handed to DimensionUtils in list order; an empty list does nothing.
            views.forEach {
                DimensionUtils.removeView(constraintLayout, it)
            }
        }

        @JvmStatic
        @Composable
        fun roleLabel(role: IndicatorStatus): String {
            // Observe configuration changes
            LocalConfiguration.current
            val context: Context = LocalContext.current
            val resources = context.resources
            // String resources of the indicator labels
            return when (role) {
                IndicatorStatus(0) -> resources.getString(2131952064)
                IndicatorStatus(1) -> resources.getString(2131951708)
                IndicatorStatus(2) -> resources.getString(2131951709)
                IndicatorStatus(3) -> resources.getString(2131951744)
                IndicatorStatus(4) -> resources.getString(2131951747)
                IndicatorStatus(5) -> resources.getString(2131952118)
                IndicatorStatus(6) -> resources.getString(2131952117)
                else -> ""
            }
        }

        @JvmStatic
        fun addViewsTo(constraintLayout: c_2, views: List<View>) {
            views.forEach {
                DimensionUtils.addView(constraintLayout, it)
            }
        }

        @JvmStatic
        fun isAttachedRoot(node: C_2): Boolean {
            // True only when node.c is set and either z() returns no parent, the parent's c is
            // null, or node.z.b is set.
            if (node.c != null) {
                val parent = node.z()
                if (parent?.c == null || node.z.b) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun setResultOrApiException(
            status: Status,
            result: Parcelable?,
            taskCompletionSource: TaskCompletionSource<Parcelable?>
        ) {
            // On success, result is set even when it is null.
            if (status.isSuccess) {
                taskCompletionSource.setResult(result)
                return
            }
            // A status that carries a resolution is wrapped as ResolvableApiException so callers
            // can start the resolution; otherwise a plain ApiException is used.
            val exception: ApiException =
                if (status.hasResolution()) ResolvableApiException(status) else ApiException(status)
            taskCompletionSource.setException(exception)
        }

        @JvmStatic
        fun showSwitchBottomSheet(
            fragment: Fragment,
            title: String?,
            message: String?,
            onCreated: (BottomSheetDialog, Any?) -> Unit
        ): BottomSheetDialog {
            val dialog = BottomSheetDialog(fragment.requireContext())
            // Layout and view ids of the switch bottom sheet
            val view = fragment.layoutInflater.inflate(2131558564, null)
            val titleView = view.findViewById<TextView>(2131361925)
            val messageView = view.findViewById<TextView>(2131361926)
            val switchView = view.findViewById<SwitchMaterial>(2131361927)
            titleView.text = title
            messageView.text = message
            // onCreated receives the dialog and the bound switch result before the content is set
            // and the dialog is shown. A missing switch view throws NullPointerException here.
            onCreated(dialog, SwitchController(switchView!!).bind(SwitchCallback(0, switchView)))
            dialog.setContentView(view)
            dialog.show()
            return dialog
        }

        @JvmStatic
        fun stateIn(
            upstream: Flow<Float?>,
            scope: CoroutineScope,
            started: SharingStarted,
            initialValue: Float?
        ): StateFlow<Float?> {
            val state = MutableStateFlow(initialValue)
            // An eager start is dispatched normally. Any other strategy starts undispatched, so
            // the command subscription runs inside launch before stateIn returns.
            val start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
            val job = scope.launch(EmptyCoroutineContext, start) {
                if (started == SharingStarted.Eagerly) {
                    // Collecting into the MutableStateFlow sets each value as the current state,
                    // and equal consecutive values are conflated.
                    upstream.collect(state)
                } else {
                    // Commands are derived from the state's subscriber count, and repeated
                    // commands are filtered out. Because collectLatest is used, a new command
                    // cancels an upstream collection started by START.
                    collectLatest(started.command(state.subscriptionCount).distinctUntilChanged()) { command ->
                        when (command) {
                            SharingCommand.START -> upstream.collect(state)
                            // STOP keeps the last value; only STOP_AND_RESET_REPLAY_CACHE puts
                            // initialValue back.
                            SharingCommand.STOP -> {}
                            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initialValue
                        }
                    }
                }
            }
            // The returned flow holds the job, so the sharing coroutine stays tied to the
            // read-only state.
            return ReadonlyStateFlow(state, job)
        }

        @JvmStatic
        suspend fun <T, C : MutableCollection<in T>> toCollection(source: Flow<T>, destination: C): C {
            // Values are added in emission order to the caller's collection, which is then
            // returned itself; whether duplicates are kept depends on that collection.
            source.collect { value ->
                destination.add(value)
            }
            return destination
        }

        @JvmStatic
        fun <E> SendChannel<E>.trySendValue(element: E) {
            trySend(element).isFailure
        }

        @JvmStatic
        fun putValue(bundle: Bundle, value: Any) {
            // Only Double and Long keep their type under the key "value"; any other type, an Int
            // included, is stored as a string. For example, 5 becomes "5".
            if (value is Double) {
                bundle.putDouble("value", value)
                return
            }
            if (value is Long) {
                bundle.putLong("value", value)
                return
            }
            bundle.putString("value", value.toString())
        }
    }
}
