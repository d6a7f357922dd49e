package app.widget3

/**
 * A status widget names the layout that its RemoteViews inflate.
 */
interface CircularProgressStyleable {
    fun getLayoutId(): Int
}
