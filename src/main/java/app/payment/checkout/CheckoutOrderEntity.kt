/*
 * Three order variants share one identifiers() accessor. Przelewy24 and non-payment-platform
 * orders hold only identifiers, while the BLIK order also carries a BlikInput. Each variant equals
 * only its own type, so two variants with identical identifiers are not equal.
 */
package app.payment.checkout

/** Checkout order with its identifiers and payment method specific data. */
sealed interface CheckoutOrderEntity {
    /**
     * Each variant returns the CheckoutIdentifiers it was built with. The field is private, so
     * callers read it through this method.
     */
    fun identifiers(): CheckoutIdentifiers

    class Przelewy24CheckoutOrder(private val identifiers: CheckoutIdentifiers) : CheckoutOrderEntity {
        override fun identifiers(): CheckoutIdentifiers {
            return identifiers
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Przelewy24CheckoutOrder) return false

            if (identifiers != other.identifiers) return false

            return true
        }

        override fun hashCode(): Int {
            return identifiers.hashCode()
        }

        override fun toString(): String {
            // The toString labels add an Entity suffix that the class names lack.
            return "Przelewy24CheckoutOrderEntity(identifiers=$identifiers)"
        }
    }

    class BlikCheckoutOrder(
        private val identifiers: CheckoutIdentifiers,
        val blik: BlikInput
    ) : CheckoutOrderEntity {
        override fun identifiers(): CheckoutIdentifiers {
            return identifiers
        }

        /**
         * A BLIK order needs both the identifiers and the BLIK input to match. BlikAbsent is an
         * object, so two absent inputs compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BlikCheckoutOrder) return false

            if (identifiers != other.identifiers) return false
            if (blik != other.blik) return false

            return true
        }

        /**
         * Mixes the BLIK input into the identifiers hash with factor 31, which keeps it consistent
         * with equals.
         */
        override fun hashCode(): Int {
            var result = identifiers.hashCode()
            result = 31 * result + blik.hashCode()
            return result
        }

        override fun toString(): String {
            return "BlikCheckoutOrderEntity(identifiers=$identifiers, blik=$blik)"
        }
    }

    class NonPaymentPlatformCheckoutOrder(private val identifiers: CheckoutIdentifiers) :
        CheckoutOrderEntity {
        override fun identifiers(): CheckoutIdentifiers {
            return identifiers
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NonPaymentPlatformCheckoutOrder) return false

            if (identifiers != other.identifiers) return false

            return true
        }

        override fun hashCode(): Int {
            return identifiers.hashCode()
        }

        override fun toString(): String {
            return "NonPaymentPlatformCheckoutOrderEntity(identifiers=$identifiers)"
        }
    }

}
