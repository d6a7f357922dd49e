package app.ui.compose2

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The balance card's graphics layer. Kind 0 (the only kind) gives the layer the card's
 * ArcTabShape with a small shadow, so the shadow follows the card's outline.
 */
internal class IndexedLambda(private val kind: Int, private val target: Any) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.shape = target as ArcTabShape
        scope.shadowElevation = 4f * scope.density
    }
}
