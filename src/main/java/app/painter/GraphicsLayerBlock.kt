/*
 * Acts as a function chosen by kind: 0 copies five shadow element values onto the receiver, and
 * any other kind transforms a packed size through the argument function.
 */
package app.painter

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import t0.W_2

class GraphicsLayerBlock(
    val kind: Int,
    val argument: Any,
) : Function1<Any, Any> {
    override fun invoke(receiver: Any): Any = when (kind) {
        0 -> {
            // Kind 0 needs exactly these receiver and argument types; anything else throws
            // ClassCastException.
            val graphicsLayerScope = receiver as W_2
            val element = argument as ShadowGraphicsLayerElement
            graphicsLayerScope.apply { o(G0(element.a)) }
            graphicsLayerScope.apply { I0(element.b) }
            graphicsLayerScope.apply { z(element.c) }
            val outerShadowColor = element.d
            graphicsLayerScope.apply { y(outerShadowColor) }
            graphicsLayerScope.apply { A(element.e) }
            Unit
        }
        else -> {
            // Keeps only the low 32 bits of the packed long, so 0x0000000A00000014 gives 20.
            val sizeSpec = ((receiver as i1.j_2).a and 0xffffffffL).toInt()
            val unscopedProvider = argument as Function1<Int, Int>
            val availableSize = unscopedProvider.invoke(sizeSpec)
            i1.h_2(A4.h_2.a(0, availableSize))
        }
    }
}
