package app.dashboard

/** DispatchAction's kind 1, moved here unchanged; what it names (its dispatch and event) stands in no file. */
internal class DispatchActionOtherKinds(private val kind: Int, private val target: Any) : () -> Any {
    override fun invoke(): Any {
        val t = target
        return when (kind) {
            1 -> {
            (t as PrimarySubscriptionPickerDispatch).eventHolder.value.h(RefreshRequested)
            Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
