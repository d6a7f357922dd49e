/*
 * Holds the strings for a recurring-subscription suspension screen and implements
 * java.io.Serializable. Equality, hashing and the string form are written by hand and use all
 * eight fields.
 */
package app.zalnelin

import java.io.Serializable

class SuspendRecurringSubscriptionContent(
    val header: String,
    val message: String,
    val confirmationMessage: String,
    val suspendAction: String,
    val pricePlanLabel: String,
    val pricePlanName: String,
    val msisdnLabel: String,
    val msisdn: String
) : Serializable {

    /**
     * Instances are equal only when every one of the eight string fields is equal. A field
     * mismatch returns false at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuspendRecurringSubscriptionContent) return false

        if (header != other.header) return false
        if (message != other.message) return false
        if (confirmationMessage != other.confirmationMessage) return false
        if (suspendAction != other.suspendAction) return false
        if (pricePlanLabel != other.pricePlanLabel) return false
        if (pricePlanName != other.pricePlanName) return false
        if (msisdnLabel != other.msisdnLabel) return false
        if (msisdn != other.msisdn) return false

        return true
    }

    /**
     * The hash starts from header's hash. Then, for each later field, the running value is
     * multiplied by 31 and that field's hash is added, with Int overflow wrapping around. For
     * example, hashes 1 and 2 for the first two fields give 31*1+2 = 33. Equal objects always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + confirmationMessage.hashCode()
        result = 31 * result + suspendAction.hashCode()
        result = 31 * result + pricePlanLabel.hashCode()
        result = 31 * result + pricePlanName.hashCode()
        result = 31 * result + msisdnLabel.hashCode()
        result = 31 * result + msisdn.hashCode()
        return result
    }

    /**
     * Lists every field by name in declaration order.
     */
    override fun toString(): String {
        return "SuspendRecurringSubscriptionContent(" +
                "header=$header, " +
                "message=$message, " +
                "confirmationMessage=$confirmationMessage, " +
                "suspendAction=$suspendAction, " +
                "pricePlanLabel=$pricePlanLabel, " +
                "pricePlanName=$pricePlanName, " +
                "msisdnLabel=$msisdnLabel, " +
                "msisdn=$msisdn" +
                ")"
    }

}
