package app.analytics

/**
 * The top-up package screen was opened fresh (not on a reload of its shown content).
 */
class TopUpPackageScreenEvent : AnalyticsEvent {
  override val eventName = "topup_packages"
  override val label: String? = null
  override val value: Int? = null
  override val path = "/topup"
  override val params: List<Pair<String, Any>>? = null
}
