package units

import java.math.BigDecimal

/** Data amounts: the backend sends them as decimal strings of bytes; the app keeps them as Long. */
object DataSizeParser {
    /** A missing or empty value is no data. */
    @JvmStatic
    fun parse(value: String?): Long = if (value.isNullOrBlank()) 0L else BigDecimal(value.trim()).toLong()

    /** How a data amount prints inside an entity's toString. */
    @JvmStatic
    fun format(bytes: Long): String = "DataSize(bytes=$bytes)"
}
