/*
 * Formats byte counts with 1024-based units, rounding up to at most two decimals.
 */
package app.format

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

private val maxBytesValue = 1024L * 1024 * 1024 * 1024 * 1000

class FileSizeFormatter(private val locale: Locale) {

    private val units = arrayOf("B", "kB", "MB", "GB", "TB")

    fun format(size: Long): String {
        when {
            // Zero and negative sizes return early, before ln, which has no finite value for them.
            size <= 0 -> return "0 GB"
            else -> {
                val decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
                val df = DecimalFormat("#.##", decimalFormatSymbols).apply {
                    roundingMode = RoundingMode.UP
                }
                // Sizes are capped at 1000 TB so the unit index stays within units
                val safeSize = (if (size > maxBytesValue) maxBytesValue else size).toDouble()
                // The floor of log base 1024 picks the unit: 1536 bytes gives 1, which is kB.
                val digitGroups = (ln(safeSize) / ln(1024.0)).toInt()
                // Rounding up makes 1025 bytes show as "1.01 kB".
                return "${df.format(safeSize / 1024.0.pow(digitGroups))} ${units[digitGroups]}"
            }
        }
    }
}
