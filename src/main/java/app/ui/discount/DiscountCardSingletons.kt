package app.ui.discount

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
object DiscountCardSingletons {

    /**
     * Created once with the object, so every reader gets the same ComposableLambda wrapping the single
     * ImageComponentLambda instance.
     */
    val imageComponent: ComposableLambda = composableLambdaInstance(
        -415020726,
        false,
        ImageComponentLambda.instance
    )
}
