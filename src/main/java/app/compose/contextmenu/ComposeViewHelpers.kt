/*
 * Gathers unrelated helpers used by the context-menu code: an instance whose f() picks one of
 * three sources by kind and whose a() reports wall-clock milliseconds, a flow factory for
 * navigation actions, and stateless companion utilities for pointer input, key matching, clipping,
 * null-aware ordering, array maxima, constraint visibility and text conversion. Only the instance
 * depends on state, namely the kind fixed at construction.
 */
package app.compose.contextmenu

import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.constraintlayout.widget.ConstraintSet
import app.home.section.TaltaZoSection
import app.home.section.TaltaZoStatus
import app.mvi.NavigateByUrlActions
import app.mvi.NavigateByUrlEvent
import app.result.Outcome
import app.view.hide
import app.view.show
import com.google.android.gms.internal.measurement.H4_2
import com.google.android.gms.internal.measurement.I4_2
import com.google.android.gms.internal.measurement.o5_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.u4_2
import java.util.Objects

open class ComposeViewHelpers(@JvmField val kind: Int) : I4.O_2, W3.a_2 {

    override fun a(): Long = System.currentTimeMillis()

    /**
     * Kinds 2 and 3 have their own sources; every other value, including 0 and 1, takes the last
     * branch.
     */
    override fun f(): Any? = when (kind) {
        2 -> (I4_2.b.get() as H4_2).h()
        3 -> (r4_2.b.get() as u4_2).L()
        else -> (o5_2.b.get() as r5_2).f()
    }

    fun createFlowStream(action: Any?): ag.g_2<Any?> {
        // The cast throws ClassCastException for null or any other action type; only the blocker's
        // hash reaches the event, which goes to ag.j_2 wrapped as an emitted outcome.
        val actions = action as NavigateByUrlActions
        val event = NavigateByUrlEvent(actions.blocker.hash)
        return ag.j_2(Outcome.Emitted(event))
    }

    companion object {
        @JvmStatic
        fun createConstraintLayoutStore(): Xf.q_2<Any?> {
            val store = Xf.q_2<Any?>(true)
            store.O(null)
            return store
        }

        /**
         * Waits for a secondary-button press in which every pointer has just gone down
         * and returns the first of its changes.
         */
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitMainPointer(): PointerInputChange {
            var event = awaitPointerEvent(PointerEventPass.Main)
            while (true) {
                if (event.buttons.isSecondaryPressed) {
                    val changes = event.changes
                    var allDown = true
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        // A single consumed, still-held or released change rejects the whole
                        // event, so a held button or an already handled press never counts.
                        if (change.isConsumed || change.previousPressed || !change.pressed) {
                            allDown = false
                            break
                        }
                    }
                    if (allDown) {
                        return changes[0]
                    }
                }
                // Rejected events are dropped and the loop waits for the next Main-pass event.
                event = awaitPointerEvent(PointerEventPass.Main)
            }
        }

        /**
         * Compares the upper 32 bits of D0.e_2.d's result with keyCode; for example
         * 0x0000004200000000 shifted right by 32 gives 0x42, which matches keyCode 66.
         */
        @JvmStatic
        fun matches(keyCode: Int, event: KeyEvent): Boolean =
            (D0.e_2.d(event) shr 32).toInt() == keyCode

        @JvmStatic
        fun Modifier.withGraphicsLayer(
            shape: Shape
        ): Modifier = graphicsLayer(
            shape = shape,
            clip = true
        )

        @JvmStatic
        fun Modifier.clearGraphicsLayer(): Modifier = graphicsLayer(
            clip = true
        )

        @JvmStatic
        infix fun <T : Comparable<T>> T?.compareNullable(other: T?): Int = when {
            // same reference, or both null
            this === other -> 0
            // null < not null
            this == null -> -1
            // not null > null
            other == null -> 1
            // compare two not null objects
            else -> this.compareTo(other)
        }

        @JvmStatic
        fun IntArray.maxOf(initialValue: Int): Int {
            // initialValue is both the floor and the result for an empty array: intArrayOf(3, 9,
            // 2).maxOf(5) is 9, and intArrayOf().maxOf(5) is 5.
            var maxValue = initialValue
            for (element in this) maxValue = maxOf(maxValue, element)
            return maxValue
        }

        @JvmStatic
        fun applyConstraintState(taltaZo: TaltaZoSection?,
                                 linearLayout: LinearLayout,
                                 constraintSet: ConstraintSet,
        ) {
            // A null section and an Inactive one both hide the layout; any other state shows it,
            // and isClickable is updated only in that branch.
            if (taltaZo != null && taltaZo.state != TaltaZoStatus.Inactive) {
                constraintSet.show(linearLayout)
                linearLayout.isClickable = taltaZo.isEnabled
            } else {
                constraintSet.hide(linearLayout)
            }
        }

        @JvmStatic
        fun Any?.toCharSequence(): CharSequence {
            // Null throws NullPointerException instead of becoming the text "null"; other
            // non-CharSequence values go through toString.
            Objects.requireNonNull(this)
            return if (this is CharSequence) this else this.toString()
        }
    }
}
