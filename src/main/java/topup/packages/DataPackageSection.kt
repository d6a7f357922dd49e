package topup.packages

import java.io.Serializable

/**
 * countriesContent is optional; items is a Serializable ArrayList.
 */
data class DataPackageSection(
    val label: String,
    val items: ArrayList<DataPackageItem>,
    val countriesContent: DataPackageCountriesContent?
) : Serializable
