package app.amount

/** The amount check (a decimal number, else NumberFormatException) under the name the crew dashboard gives it. */
typealias AmountValidator = app.pricing.PriceFormatter
