/*
 * Wish to open the countries screen with the given countries content.
 */
package app.topup

import topup.packages.CountriesContent

data class NavigateToCountriesWish(val content: CountriesContent) : TopUpWish
