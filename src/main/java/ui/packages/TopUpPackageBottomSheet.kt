/*
 * Renders, inside a CardScope, a country button for the content of the countries-navigation event
 * held in the given trigger pair.
 */
package ui.packages

import androidx.compose.runtime.Composable
import app.topup.TopUpPackageViewModel.NavigateToCountriesEvent
import app.ui.compose.EventTriggerPair
import app.ui2.CardScope

class TopUpPackageBottomSheet(
    private val state: EventTriggerPair<NavigateToCountriesEvent>,
) {

    @Composable
    fun CardScope.Content() {
        CountryButton(state.event.content)
    }
}
