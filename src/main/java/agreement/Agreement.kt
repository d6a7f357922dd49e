package agreement

/** A consent text from the backend: its kind (null when the app doesn't know the slug), text and links. */
data class Agreement(
    val slug: AgreementType?,
    val text: String,
    val links: List<HyperLink>,
) {
    /** The agreement kinds the app asks for, by their backend slug. */
    enum class AgreementType(val value: String) {
        CommonAgreementSlug("common_agreement"),
    }
}
