package app.domain

import units.DataSizeParser

/** An amount of data that can be shared, and whether it can be shared now. */
data class TorriLinQuantity(
    val state: State,
    val quantity: Long,
    val name: String,
) {
    enum class State {
        Available,
        LimitExceeded,
        BalanceTooLow,
        Unknown,
    }

    override fun toString(): String = "TorriLinQuantity(state=$state, quantity=${DataSizeParser.format(quantity)}, name=$name)"
}
