/*
 * Serializable, labelled group of packages, with optional countries content.
 */
package topup.packages

import java.io.Serializable

data class PackageSection(
    val label: String,
    val items: ArrayList<PackageItem>,
    val countriesContent: CountriesContent?
) : Serializable
