package app.home.section

import java.io.Serializable

/**
 * One data balance of the internet section: its amounts as shown, its expiry, and how much of it
 * is left, in percent.
 */
data class InternetData(
    val kind: Kind,
    val title: String,
    val expiration: String,
    val expirationDate: String,
    val amount: String,
    val totalAmount: String,
    val percentageLeft: Float,
) : Serializable {

    /** Which balance this is: the base package, roaming in the world or in the EU, or an extra. */
    enum class Kind {
        Base,
        DataWorld,
        Additional,
        Roaming,
    }
}
