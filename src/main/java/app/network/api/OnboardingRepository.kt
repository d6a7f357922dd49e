/*
 * Builds the login screen's strings and web-portal links from the app's resources and the
 * environment config. Both properties are getters, so each read fetches the strings again and, for
 * texts, builds a new OnboardingTexts.
 */
package app.network.api

import android.content.res.Resources
import app.R
import environment.EnvironmentConfig
import onboarding.OnboardingTexts

/**
 * The login screen's texts, from the app's resources; its pages lie on the environment's web
 * portal.
 */
class OnboardingRepository(
    private val resources: Resources,
    private val environment: EnvironmentConfig,
) {
    /** The error under a form field that was left empty. */
    val errorMessage: String get() = resources.getString(R.string.onboarding_field_required)

    /**
     * The agreement, header and button texts are built together, and every link hangs off the same
     * portal address.
     */
    val texts: OnboardingTexts
        get() {
            // Trailing slashes are cut so that each joined path has exactly one slash; a base of
            // "portal/" or "portal//" becomes "portal", which gives "portal/privacy-policy".
            val portal = environment.getBrowserUrl().trimEnd('/')
            return OnboardingTexts(
                OnboardingTexts.AgreementTexts(
                    OnboardingTexts.AgreementTranslations(
                        resources.getString(R.string.onboarding_agreement_intro),
                        resources.getString(R.string.onboarding_agreement_terms),
                        resources.getString(R.string.onboarding_agreement_conjunction),
                        resources.getString(R.string.onboarding_agreement_privacy),
                    ),
                    OnboardingTexts.AgreementLinks("$portal/terms-and-conditions", "$portal/privacy-policy"),
                ),
                OnboardingTexts.HeaderTexts(resources.getString(R.string.onboarding_register), "$portal/become-viking"),
                OnboardingTexts.Translations(
                    resources.getString(R.string.onboarding_continue),
                    resources.getString(R.string.onboarding_login_label),
                    resources.getString(R.string.onboarding_password_label),
                ),
            )
        }
}
