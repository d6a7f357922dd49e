package app.analytics

/**
 * Labels of the invite-from-contacts events: where a contact was (de)selected and where a new
 * contact was asked for; value is the label the event carries.
 */
sealed class AnalyticsTag(val value: String) {
    sealed class ChangeSelection(value: String) : AnalyticsTag(value) {
        data object Search : ChangeSelection("search")
        data object Selected : ChangeSelection("selected")
    }

    sealed class InsertContact(value: String) : AnalyticsTag(value) {
        data object Toolbar : InsertContact("toolbar")
        data object EmptyList : InsertContact("empty_list")
    }
}
