package app.pricing

/** An amount of money as the backend writes it, a decimal string such as "30.00". */
@JvmInline
value class Price(val value: String)
