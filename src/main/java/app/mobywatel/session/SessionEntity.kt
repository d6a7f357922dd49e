package app.mobywatel.session

/** One step of the identity-check guide. */
data class SessionEntity(
    val message: String,
    val type: EntityType,
) {
    enum class EntityType {
        Plain,
        DownloadMObywatelApp,
        Unknown,
    }
}
