/*
 * A one-argument callback whose behaviour is picked by kind. Kind 0 wraps a tapped HyperLink in
 * LinkClicked and hands it to the summary activity's linkRelay. Kind 1 maps an operator selection
 * option to its display label. Other kinds fill a LazyListScope with a top section followed by one
 * row per country from the target content.
 */
package app.elmelin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.countries.TopupCountriesContent
import app.countriesscreen.TopupCountriesTopSection
import app.countriesscreen.TopupCountryItem
import app.keys.KeySelector
import app.content.HyperLink
import app.session.ChooseOperatorData
import app.operator.MobileOperator
import app.wish.LinkClicked
import com.soltevio.ui.elmelin.ElmelinSummaryActivity
import com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity

class ListBuilderFunction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val link = obj as HyperLink
                (target as ElmelinSummaryActivity).linkRelay.h(LinkClicked(link))
                Unit
            }
            1 -> {
                // The when has no else branch, so it must match every SelectionOption subtype.
                // NotListed gives a string resource read through the activity, and Operator gives
                // the operator's name.
                when (val option = obj as ChooseOperatorData.Content.SelectionOption) {
                    is ChooseOperatorData.Content.SelectionOption.NotListed ->
                        (target as MnpChooseOperatorActivity).getString(2131951994)
                    is ChooseOperatorData.Content.SelectionOption.Operator ->
                        (option.operator as MobileOperator).name
                }
            }
            else -> {
                val lazyColumn = obj as LazyListScope
                val content = target as TopupCountriesContent
                // Lazy list keys must be unique, so no country key produced by KeySelector(1) may
                // equal the fixed "Top section" key.
                lazyColumn.item(key = "Top section", contentType = "Top section") {
                    TopupCountriesTopSection(content)
                }
                val countries = content.countries
                // The unchecked cast hands KeySelector(1) to items as its key function. Each
                // country row then gets its key from that selector and is drawn with the shared
                // content.
                lazyColumn.items(countries, key = KeySelector(1) as (Any?) -> Any) { country ->
                    TopupCountryItem(country, content)
                }
                Unit
            }
        }
    }
}
