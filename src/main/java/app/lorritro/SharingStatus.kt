package app.lorritro

/**
 * How a share ended, as the history list shows it.
 */
enum class SharingStatus {
    Finished,
    Pending,
    Failed,
}
