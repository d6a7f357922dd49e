package onboarding

/**
 * The texts and addresses of the login screen: the agreement sentence with its two links, the
 * register button of the header, and the labels of the form.
 */
class OnboardingTexts(
    val agreementTexts: AgreementTexts,
    val headerTexts: HeaderTexts,
    val translations: Translations,
) {
    class AgreementTexts(val translations: AgreementTranslations, val links: AgreementLinks)

    class AgreementTranslations(
        val agreementIntro: String,
        val termsAndConditionsLink: String,
        val agreementConjunction: String,
        val privacyPolicyLink: String,
    )

    class AgreementLinks(val termsAndConditionsUrl: String, val privacyPolicyUrl: String)

    /** The header's register button: its label and the page it opens. */
    class HeaderTexts(val header: String, val registerUrl: String)

    class Translations(
        val authenticationActionContinue: String,
        val authenticationActionLogin: String,
        val authenticationActionPassword: String,
    )
}
