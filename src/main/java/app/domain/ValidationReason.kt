package app.domain

/**
 * Why the backend refused a validation; carried by ValidationErrorEntity.
 */
enum class ValidationReason {
    RecipientNotFound,
    RecipientHasIncorrectPricePlan,
}
