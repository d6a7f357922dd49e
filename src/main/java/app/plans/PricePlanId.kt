package app.plans

/** The slug that names a price plan. */
@JvmInline
value class PricePlanId(val id: String)
