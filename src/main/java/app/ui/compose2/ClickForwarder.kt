/*
 * Packs four unrelated callbacks into one function class, chosen by an integer kind, and casts the
 * target object per kind at call time. Kind 0 sets a graphics layer's shadow and shape. Kind 1
 * sends a contact search query, and kind 2 sends a toggle state. Any other kind draws a
 * brush-filled rounded rectangle.
 */
package app.ui.compose2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.contacts.FindContactsWish
import taltazo.balance.ToggleTaltaZoWish
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity
import com.soltevio.ui.topup.balance.BalanceActivity

/**
 * The kind, target and argument must match. A mismatched type throws ClassCastException when the
 * forwarder is invoked.
 */
class ClickForwarder(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> with(value as GraphicsLayerScope) {
                shadowElevation = 6.dp.toPx()
                shape = target as ArcTabShape
                // With clip off the shadow is not cut, so callers that need clipping apply it
                // themselves.
                clip = false
            }
            1 -> {
                val query = value as String
                (target as InviteFromContactsActivity).wishes.accept(FindContactsWish(query))
            }
            2 -> {
                val enabled = value as Boolean
                (target as BalanceActivity).events.send(ToggleTaltaZoWish(enabled))
            }
            else -> with(value as DrawScope) {
                drawRoundRect(
                    brush = target as Brush,
                    cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx())
                )
            }
        }
    }
}

/** The balance card calls this class by the name its lambda had. */
typealias IndexedLambda = ClickForwarder
