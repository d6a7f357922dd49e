/*
 * Holds a checkout order result: the order id, an optional title, icon URL and message, and a
 * typed payment-specific part that is Empty, a payload string or a token string. The type
 * parameter T narrows which part a result carries, but equality ignores T and compares only the
 * values.
 */
package app.payment.checkout

class CheckoutOrderResult<T : CheckoutOrderResult.PaymentSpecific> {
    val orderUuid: OrderUuid
    val paymentSpecific: T
    val title: String?
    val iconUrl: String?
    val message: String?

    constructor(
        orderUuid: OrderUuid,
        paymentSpecific: T,
        title: String?,
        iconUrl: String?,
        message: String?
    ) {
        this.orderUuid = orderUuid
        this.paymentSpecific = paymentSpecific
        this.title = title
        this.iconUrl = iconUrl
        this.message = message
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection is needed because T is erased at run time. A result typed with
        // TokenEntity equals one typed with PaymentSpecific when all values match.
        if (other !is CheckoutOrderResult<*>) return false

        if (orderUuid != other.orderUuid) return false
        if (paymentSpecific != other.paymentSpecific) return false
        if (title != other.title) return false
        if (iconUrl != other.iconUrl) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Null optional fields add 0. paymentSpecific is non-null, so its own hashCode is always used.
     */
    override fun hashCode(): Int {
        var result = orderUuid.hashCode()
        result = 31 * result + paymentSpecific.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val subOrderUuid = orderUuid.toString()
        return "CheckoutOrderResultEntity(orderUuid=$subOrderUuid, paymentSpecific=$paymentSpecific, title=$title, iconUrl=$iconUrl, message=$message)"
    }


    /**
     * Sealed, so a when over PaymentSpecific is exhaustive with Empty, PayloadEntity and
     * TokenEntity and needs no else branch.
     */
    sealed interface PaymentSpecific {
        object Empty : PaymentSpecific {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Empty) return false

                return true
            }

            override fun hashCode(): Int {
                // The object has no state, so any fixed constant keeps hashCode consistent with
                // equals.
                return -1345815081
            }

            override fun toString(): String {
                return "Empty"
            }
        }

        class PayloadEntity(val payload: String) : PaymentSpecific {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PayloadEntity) return false

                if (payload != other.payload) return false

                return true
            }

            override fun hashCode(): Int {
                return payload.hashCode()
            }

            override fun toString(): String {
                return "PayloadEntity(payload=$payload)"
            }
        }

        /**
         * A token and a payload with the same string are never equal, because each class checks
         * its own type first.
         */
        class TokenEntity(val token: String) : PaymentSpecific {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TokenEntity) return false

                if (token != other.token) return false

                return true
            }

            override fun hashCode(): Int {
                return token.hashCode()
            }

            override fun toString(): String {
                return "TokenEntity(token=$token)"
            }
        }
    }


}
