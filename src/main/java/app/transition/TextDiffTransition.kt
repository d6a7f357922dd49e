/*
 * Adjusts a two-anchor selection when one anchor moves, and forwards a transition cancel to a
 * listener. When there is no prior selection, b builds one through O.y_2.a. When there is one, b
 * moves one anchor, rebuilds the selection only if that anchor changed, and then, in one case that
 * it detects, snaps the moved end to a position from A4.h_2. The companion adds a rounding helper
 * and a helper that builds a message.
 */
package app.transition

import H2.n_2
import O.X_2

class TextDiffTransition :
    n_2.g_2,
    O.v_2 {

    /**
     * The Boolean argument is ignored; the cancel callback fires every time.
     */
    override fun a(listener: n_2.f_2, transition: n_2, value: Boolean) =
        listener.onTransitionCancel(transition)

    override fun b(transition: X_2): O.t_2 {
        var result = transition.b
        if (result == null) {
            // Without a previous selection the adjustment starts from scratch.
            result = O.y_2.a(transition, O.v_2.a_2.b.a)
        } else {
            val modified = transition.c
            val expanding = transition.a
            var previous = result.b
            var start = result.a
            val visible: O.t_2.a_2
            val end: O.t_2.a_2
            // When transition.a is true, the start anchor is recomputed and the pair becomes (new
            // start, old end), compared with the old start. Otherwise the end is recomputed from
            // the old end, giving (old start, new end), compared with the old end.
            if (expanding) {
                visible = O.y_2.b(transition, modified, start)
                end = previous
                previous = start
                start = visible
            } else {
                visible = O.y_2.b(transition, modified, previous)
                end = visible
            }
            // The selection only changes when the moved anchor did.
            if (visible != previous) {
                // For example, under COLLAPSED a start with b = 8 and an end with b = 3 counts as
                // crossed; under CROSSED it is crossed whatever the positions are.
                val crossed = transition.a() == O.n_2.CROSSED ||
                        transition.a() == O.n_2.COLLAPSED && start.b > end.b
                result = O.t_2(start, end, crossed)
                var previousCrossed = false
                val discrete = transition.c
                val newStart = result.a
                val newEnd = result.b
                val removed: Boolean
                // When both anchors share c, the flag is set only when their b values are equal.
                // Otherwise the leading anchor, chosen by the crossed flag, must have b = 0 and
                // the trailing one must have b equal to the text length. In that case the flag is
                // whatever allMatch holds after F0.t_2, starting from true.
                if (newStart.c == newEnd.c) {
                    removed = newStart.b == newEnd.b
                } else {
                    val handlesCrossed = result.c
                    if ((if (handlesCrossed) newStart else newEnd).b == 0) {
                        val last = if (handlesCrossed) newEnd else newStart
                        if (discrete.d.a.a.a.length == last.b) {
                            val allMatch = kotlin.jvm.internal.A_2()
                            allMatch.a = true
                            F0.t_2(3, allMatch)
                            removed = allMatch.a
                        } else {
                            removed = false
                        }
                    } else {
                        removed = false
                    }
                }
                if (removed) {
                    val text = discrete.d.a.a.a
                    val previousSelection = transition.b
                    // With no previous selection or with empty text, the rebuilt selection is
                    // returned without snapping.
                    if (previousSelection != null && text.isNotEmpty()) {
                        val modifiedText = discrete.d.a.a.a
                        val length = modifiedText.length
                        val collapsing = transition.a
                        val visiblePosition = discrete.a
                        // With collapsing true, the start is replaced and null is passed for the
                        // end; otherwise the end is replaced. At position 0, the crossed flag
                        // becomes collapsing; at the text length, it becomes the opposite of
                        // collapsing.
                        when (visiblePosition) {
                            0 -> {
                                val firstBoundary: Int = A4.h_2.d(0, modifiedText)
                                result = if (collapsing) {
                                    O.t_2.a(result, O.y_2.d(result.a, discrete, firstBoundary), null, true, 2)
                                } else {
                                    O.t_2.a(result, null, O.y_2.d(result.b, discrete, firstBoundary), false, 1)
                                }
                            }

                            length -> {
                                val lastBoundary: Int = A4.h_2.e(length, modifiedText)
                                result = if (collapsing) {
                                    O.t_2.a(result, O.y_2.d(result.a, discrete, lastBoundary), null, false, 2)
                                } else {
                                    O.t_2.a(result, null, O.y_2.d(result.b, discrete, lastBoundary), true, 1)
                                }
                            }

                            else -> {
                                if (previousSelection.c) {
                                    previousCrossed = true
                                }
                                // A4.h_2.e is chosen when exactly one of collapsing or
                                // previousCrossed is true; for example, collapsing true with an
                                // uncrossed previous selection uses e.
                                val boundary: Int = if (collapsing xor previousCrossed) {
                                    A4.h_2.e(visiblePosition, modifiedText)
                                } else {
                                    A4.h_2.d(visiblePosition, modifiedText)
                                }
                                result = if (collapsing) {
                                    O.t_2.a(result, O.y_2.d(result.a, discrete, boundary), null, previousCrossed, 2)
                                } else {
                                    O.t_2.a(result, null, O.y_2.d(result.b, discrete, boundary), previousCrossed, 1)
                                }
                            }
                        }
                    }
                }
            }
        }
        // When the moved anchor did not change, this is still the original transition.b.
        return result
    }

    companion object {
        @JvmStatic
        fun roundScaledSum(first: Float, second: Float, scale: Float): Int =
            Math.round((first + second) * scale)

        @JvmStatic
        fun failWith(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
            builder.append(value)
            builder.append(first)
            builder.append(second)
            builder.append(third)
            Fd.p_2.n(builder.toString())
        }
    }
}
