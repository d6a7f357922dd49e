/*
 * Serializable content with a title, a message, a navigation action and a list of countries.
 */
package topup.packages

import app.ui.state.ActionLinks
import java.io.Serializable

data class CountriesContent(
    val navigateToAction: ActionLinks,
    val title: String,
    val message: String,
    val countries: ArrayList<CountryItem>
) : Serializable
