/*
 * Java-serializable wallet section with core balances and optional promo info.
 */
package app.home.section

import java.io.Serializable

/**
 * Serializing this needs every balance element to be serializable.
 */
data class WalletSection(
    val coreBalances: ArrayList<Any>,
    val promoCoreInfo: PromoCoreInfo?,
) : Serializable
