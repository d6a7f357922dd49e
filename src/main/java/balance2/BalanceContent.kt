/*
 * Holds an optional top-up section and a required TaltaZo section. withTaltaZo keeps topUpBalance
 * and swaps only the TaltaZo part.
 */
package balance2

import java.io.Serializable

data class BalanceContent(
    val topUpBalance: TopUpBalanceSection?,
    val taltaZo: BalanceTaltaZoSection
) : Serializable {

    companion object {
        fun withTaltaZo(
            balanceContent: BalanceContent,
            newContent: BalanceTaltaZoSection
        ) =
            BalanceContent(
                topUpBalance = balanceContent.topUpBalance,
                taltaZo = newContent
            )
    }

}
