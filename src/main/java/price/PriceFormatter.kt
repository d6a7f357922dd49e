package price

/** An amount as the backend sends it (a decimal string), before it is formatted for display. */
@JvmInline
value class PriceFormatter(val value: String)
