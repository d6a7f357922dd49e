/*
 * Serializable package entry whose discounted price and subtitle may be null.
 */
package topup.packages

import java.io.Serializable

data class PackageItem(
    val price: String,
    val discountedPrice: String?,
    val name: String,
    val subtitle: String?,
    val id: String
) : Serializable
