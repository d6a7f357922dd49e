/*
 * Formats numeric strings as amounts with the locale's separators; each method parses with
 * toFloat, which throws on non-numeric input.
 */
package app.format

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AmountFormatter(private val locale: Locale) {

    /**
     * Always two decimals, so "3.5" becomes "3.50".
     */
    fun formatAmount(amount: String): String = DecimalFormat(
        "0.00",
        DecimalFormatSymbols.getInstance(locale)
    ).format(amount.toFloat())

    fun formatWithUnit(amount: String, unit: String) = "${formatAmount(amount)} $unit"

    /**
     * Truncates the fraction, so "12.9" gives "12", followed by the separator and the unit.
     */
    fun formatWithSeparator(amount: String, unit: String, separator: String) = "${
        DecimalFormat("#", DecimalFormatSymbols.getInstance(locale)).apply {
            roundingMode = RoundingMode.DOWN
        }.format(amount.toFloat())
    }$separator$unit"

    /**
     * Up to two decimals, with trailing zeros dropped.
     */
    fun formatDecimal(amount: String, unit: String) = "${
        DecimalFormat(
            "#.##",
            DecimalFormatSymbols.getInstance(locale)
        ).format(amount.toFloat())
    } $unit"
}
