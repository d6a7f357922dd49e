package com.soltevio.ui.topup.offer

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.home.section.IconType
import offers.OfferDetail
import app.offers.OfferCard

/**
 * [AbstractComposeView] that draws the [OfferCard] compose component, by managing the [Content] call to
 * allow updates to the component when setting its properties.
 */
class OfferCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs, 0) {

    /**
     * Each property is backed by Compose state, so assigning it recomposes Content with the new
     * value. Until set, the card gets no icon, an empty name and no details.
     */
    var subscriptionIconType: IconType? by mutableStateOf(null)
    var planNameText: String by mutableStateOf("")
    var offerDetails: List<OfferDetail> by mutableStateOf(emptyList())

    @Composable
    override fun Content() {
        OfferCard(
            subscriptionIconType,
            planNameText,
            offerDetails
        )
    }
}
