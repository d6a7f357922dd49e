package app.pricing

import java.math.BigDecimal

/** Prices travel as decimal strings ("30.00"); these helpers check and print them. */
object PriceFormatter {
    /** The price of a decimal string; a value that is no decimal number throws NumberFormatException. */
    @JvmStatic
    fun check(value: String): Price = Price(value.also { BigDecimal(it) })

    /** How a price prints inside an entity's toString. */
    @JvmStatic
    fun format(value: String): String = "Price(value=$value)"

    /** Returns a price string unchanged once checked to be a decimal number. */
    @JvmStatic
    fun validate(value: String): String = check(value).value

    /** The decimal text of a price, as requests carry it. */
    @JvmStatic
    fun format(price: Price): String = price.value

    @JvmStatic
    fun formatPrice(value: String): String = format(value)

    /** The price an order item is sent with; the backend sets the real one. */
    const val defaultPrice: String = "0.00"

    /** The zero amount that an amount is compared with (a discount is shown only above it). */
    const val zero: String = "0"
}

/** A price from the backend, checked to be a decimal number. */
fun String.formatPriceValue(): String = PriceFormatter.check(this).value

/** A decimal amount from the backend (a discount), checked like a price. */
fun String.formatDecimalValue(): String = PriceFormatter.check(this).value

/** A price string, checked to be a decimal number. */
fun String.validate(): String = PriceFormatter.validate(this)
