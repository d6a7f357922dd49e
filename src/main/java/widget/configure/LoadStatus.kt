package widget.configure

/** Where loading the subscriptions of the widget's configuration screen stands. */
enum class LoadStatus {
    Initial,
    Progress,
    Content,
    Error,
}
