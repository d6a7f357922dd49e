package com.soltevio.ui.topup.offer

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.compose.AppTheme
import app.offers.LoadingPlaceholder as OfferLoadingPlaceholder

/**
 * An [AbstractComposeView] that draws the loading layout of the top up offer screen.
 */
class ElviTiaLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs, 0) {

    @Composable
    override fun Content() {
        // This view applies AppTheme itself, with the same false argument the package screen
        // passes.
        AppTheme(false) {
            OfferLoadingPlaceholder()
        }
    }
}
