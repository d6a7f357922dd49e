/*
 * Acts as a function on countries content: each call sends a NavigateToCountriesWish to the
 * consumer that the activity's event flow holds at that moment.
 */
package ui.packages

import app.topup.NavigateToCountriesWish
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity
import topup.packages.CountriesContent

class TopUpPackageClickHandler(
    private val activity: TopUpPackageActivity,
) : (CountriesContent) -> Unit {
    override fun invoke(countries: CountriesContent) = with(activity) {
        eventFlow.value.accept(NavigateToCountriesWish(countries))
    }
}
