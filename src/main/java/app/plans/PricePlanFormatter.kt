package app.plans

/** How a price plan's slug prints inside an entity's toString. */
object PricePlanFormatter {
    @JvmStatic
    fun format(slug: String): String = "PricePlanSlug(slug=$slug)"

    @JvmStatic
    fun formatSlug(slug: String): String = format(slug)
}
