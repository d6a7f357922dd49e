/*
 * A serializable holder of two texts and an untyped balances list, with value equality written by
 * hand.
 */
package balance2

import java.io.Serializable

class TopUpBalanceSection(
    val topUpBalanceInfo: String,
    val topUpBalanceAction: String,
    val balances: ArrayList<*>,
) : Serializable {

    /**
     * Two sections are equal when all three fields match. Balances uses ArrayList equality, so
     * element order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopUpBalanceSection) return false
        return topUpBalanceInfo == other.topUpBalanceInfo &&
            balances == other.balances &&
            topUpBalanceAction == other.topUpBalanceAction
    }

    /**
     * Hashes the same three fields that equals compares, using the 31 multiplier, so equal
     * sections hash alike.
     */
    override fun hashCode(): Int {
        var result = topUpBalanceInfo.hashCode()
        result = 31 * result + balances.hashCode()
        result = 31 * result + topUpBalanceAction.hashCode()
        return result
    }

    override fun toString(): String =
        "TopUpBalanceSection(topUpBalanceInfo=$topUpBalanceInfo, balances=$balances, topUpBalanceAction=$topUpBalanceAction)"
}
