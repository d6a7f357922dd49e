/*
 * Wish raised when the user picks a package from the list.
 */
package app.topup

import topup.packages.PackageItem

data class SelectPackageWish(val packageItem: PackageItem) : TopUpWish
