package skeleton

/** Which screen's loading placeholder a SkeletonLoader draws. */
enum class SkeletonType {
    ElmelinSummary,
}
