package app.ui.discount

import androidx.compose.runtime.internal.ComposableLambdaImpl
object DiscountCardSingletons {

    /**
     * Created once with the object, so every reader gets the same ComposableLambdaImpl wrapping the single
     * ImageComponentLambda instance.
     */
    val imageComponent: ComposableLambdaImpl = ComposableLambdaImpl(
        -415020726,
        false,
        ImageComponentLambda.instance
    )
}
