package app.plans

/** How a tariff prints inside an entity's toString. */
object TariffFormatter {
    @JvmStatic
    fun format(tariff: String): String = "Tariff(value=$tariff)"
}
