/*
 * Holds one shared a_2 that wraps ImageComponentLambda.instance under a fixed key.
 */
package app.ui.discount

import h0.a_2

object DiscountCardSingletons {

    val imageComponent: a_2 = a_2(
        -415020726,
        false,
        ImageComponentLambda.instance
    )
}
