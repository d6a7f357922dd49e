package app.plans

/** A plan a subscription can be moved to, known by its slug. */
interface PricePlan {
    val slug: String
}
