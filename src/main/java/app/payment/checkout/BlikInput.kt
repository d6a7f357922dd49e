/*
 * Models a BLIK code: BlikAbsent when no code is given, or BlikCode, which is compared by its code
 * text.
 */
package app.payment.checkout

interface BlikInput {
    object BlikAbsent : BlikInput

    class BlikCode(val code: String) : BlikInput {
        override fun equals(other: Any?): Boolean {
            return other is BlikCode && code == other.code
        }

        override fun hashCode(): Int {
            return code.hashCode()
        }

        override fun toString(): String {
            return "BlikCode(code=$code)"
        }
    }
}
