package app.home.section

/** Whether the subscription's TaltaZo is switched on. */
enum class TaltaZoStatus {
    Active,
    Inactive,
}
