package app.analytics

/**
 * The top-up offer screen as an analytics session (its route); id 0 is the offer list.
 */
class TopUpOffers(val id: Int) : Route2 {
    override fun getPath(): String = "/topup/offers"
}
