/*
 * Effect carrying loaded top-up checkout content for the screen to show.
 */
package app.topup.checkout

import app.mvi.Effect
import app.topup2.TopUpCheckoutContent

data class LoadContentEffect(
    val contentData: TopUpCheckoutContent
) : Effect
