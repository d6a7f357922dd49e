/*
 * Bundles an action label, title and message with a list of countries to show.
 */
package app.country

import java.util.ArrayList

data class SupportedCountriesEntity internal constructor(val actionLabel: String,
                                                         val title: String,
                                                         val message: String,
                                                         val countries: List<CountryEntity>) {

    /**
     * Overrides the data-class default and prints all four fields, countries included, under the
     * label DataPackageSupportedCountriesEntity.
     */
    override fun toString(): String {
        return "DataPackageSupportedCountriesEntity(actionLabel=$actionLabel, title=$title, message=$message, countries=$countries)"
    }
}
