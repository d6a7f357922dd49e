package onboarding

import onboarding2.OnboardingStateUpdater

/**
 * Holds the input updater and the login flow used for credentials login.
 */
class CredentialsLoginWishMaker(
    val validateLoginPasswordCredentials: OnboardingStateUpdater,
    val loginWithMethod: LoginWithMethod
)
